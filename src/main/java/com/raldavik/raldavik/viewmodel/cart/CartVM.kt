/*
 * Holds the cart screen's state as private MutableLiveData fields, each exposed read-only as
 * LiveData, and drives it from CartRepository calls. Each method subscribes with an ApiObserver
 * whose setDisposable registers the subscription through addDisposable and often raises a busy
 * flag, which the success or error callback then lowers. Errors are reported through
 * mutableMessage. Several success paths post event 10 with true on EventHub after the cart
 * changes. selectAll and updateSpecification ignore their own response and call fetchCart, which
 * is what clears updating for them.
 */
package com.raldavik.raldavik.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.EventHub
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartCount
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.LoginStatusManager
import io.reactivex.disposables.Disposable
import repository.CartRepository

class CartVM(private val repository: CartRepository) : BaseViewModel() {

    /**
     * All of these are written with value, which LiveData only allows on the main thread, so the
     * repository observables must deliver their callbacks there.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
    private val updatingState = MutableLiveData<Boolean>()
    val updating: LiveData<Boolean> = updatingState
    private val quantityUpdatingState = MutableLiveData<Boolean>()
    val quantityUpdating: LiveData<Boolean> = quantityUpdatingState
    private var addingState = MutableLiveData<Boolean>()
    val adding: LiveData<Boolean> = addingState
    private val cartCountState = MutableLiveData<Int>()
    val cartCount: LiveData<Int> = cartCountState
    private val productsState = MutableLiveData<List<CartProduct>>()
    val products: LiveData<List<CartProduct>> = productsState
    private val emptyState = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = emptyState
    private val cartState = MutableLiveData<Cart>()
    val cart: LiveData<Cart> = cartState
    private var selectedProductState = MutableLiveData<CartProduct>()
    val selectedProduct: LiveData<CartProduct> = selectedProductState
    private var deletingState = MutableLiveData<Boolean>()
    val deleting: LiveData<Boolean> = deletingState
    private val refreshingState = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingState

    /**
     * On success only deleting is set to true and event 10 is posted; updating, raised in
     * setDisposable, is lowered here only on error.
     */
    fun removeCarts(carIds: List<Int>) {
        repository.removeCarts(carIds).subscribe(object : ApiObserver<Any>() {
            override fun onSuccess(result: Any?) {
                deletingState.value = true
                EventHub.getInstance().post(10, true)
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                updatingState.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                updatingState.value = false
            }

        })
    }

    /**
     * A null response and a null count both publish 0. No busy flag is used, so an error leaves
     * the count unchanged.
     */
    fun loadCartCount() {
        repository.getCartCount().subscribe(object : ApiObserver<CartCount>() {
            override fun onSuccess(count: CartCount?) {
                if (count != null) {
                    cartCountState.value = count.count ?: 0
                } else {
                    cartCountState.value = 0
                }
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * When logged out, no request is made: the screen shows empty with a zero count, while
     * products and cart keep their previous values.
     */
    fun refreshCart() {
        if (!LoginStatusManager.instance.isLoggedIn()) {
            emptyState.value = true
            refreshingState.value = false
            cartCountState.value = 0
            return
        }
        // loading and refreshing rise together once subscribed and fall together in both
        // callbacks.
        repository.getCart().subscribe(object : ApiObserver<Cart>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                loadingState.value = true
                refreshingState.value = true
            }

            // A null cart leaves products and cart untouched but still publishes count 0 and empty
            // true. A cart with null products publishes an empty list and empty true; one with 2
            // products gives empty false.
            override fun onSuccess(cart: Cart?) {
                if (cart != null) {
                    productsState.value = cart.products ?: arrayListOf()
                    cartState.value = cart
                }
                cartCountState.value = (cart?.cartCount ?: 0)
                EventHub.getInstance().post(10, true)
                emptyState.value = !(cart?.products?.isNotEmpty() ?: false)
                loadingState.value = false
                refreshingState.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                loadingState.value = false
                refreshingState.value = false
            }
        })
    }

    /**
     * Same success handling as refreshCart but without a login check or the loading and refreshing
     * flags; it ends the updating state raised by selectAll and updateSpecification.
     */
    fun fetchCart() {
        repository.getCart().subscribe(object : ApiObserver<Cart>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(cart: Cart?) {
                if (cart != null) {
                    productsState.value = cart.products ?: arrayListOf()
                    cartState.value = cart
                }
                cartCountState.value = (cart?.cartCount ?: 0)
                EventHub.getInstance().post(10, true)
                emptyState.value = !(cart?.products?.isNotEmpty() ?: false)
                updatingState.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                updatingState.value = false
            }
        })
    }

    /**
     * isSelected is sent as "1" or "0". On success, the first product of the returned cart becomes
     * selectedProduct. If the response has null or no products, both cart and selectedProduct stay
     * as they were, and neither the count nor the event is updated.
     */
    fun updateSelected(carId: String, isSelected: Boolean) {
        repository.updateSelected(carId, if (isSelected) "1" else "0").subscribe(object : ApiObserver<Cart>() {
            override fun setDisposable(d: Disposable) {
                loadingState.value = true
                addDisposable(d)
            }

            override fun onSuccess(cart: Cart?) {
                if (cart != null && cart.products != null && cart.products!!.isNotEmpty()) {
                    selectedProductState.value = cart.products!![0]
                    cartState.value = cart!!
                }
                loadingState.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                loadingState.value = false
            }
        })
    }

    /**
     * updating stays true across the follow-up fetchCart, so the flag covers both the selection
     * request and the reload.
     */
    fun selectAll(isSelected: Boolean) {
        repository.selectAll(if (isSelected) "1" else "0").subscribe(object : ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                updatingState.value = true
                addDisposable(d)
            }

            override fun onSuccess(result: Any?) {
                fetchCart()
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                updatingState.value = false
            }
        })
    }

    /**
     * Unlike updateSelected, the returned cart is published even when its product list is empty.
     * The count is taken from the response, falling back to 0 for a null cart.
     */
    fun updateQuantity(carId: String, quantity: String) {
        repository.updateQuantity(carId, quantity).subscribe(object : ApiObserver<Cart>() {
            override fun setDisposable(d: Disposable) {
                loadingState.value = true
                addDisposable(d)
            }

            override fun onSuccess(cart: Cart?) {
                loadingState.value = false
                if (cart != null && cart.products != null && cart.products!!.isNotEmpty()) {
                    selectedProductState.value = cart.products!![0]
                }
                cart?.let {
                    cartState.value = it
                }
                cartCountState.value = (cart?.cartCount ?: 0)
                EventHub.getInstance().post(10, true)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * The returned cart is ignored; a full fetchCart reload replaces it and lowers updating.
     */
    fun updateSpecification(cartId: String, productId: String, productVariantId: String, productOption: List<SpecificationProductOption>) {
        repository.updateSpecification(cartId, productId, productVariantId, productOption).subscribe(object : ApiObserver<Cart>() {
            override fun setDisposable(d: Disposable) {
                updatingState.value = true
                addDisposable(d)
            }

            override fun onSuccess(cart: Cart?) {
                fetchCart()
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                updatingState.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Uses quantityUpdating rather than updating as its busy flag. adding is true after success
     * and false after error, and it is not reset between calls.
     */
    fun addProductWithOptions(quantity: String, productId: String, productVariantId: String, productOption: List<SpecificationProductOption>) {
        repository.addProduct(quantity, productId, productVariantId, productOption).subscribe(object : ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                quantityUpdatingState.value = true
            }

            override fun onSuccess(`object`: Any?) {
                addingState.value = true
                quantityUpdatingState.value = false
                EventHub.getInstance().post(10, true)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                addingState.value = false
                mutableMessage.value = apiErrorModel.message
                quantityUpdatingState.value = false
            }
        })
    }

    /**
     * No busy flag is raised; only adding and the error message report the outcome.
     */
    fun addCartItems(contents: List<AddCartRequest>) {
        repository.addCartItems(contents).subscribe(object : ApiObserver<Any>() {
            override fun onSuccess(`object`: Any?) {
                addingState.value = true
                EventHub.getInstance().post(10, true)
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                addingState.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Sends variant "0" and an empty option list. The parameters are taken as productId, quantity
     * but passed to the repository in quantity, productId order.
     */
    fun addProduct(productId: String, quantity: String) {
        repository.addProduct(quantity, productId, "0", ArrayList()).subscribe(object : ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                quantityUpdatingState.value = true
            }

            override fun onSuccess(`object`: Any?) {
                addingState.value = true
                quantityUpdatingState.value = false
                EventHub.getInstance().post(10, true)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                addingState.value = false
                mutableMessage.value = apiErrorModel.message
                quantityUpdatingState.value = false
            }
        })
    }
}
