/*
 * Exposes product screens' state as read-only LiveData, each backed by a private MutableLiveData
 * that only this class writes. Each public fetch method gets an Rx observable from
 * ProductRepository and subscribes an ApiObserver, which registers its Disposable through
 * addDisposable, sets a loading flag when subscribed and writes the result on success. The "see
 * all" list is paged through the shared page and loadedCount fields: refreshSeeAllProducts resets
 * them and loadMoreSeeAllProducts continues from them. The cached detail path shows stored detail
 * and discount first, then replaces them only when the fetched JSON differs.
 */
package com.raldavik.raldavik.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.util.toJson
import io.reactivex.disposables.Disposable
import repository.ProductRepository

class ProductVM(private val productRepository: ProductRepository) : BaseViewModel() {


    /////////////// PRODUCT DETAIL ////////////
    private val detailLoadingData = MutableLiveData<Boolean>()
    val detailLoading: LiveData<Boolean> = detailLoadingData

    private val productDetailData =  MutableLiveData<ProductDetail>()
    val productDetail: LiveData<ProductDetail> = productDetailData

    private val discountData = MutableLiveData<ProductDetailDiscount?>()
    val discount: LiveData<ProductDetailDiscount?> = discountData

    /////////////// OTHER PRODUCTS ////////////
    private val productsData = MutableLiveData<List<Product>?>()
    val products: LiveData<List<Product>?> = productsData

    /////////////// SEE ALL PRODUCTS ////////////
    private val seeAllProductsData = MutableLiveData<List<Product>>()
    val seeAllProducts: LiveData<List<Product>> = seeAllProductsData

    private val moreProductsData = MutableLiveData<List<Product>>()
    val moreProducts: LiveData<List<Product>> = moreProductsData

    private val productsLoadingData = MutableLiveData<Boolean>()
    val productsLoading: LiveData<Boolean> = productsLoadingData

    private val hasMoreData = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreData

    /**
     * Starts at 1 and is then set to the skip value of the last response, which becomes the page
     * argument of the next fetch.
     */
    private var page = 1
    /**
     * Running total of items received since the last refresh; loadMoreSeeAllProducts compares it
     * with the server count.
     */
    private var loadedCount = 0

    /**
     * Resets paging and replaces the whole list through seeAllProducts, unlike load-more, which
     * emits to moreProducts.
     */
    fun refreshSeeAllProducts(type: Int) {
        page = 1
        loadedCount = 0
        val observable = productRepository.fetchSeeAllProducts(type, page, ITEMS_PER_PAGE)
        observable.subscribe(paginationCallback {
            page = it.skip
            loadedCount += it.list.size
            // On the first page, hasMore compares the response's count with its size field; for
            // example, count 40 and size 15 give true.
            hasMoreData.value = it.count > it.size
            seeAllProductsData.value = it.list
        })
    }

    /**
     * Emits only the newly fetched batch, not the accumulated list.
     */
    fun loadMoreSeeAllProducts(type: Int) {
        val observable = productRepository.fetchSeeAllProducts(type, page, ITEMS_PER_PAGE)
        observable.subscribe(paginationCallback {
            page = it.skip
            loadedCount += it.list.size
            // For example, with count 40: after batches of 15 and 15, loadedCount is 30 and
            // hasMore is true; a final batch of 10 makes it 40 and false.
            hasMoreData.value = loadedCount < it.count
            moreProductsData.value = it.list
        })
    }

    /**
     * Shared by both paging calls and sets productsLoading true on subscribe. A null result skips
     * the callback, but loading is still cleared, and errors only clear loading without setting
     * mutableMessage.
     */
    private fun paginationCallback(callback: (PaginationData<Product>) -> Unit): ApiObserver<PaginationData<Product>> {
        return object : ApiObserver<PaginationData<Product>>() {

            override fun setDisposable(disposable: Disposable) {
                productsLoadingData.value = true
                addDisposable(disposable)
            }

            override fun onSuccess(data: PaginationData<Product>?) {
                data?.let {
                    callback(it)
                }
                productsLoadingData.value = false
            }

            override fun onApiError(error: ApiErrorModel) {
                productsLoadingData.value = false
            }
        }
    }

    fun fetchProductDetail(productId: String) {
        val observable = productRepository.fetchProductDetail(productId)
        observable.subscribe(detailCallback(true) {
            productDetailData.value = it
        })
    }

    /**
     * Any cached detail or discount is posted before its network call is subscribed.
     */
    fun fetchProductDetailWithCache(productId: String) {
        val cacheStore = CacheStore

        val cachedProduct = cacheStore.getProductDetail(productId)
        if (cachedProduct != null) {
            productDetailData.value = cachedProduct
        }
        // detailLoading is set true only when no cached detail exists.
        productRepository.fetchProductDetail(productId).subscribe(detailCallback(cachedProduct == null) {
            if (cachedProduct == null) {
                productDetailData.value = it
                cacheStore.saveProductDetail(productId, it)
            } else if (it.toJson() != cachedProduct.toJson()) {
                productDetailData.value = it
                cacheStore.saveProductDetail(productId, it)
            }
        })

        val cachedDiscount = cacheStore.getProductDiscount(productId)
        if (cachedDiscount != null) {
            discountData.value = cachedDiscount
        }
        productRepository.fetchProductDiscount(productId).subscribe(object : ApiObserver<ProductDetailDiscount>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
            }

            // A null response leaves the shown discount and its cache entry unchanged.
            override fun onSuccess(data: ProductDetailDiscount?) {
                if (data != null) {
                    if (cachedDiscount == null) {
                        discountData.value = data
                        cacheStore.saveProductDiscount(productId, data)
                    } else if (data.toJson() != cachedDiscount.toJson()) {
                        discountData.value = data
                        cacheStore.saveProductDiscount(productId, data)
                    }
                }
            }

            // Discount failures are ignored, and the discount has no loading flag of its own.
            override fun onApiError(error: ApiErrorModel) {

            }

        })
    }

    /**
     * showLoading decides what detailLoading becomes on subscribe; success and error both set it
     * back to false.
     */
    private fun detailCallback(showLoading: Boolean, callback: (ProductDetail) -> Unit): ApiObserver<ProductDetail> {
        return object : ApiObserver<ProductDetail>() {

            override fun setDisposable(disposable: Disposable) {
                detailLoadingData.value = showLoading
                addDisposable(disposable)
            }

            override fun onSuccess(data: ProductDetail?) {
                data?.let {
                    callback(it)
                }
                detailLoadingData.value = false
            }

            override fun onApiError(error: ApiErrorModel) {
                detailLoadingData.value = false
                // Error text reaches mutableMessage only on the detail path.
                mutableMessage.value = error.message
            }
        }
    }

    /**
     * The result is ignored either way; only the Disposable is tracked.
     */
    fun updateFavoriteStatus(productId: String, configFavorite: Boolean) {
        productRepository.updateFavoriteStatus(productId, configFavorite).subscribe(object : ApiCallback() {
            override fun onSuccess() {

            }

            override fun onFailure(error: ApiErrorModel) {

            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
            }
        })
    }

    /**
     * If the repository returns no observable, products is set to null at once and the loading
     * flag is not touched. Errors also post null, and a successful null body is passed through as
     * is.
     */
    fun fetchProducts(productsSize: Int? = null) {
        val observable = productRepository.fetchProducts(productsSize)
        if (observable == null) {
            productsData.value = null
        } else {
            observable.subscribe(object : ApiObserver<List<Product>>() {
                override fun setDisposable(disposable: Disposable) {
                    productsLoadingData.value = true
                    addDisposable(disposable)
                }

                override fun onSuccess(data: List<Product>?) {
                    productsData.value = data
                    productsLoadingData.value = false
                }

                override fun onApiError(error: ApiErrorModel) {
                    productsLoadingData.value = false
                    productsData.value = null
                }
            })
        }
    }

    companion object {
        /**
         * The page size passed on every paged request.
         */
        private const val ITEMS_PER_PAGE = 15
    }

}
