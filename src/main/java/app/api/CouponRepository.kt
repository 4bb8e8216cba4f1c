/*
 * Coupon operations: validating a typed code against a basket, counting and paging the user's
 * coupons, and removing one. Each method forwards to one apiService call and returns its
 * Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.request.ThirdCouponCodeRequest
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class CouponRepository : BaseApiHolder() {
    /**
     * 验证优惠券代码
     * @param code 优惠券代码
     * @param products 商品列表
     * @param addressId 送货地址ID
     */
    fun validateCouponCode(
        code: String,
        products: List<CouponProduct>?,
        addressId: Int?
    ): Observable<ResponseWrapper<CouponCodeInfo>> {
        // code, products and addressId go positionally into ThirdCouponCodeRequest. A null
        // products list or addressId is passed through as null rather than replaced with a
        // default.
        return apiService.getCouponByCode(
            ThirdCouponCodeRequest(
                code,
                products,
                addressId
            )
        )
            .subscribeOnObservable()
    }

    /**
     * 获取我的优惠券数量
     */
    fun getMyCouponCount(): Observable<ResponseWrapper<MyCouponCount>> {
        return apiService.getMyCouponCount().subscribeOnObservable()
    }

    /**
     * 获取优惠券列表
     * @param status 优惠券状态
     * @param skip 跳过
     * @param num 每页数量
     */
    fun getCouponList(
        status: String,
        skip: Int,
        num: Int
    ): Observable<ResponseWrapper<PaginationData<Coupon>>> {
        // status is sent as given along with skip and num, and it is not validated or filtered
        // here.
        return apiService.listCoupons(status, skip, num).subscribeOnObservable()
    }

    /**
     * 移除优惠券
     * @param discountId 优惠券ID
     */
    fun removeCoupon(discountId: String): Observable<ResponseWrapper<Any>> {
        // discountId goes to deleteDiscountCoupon, and the response body is typed Any.
        return apiService.deleteDiscountCoupon(discountId).subscribeOnObservable()
    }
}
