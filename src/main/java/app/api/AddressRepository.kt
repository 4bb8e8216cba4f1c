package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.AddressResponse
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Address and place lookups; each call maps to one apiService request.
 */
class AddressRepository : BaseApiHolder() {
    fun searchPlaces(query: String): Observable<ResponseWrapper<PlacesData>> {
        // debounce(500 ms) wraps the raw call first; subscribeOnObservable is applied to its result.
        return apiService.fetchPlaceList(query).debounce(500, TimeUnit.MILLISECONDS).subscribeOnObservable()
    }

    fun createAddress(addressRequest: AddressRequest): Observable<ResponseWrapper<Any>> {
        return apiService.addAddress(addressRequest).subscribeOnObservable()
    }

    fun updateAddress(addressId: String, addressRequest: AddressRequest): Observable<ResponseWrapper<Any>> {
        // addressId is passed as the named id argument; addressRequest follows positionally.
        return apiService.updateAddress(id = addressId, addressRequest).subscribeOnObservable()
    }

    fun deleteAddress(addressId: String): Observable<ResponseWrapper<Any>> {
        return apiService.deleteAddress(addressId).subscribeOnObservable()
    }

    fun getAddress(addressId: String): Observable<ResponseWrapper<AddressResponse>> {
        return apiService.getAddress(addressId).subscribeOnObservable()
    }

    fun getAddressList(): Observable<ResponseWrapper<AddressList>> {
        return apiService.listAddresses().subscribeOnObservable()
    }

    /**
     * Pickup entries come from listShippingAddresses as one unpaged list.
     */
    fun getPickupList(): Observable<ResponseWrapper<List<Pickup>>> {
        return apiService.listShippingAddresses().subscribeOnObservable()
    }

    /**
     * placesId is forwarded unchanged to getPlaceDetails.
     */
    fun getPlaceDetail(placesId: String): Observable<ResponseWrapper<PlacesDetail>> {
        return apiService.getPlaceDetails(placesId).subscribeOnObservable()
    }


}
