/*
 * Drives the address screens: each public method subscribes to one AddressRepository call through
 * an ApiObserver and turns the outcome into LiveData that the UI observes. Most calls share one
 * pattern, where setDisposable registers the subscription and raises loading, onSuccess or
 * onApiError lowers it, and API errors go to the inherited mutableMessage. Place search keeps its
 * results in private state, so searchPlaces has to run before resetPaging and loadNextPage have
 * anything to page over. addressListEmpty is written by both loadAddressList and loadPickups, so
 * an observer sees whichever finished last.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.AddressResponse
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.Places
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import app.api.AddressRepository

import io.reactivex.disposables.Disposable

class AddressVM(private val addressRepo: AddressRepository) : BaseViewModel() {

    private val mutableAddresses = MutableLiveData<List<AddressResponse>>()
    /**
     * Holds the last non-empty list from loadAddressList; an empty result leaves it unchanged.
     */
    val addresses: LiveData<List<AddressResponse>> = mutableAddresses

    /**
     * Selected address which is load by id from backend
     */
    private val mutableSelectedAddress = MutableLiveData<AddressResponse>()
    val selectedAddress: LiveData<AddressResponse> = mutableSelectedAddress

    private val mutableDeleteSuccess = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, after a successful delete; nothing in this class resets it.
     */
    val deleteSuccess: LiveData<Boolean> = mutableDeleteSuccess

    private val mutableAddressListEmpty = MutableLiveData<Boolean>()
    /**
     * Shared by loadAddressList and loadPickups, each overwriting the other's value.
     */
    val addressListEmpty: LiveData<Boolean> = mutableAddressListEmpty

    private val mutableInvalidPlace = MutableLiveData<Boolean>()
    /**
     * Set to true when loadPlaceDetail gets a detail lacking postal code, province or route; never
     * reset here.
     */
    val invalidPlace: LiveData<Boolean> = mutableInvalidPlace

    private val mutableSaveSuccess = MutableLiveData<Boolean>()
    /**
     * Set to true on success by both saveAddress and updateAddress.
     */
    val saveSuccess: LiveData<Boolean> = mutableSaveSuccess

    private val mutablePickups = MutableLiveData<List<Pickup>>()
    val pickups: LiveData<List<Pickup>> = mutablePickups

    private val mutablePlacesPage = MutableLiveData<List<Places>>()
    /**
     * First five search results, posted by resetPaging.
     */
    val placesPage: LiveData<List<Places>> = mutablePlacesPage

    private val mutablePagedPlaces = MutableLiveData<List<Places>>()
    /**
     * Each later page of up to ten results; every loadNextPage call replaces the value rather than
     * appending to it.
     */
    val pagedPlaces: LiveData<List<Places>> = mutablePagedPlaces

    private val mutablePlaceDetail = MutableLiveData<PlacesDetail>()
    val placeDetail: LiveData<PlacesDetail> = mutablePlaceDetail

    private val mutableHasNextPage = MutableLiveData<Boolean>()
    /**
     * Judged against totalCount from the server, not against the size of allPlaces.
     */
    val hasNextPage: LiveData<Boolean> = mutableHasNextPage

    private val mutablePlacesEmpty = MutableLiveData<Boolean>()
    val placesEmpty: LiveData<Boolean> = mutablePlacesEmpty

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Search state: totalCount is the count the server reported, allPlaces the list it actually
     * returned, and pageIndex the number of ten-item pages already posted after the first five.
     */
    private var totalCount = 0
    private var allPlaces = emptyList<Places>()
    private var pageIndex = 0

    /**
     * True only for a non-null detail with postalCode, province and route all present;
     * streetNumber is not required.
     */
    private fun hasRequiredFields(placesDetail: PlacesDetail?): Boolean {
        return placesDetail != null && placesDetail.postalCode != null &&
                placesDetail.province != null && placesDetail.route != null
    }

    /**
     * Deletes by id and flags deleteSuccess; the address list is not reloaded here.
     */
    fun deleteAddress(addressId: String) {
        addressRepo.deleteAddress(addressId).subscribe(object : ApiObserver<Any>() {
            override fun onSuccess(response: Any?) {
                mutableDeleteSuccess.value = true
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })

    }

    /**
     * Fetches one address by id into selectedAddress.
     */
    fun loadAddress(addressId: String) {
        addressRepo.getAddress(addressId).subscribe(object : ApiObserver<AddressResponse>() {
            override fun onSuccess(response: AddressResponse?) {
                mutableSelectedAddress.value = response
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    fun loadAddressList() {
        addressRepo.getAddressList().subscribe(object : ApiObserver<AddressList>() {
            override fun onSuccess(response: AddressList?) {
                // A null response or null address list is not treated as empty, so it takes the
                // else branch and posts null to addresses.
                if (response?.address?.isEmpty() == true) {
                    mutableAddressListEmpty.value = true

                } else {
                    mutableAddressListEmpty.value = false
                    mutableAddresses.value = response?.address
                }
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    /**
     * Marks as checked the pickup whose id, as a string, equals selectedId; a blank selectedId
     * leaves each isChecked as the server sent it.
     */
    fun loadPickups(selectedId: String) {
        addressRepo.getPickupList().subscribe(object : ApiObserver<List<Pickup>>() {
            override fun onSuccess(response: List<Pickup>?) {
                mutableAddressListEmpty.value = response.isNullOrEmpty()
                if (selectedId.isNotBlank() && response != null) {
                    for (pickup in response) {
                        pickup.isChecked = pickup.id.toString() == selectedId
                    }
                }
                // A null response still posts an empty list, so observers get a value either way.
                mutablePickups.value = response ?: arrayListOf()
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                mutableLoading.value = true
            }
        })
    }

    /**
     * Invalid details go to invalidPlace instead of placeDetail, so the last valid placeDetail
     * stays as it was.
     */
    fun loadPlaceDetail(placesId: String, placeName: String) {
        addressRepo.getPlaceDetail(placesId)
            .subscribe(object : ApiObserver<PlacesDetail>() {
                override fun onSuccess(response: PlacesDetail?) {
                    if (hasRequiredFields(response)) {
                        response?.run {
                            // without a street number the given place name is used as the name
                            if (streetNumber == null)
                                name = placeName
                        }
                        mutablePlaceDetail.value = response
                    } else {
                        mutableInvalidPlace.value = true
                    }
                    mutableLoading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    mutableMessage.value = apiErrorModel.message
                    mutableLoading.value = false
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                    mutableLoading.value = true
                }
            })
    }

    /**
     * Stores the full result in allPlaces, which reaches the UI only through resetPaging and
     * loadNextPage. No loading flag is raised here, and an empty result sets only placesEmpty,
     * leaving the previous allPlaces and totalCount in place.
     */
    fun searchPlaces(query: String) {
        addressRepo.searchPlaces(query).subscribe(object : ApiObserver<PlacesData>() {
            override fun onSuccess(response: PlacesData?) {
                if (response == null || response.list.isNullOrEmpty()) {
                    // no results
                    mutablePlacesEmpty.value = true

                } else {
                    mutablePlacesEmpty.value = false
                    allPlaces = response.list!!
                    totalCount = response.count
                    resetPaging()
                }
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutablePlacesEmpty.value = true
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
            }
        })
    }

    /**
     * Pages start at offset pageIndex * 10 + 5. With totalCount 30 and all 30 held, the first call
     * takes items 5 to 14 and reports a next page (30 > 15), and the second takes 15 to 24 (30 >
     * 25). With totalCount 12, the first call takes the else branch, returns items 5 to the end
     * and reports no next page.
     */
    fun loadNextPage() {
        val from = pageIndex * 10 + 5
        val to = from + 10
        mutablePagedPlaces.value = if (totalCount >= to) {
            // totalCount >= to, so up to a full page of 10 is taken from what allPlaces holds.
            allPlaces.slice(IntRange(from, minOf(to, allPlaces.size) - 1))
        } else {
            allPlaces.slice(IntRange(from, allPlaces.size - 1))
        }
        // Strictly greater: with totalCount exactly 15, the first page ends the list.
        mutableHasNextPage.value = totalCount > to
        pageIndex++
    }

    /**
     * Rewinds pageIndex, so the next loadNextPage begins at offset 5, right after the five shown
     * here.
     */
    fun resetPaging() {
        pageIndex = 0
        mutablePlacesPage.value = allPlaces.take(5)
        // With totalCount 5 or fewer, no further page is offered.
        mutableHasNextPage.value = totalCount > 5
    }

    /**
     * Shares saveSuccess with updateAddress, so one observer handles both create and edit.
     */
    fun saveAddress(addressRequest: AddressRequest) {
        addressRepo.createAddress(addressRequest).subscribe(object : ApiObserver<Any>() {
            override fun onSuccess(response: Any?) {
                mutableSaveSuccess.value = true
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    fun updateAddress(addressId: String, addressRequest: AddressRequest) {
        addressRepo.updateAddress(addressId, addressRequest)
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    mutableSaveSuccess.value = true
                    mutableLoading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    mutableLoading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                    mutableLoading.value = true
                }
            })
    }

    companion object
}
