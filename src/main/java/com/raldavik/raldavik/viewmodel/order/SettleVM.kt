package com.raldavik.raldavik.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import io.reactivex.disposables.Disposable

import app.api.order.CheckoutRepository

/**
 * Checkout state for two flows: cart items (cardIds) and a single product. Call getPreparationCard
 * or getPreparationProduct first, because the matching selection methods read the lateinit fields
 * those set and throw UninitializedPropertyAccessException otherwise.
 */
class SettleVM(private val repository: CheckoutRepository) : BaseViewModel() {
    /**
     * Tracks the coupon the user picked, or the one the server applied while none was picked.
     */
    var lastCouponId: Int? = null
    private lateinit var cardIds: List<String>
    private lateinit var amount: String
    private lateinit var productId: String
    private lateinit var productVariantId: String
    private lateinit var productOption: List<ProductOption>
    private lateinit var quantity: String
    private var selectedCouponId: Int? = null
    private var expressId: String? = null
    /**
     * Sent as 1 to pay with the account balance, 0 not to.
     */
    private var useBalance = 0
    /**
     * 1 when a coupon id is sent or the server may choose one; 0 when the user cleared the coupon.
     */
    private var couponType: Int? = null
    /**
     * Coupon the server applied while selectedCouponId was null; 0 is treated the same as none.
     */
    private var appliedCouponId: Int? = null
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val cardPreparation: MutableLiveData<OrderPreparation> = MutableLiveData()
    private val couponPreparation: MutableLiveData<OrderPreparation> = MutableLiveData()
    private val expressPreparation: MutableLiveData<OrderPreparation> = MutableLiveData()
    private val balancePreparation: MutableLiveData<OrderPreparation> = MutableLiveData()
    private val methodDelivery: MutableLiveData<DeliveryMethod> = MutableLiveData()
    private val express: MutableLiveData<Express> = MutableLiveData()
    private val coupons: MutableLiveData<List<Coupon>> = MutableLiveData()
    private val noCoupons: MutableLiveData<List<Coupon>> = MutableLiveData()
    private val addOder: MutableLiveData<AddOrder> = MutableLiveData()

    fun getCouponPreparation(): LiveData<OrderPreparation> {
        return couponPreparation
    }

    fun getBalancePreparation(): LiveData<OrderPreparation> {
        return balancePreparation
    }

    fun getExpressPreparation(): LiveData<OrderPreparation> {
        return expressPreparation
    }


    fun getCouponsAvailable(): LiveData<List<Coupon>> {
        return noCoupons
    }



    fun getAddOrder(): LiveData<AddOrder> {
        return addOder
    }

    fun getCoupons(): LiveData<List<Coupon>> {
        return coupons
    }

    fun getMethodDelivery(): LiveData<DeliveryMethod> {
        return methodDelivery
    }

    fun getPreparation(): LiveData<OrderPreparation> {
        return cardPreparation
    }

    private fun loadCardPreparation(
        mutableLiveData: MutableLiveData<OrderPreparation>
    ) {
        repository.prepareOrder(
            cardIds,
            selectedCouponId,
            expressId,
            useBalance,
            couponType
        )
            .subscribe(this.preparationObserver(mutableLiveData))
    }

    private fun loadProductPreparation(
        mutableLiveData: MutableLiveData<OrderPreparation>
    ) {
        repository.prepareProductOrder(
            amount,
            productId,
            productVariantId,
            productOption,
            quantity,
            selectedCouponId,
            expressId,
            useBalance,
            couponType
        )
            .subscribe(this.preparationObserver(mutableLiveData))
    }

    fun fetchCoupons(
        productList: List<CouponProduct>,
        couponBlocked: Boolean,
        addressId: Int? = null,
        nullableCouponId: Int? = null
    ) {
        repository.fetchCoupons(
            productList, addressId
        )
            .subscribe(object : ApiObserver<List<Coupon>>() {
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                }

                override fun onSuccess(listCoupon: List<Coupon>?) {
                    // Mark the applied coupon as checked unless a specific coupon was requested
                    if (appliedCouponId != null && appliedCouponId != 0 && (nullableCouponId == null || nullableCouponId == 0)) {
                        listCoupon?.forEach {
                            if (it.customerCouponId == appliedCouponId) {
                                it.checked = true
                            }
                        }
                    }
                    // An explicit nullableCouponId is checked as well; 0 counts as no request, the
                    // same as null.
                    if (nullableCouponId != 0 && nullableCouponId != null) {
                        listCoupon?.forEach {
                            if (it.customerCouponId == nullableCouponId) {
                                it.checked = true
                            }
                        }
                    }
                    coupons.value = listCoupon
                    // Only an appliedCouponId of exactly 0 publishes here; null does not, so
                    // observers of getCouponsAvailable may receive nothing.
                    if (couponBlocked && appliedCouponId == 0) {
                        noCoupons.value = listCoupon
                    }
                    loading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                }
            })
    }

    /**
     * Starts the cart flow with couponType 1 and no selectedCouponId, so the server may pick a
     * coupon.
     */
    fun getPreparationCard(cardIds: List<String>) {
        this.cardIds = cardIds
        couponType = 1
        loadCardPreparation(cardPreparation)
    }


    /**
     * Product counterpart of getPreparationCard; these stored fields are resent on every later
     * re-price.
     */
    fun getPreparationProduct(
        amount: String, productId: String, productVariantId: String,
        productOption: List<ProductOption>, quantity: String
    ) {
        this.amount = amount
        this.productId = productId
        this.productVariantId = productVariantId
        this.productOption = productOption
        this.quantity = quantity
        couponType = 1
        loadProductPreparation(cardPreparation)
    }


    fun couponSelected(couponId: Int?) {
        // Passing null sends couponType 0, which means no coupon rather than letting the server
        // choose.
        couponType = if (couponId != null) 1 else 0
        this.selectedCouponId = couponId
        lastCouponId = couponId
        loadCardPreparation(couponPreparation)
    }

    /**
     * Every option change re-prices the whole order and publishes to its own LiveData, so the
     * screen can tell which change a result answers.
     */
    fun balanceSelected(checked: Boolean) {
        useBalance = if (checked) 1 else 0
        loadCardPreparation(balancePreparation)
    }


    fun expressSelected(idExpress: String?) {
        this.expressId = idExpress
        // A new shipping method drops the chosen coupon so the server picks again;
        // preparationObserver then stores that pick in appliedCouponId and lastCouponId.
        selectedCouponId = null
        couponType = 1
        loadCardPreparation(expressPreparation)
    }

    fun couponSelectedProduct(couponId: Int?) {
        couponType = if (couponId != null) 1 else 0
        this.selectedCouponId = couponId
        lastCouponId = couponId
        loadProductPreparation(couponPreparation)
    }

    fun balanceSelectedProduct(checked: Boolean) {
        useBalance = if (checked) 1 else 0
        loadProductPreparation(balancePreparation)
    }


    fun expressSelectedProduct(idExpress: String?) {
        this.expressId = idExpress
        selectedCouponId = null
        couponType = 1
        loadProductPreparation(expressPreparation)
    }

    fun fetchDeliveryMethod() {
        repository.fetchDeliveryMethod()
            .subscribe(object : ApiObserver<DeliveryMethod>() {
                override fun onSuccess(deliveryMethod: DeliveryMethod?) {
                    methodDelivery.value = deliveryMethod
                    loading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                }

                override fun setDisposable(disposable: Disposable) {
                    loading.value = true
                }

            })
    }

    private fun preparationObserver(mutableLiveData: MutableLiveData<OrderPreparation>) =
        object : ApiObserver<OrderPreparation>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                // On error the target LiveData keeps its last value and only a message is shown.
                mutableMessage.value = apiErrorModel.message
            }

            override fun onSuccess(orderPreparation: OrderPreparation?) {
                loading.value = false
                // A null body clears loading but publishes nothing.
                orderPreparation?.let {
                    // Only a server-chosen coupon is recorded; an explicit pick leaves
                    // appliedCouponId unchanged.
                    if (selectedCouponId == null) {
                        appliedCouponId = it.customerCouponId
                        lastCouponId = it.customerCouponId
                    }
                    mutableLiveData.value = it
                }
            }

            override fun setDisposable(disposable: Disposable) {
                loading.value = true
            }
        }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }


    fun addOrderCheckout(model: AddCartOrderRequest) {
        repository.addCartOrder(model)
            .subscribe(object : ApiObserver<AddOrder>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun onSuccess(paginated: AddOrder?) {
                    // A null body leaves the previous order value in place.
                    paginated?.let {
                        addOder.value = it
                    }

                    loading.value = false
                }

                override fun setDisposable(disposable: Disposable) {
                    loading.value = true
                }
            })
    }


    fun addOrderProduct(model: AddProductOrderRequest) {
        repository.addProductOrder(model)
            .subscribe(object : ApiObserver<AddOrder>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun onSuccess(paginated: AddOrder?) {
                    paginated?.let {
                        addOder.value = it
                    }

                    loading.value = false
                }

                override fun setDisposable(disposable: Disposable) {
                    loading.value = true
                }
            })
    }


}
