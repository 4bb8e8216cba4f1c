package app.api.order

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Each endpoint is wrapped with subscribeOnObservable; keep new endpoints on the same wrapper so
 * every call here behaves the same way.
 */
class ShippingRepository: BaseApiHolder() {
    fun fetchDeliveryMethods(orderAmount:String, weight:String, addressId:String): Observable<ResponseWrapper<DeliveryMethods?>>{
        return service.listShippingMethods(orderAmount,weight,addressId).subscribeOnObservable()
    }

    /**
     * Unlike the sibling calls, addressId may be null here and is forwarded to the service as
     * null.
     */
    fun fetchExpressOptions(orderAmount:String, weight:String, addressId:String?):Observable<ResponseWrapper<Express?>>{
        return service.getExpressInfo(orderAmount, weight, addressId).subscribeOnObservable()
    }


    fun fetchShippingMethodRules(orderAmount:String, weight:String, addressId:String):Observable<ResponseWrapper<ShippingMethodRules>>{
        return service.fetchShippingMethod(orderAmount,weight,addressId).subscribeOnObservable()
    }

    /**
     * Takes only a rule id, so it doesn't depend on the order amount, weight or address.
     */
    fun fetchDeliveryDateInfo(ruleId:String): Observable<ResponseWrapper<DeliveryDateInfo>> {
        return service.getLocalDeliveryTimes(ruleId).subscribeOnObservable()
    }

}
