package app.api.order

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.request.OrderCheckOutRequest
import com.raldavik.raldavik.data.bean.request.ProductCouponRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class CheckoutRepository:BaseApiHolder() {

    /**
     * addressId may be null; product and address are wrapped together in one ProductCouponRequest.
     */
    fun fetchCoupons(product:List<CouponProduct>,addressId:Int?): Observable<ResponseWrapper<List<Coupon>>>{
        return service.getProductCoupons(ProductCouponRequest(product,addressId)).subscribeOnObservable()
    }

    /**
     * All optional arguments are forwarded as given, including nulls, so the service decides what
     * a missing coupon, fee or points value means.
     */
    fun prepareOrder(cardIds:List<String>,
                     couponId:Int?,
                     shippingFee:String?,
                     pointsRedeem:Int?,
                     isUseCoupon:Int?):Observable<ResponseWrapper<OrderPreparation>>{
        return service.previewCart(cardIds,couponId,shippingFee,pointsRedeem,isUseCoupon).subscribeOnObservable()
    }

    fun prepareProductOrder(amount:String,
                            productId:String,
                            productVariantId:String,
                            productOption:List<ProductOption>,
                            quantity:String,
                            couponId:Int?,
                            shippingFee:String?,
                            pointsRedeem:Int?,
                            isUseCoupon:Int?):Observable<ResponseWrapper<OrderPreparation>>{
        // Field names differ from the parameters: productVariantId becomes productAttributeId,
        // couponId becomes couponCodeId, pointsRedeem becomes points and isUseCoupon becomes
        // usePoints.
        return service.prepareOrderCheckout(OrderCheckOutRequest(
            price = amount,
            productId = productId,
            productAttributeId = productVariantId,
            quantity = quantity,
            couponCodeId = couponId,
            productOptions = productOption,
            shippingFee = shippingFee,
            points = pointsRedeem,
            usePoints = isUseCoupon)).subscribeOnObservable()
    }

    /**
     * The caller builds the request in full; it is passed through unchanged.
     */
    fun addCartOrder(request: AddCartOrderRequest):Observable<ResponseWrapper<AddOrder>>{
        return service.createOrderFromCart(request).subscribeOnObservable()
    }


    fun addProductOrder(request: AddProductOrderRequest):Observable<ResponseWrapper<AddOrder>>{
        return service.createProductOrder(request).subscribeOnObservable()
    }

    fun fetchDeliveryMethod():Observable<ResponseWrapper<DeliveryMethod>>{
        return service.getDeliveryMethod().subscribeOnObservable()
    }

}
