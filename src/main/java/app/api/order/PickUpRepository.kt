/*
 * Reads pick-up options from the inherited service: the list of locations, the details for one
 * location, and the times for a pick-up rule. Each method returns the service's Observable through
 * subscribeOnObservable.
 */
package app.api.order

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class PickUpRepository:BaseApiHolder(){

    fun fetchPickUpAddresses(): Observable<ResponseWrapper<List<PickUpAddress>>>{
        return service.listPickUpLocations().subscribeOnObservable()
    }

    fun fetchPickUpInfo(locationId: Int?):Observable<ResponseWrapper<PickUpInfo>>{
        // A null locationId is forwarded unchanged to getPickUpDefault.
        return service.getPickUpDefault(locationId).subscribeOnObservable()
    }

    fun fetchPickUpDeliveryDate(pickUpRuleId:Int):Observable<ResponseWrapper<DeliveryDateInfo>>{
        return service.getLocalPickupTimes(pickUpRuleId).subscribeOnObservable()
    }
}
