/*
 * Holds paged product and blog-video lists plus a list of type values, each exposed as read-only
 * LiveData backed by a private MutableLiveData. The refresh methods restart a list from page 1 and
 * publish it into products or videos. The loadMore methods request the stored next page and
 * publish only that page into moreProducts or moreVideos, so the observer adds it to what it
 * already shows. Every paged request goes through createPageObserver, which drives the loading
 * flag and reports errors through mutableMessage from BaseViewModel, while each list keeps its own
 * page number and running item count.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import io.reactivex.disposables.Disposable
import app.api.ContentRepository

class MyFavouriteVM(private val repo: ContentRepository) : BaseViewModel() {

    private var mutableTypes = MutableLiveData<List<TypeValue>>()
    val types: LiveData<List<TypeValue>> = mutableTypes

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Running total of products received since the last refresh, compared with the server's count
     * to decide whether more pages remain.
     */
    private var productCount: Int = 0
    private val mutableProducts = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = mutableProducts
    private val mutableMoreProducts = MutableLiveData<List<Product>>()
    val moreProducts: LiveData<List<Product>> = mutableMoreProducts
    private val mutableHasMoreProducts = MutableLiveData<Boolean>()
    val hasMoreProducts: LiveData<Boolean> = mutableHasMoreProducts
    private var videoCount: Int = 0
    private val mutableVideos = MutableLiveData<List<BlogVideo>>()
    val videos: LiveData<List<BlogVideo>> = mutableVideos
    private val mutableMoreVideos = MutableLiveData<List<BlogVideo>>()
    val moreVideos: LiveData<List<BlogVideo>> = mutableMoreVideos
    private val mutableHasMoreVideos = MutableLiveData<Boolean>()
    val hasMoreVideos: LiveData<Boolean> = mutableHasMoreVideos

    /**
     * Page number for the next loadMore request; it starts at 1 and is replaced by the skip value
     * of each response.
     */
    private var productPage: Int = 1
    private var videoPage: Int = 1

    fun loadMoreProducts() {
        repo.getProducts(productPage, PAGE_SIZE).subscribe(createPageObserver() {
            // The next request uses the skip value returned here rather than a locally incremented
            // page.
            productPage = it.skip
            productCount += it.list.size
            mutableMoreProducts.value = it.list
            // Example with PAGE_SIZE 15 and count 40: after refresh productCount is 15, this page
            // adds 15 to make 30, and 30 < 40 gives true; a further page of 10 makes 40 and the
            // flag turns false.
            mutableHasMoreProducts.value = productCount < it.count
        })
    }

    fun loadMoreVideos() {
        repo.getBlogVideos(videoPage, PAGE_SIZE).subscribe(createPageObserver {
            videoPage = it.skip
            videoCount += it.list.size
            mutableMoreVideos.value = it.list
            mutableHasMoreVideos.value = videoCount < it.count
        })
    }

    fun refreshProducts() {
        // Reset before the request so the first page's size becomes the whole running count.
        productPage = 1
        productCount = 0
        repo.getProducts(1, PAGE_SIZE).subscribe(createPageObserver() {
            productPage = it.skip
            productCount += it.list.size
            // The first-page flag compares count with the response's size field, not with
            // productCount.
            mutableHasMoreProducts.value = it.count > it.size
            mutableProducts.value = it.list
        })
    }

    fun refreshVideos() {
        videoPage = 1
        videoCount = 0
        repo.getBlogVideos(1, PAGE_SIZE).subscribe(createPageObserver {
            videoPage = it.skip
            videoCount += it.list.size
            mutableHasMoreVideos.value = it.count > it.size
            mutableVideos.value = it.list
        })
    }

    fun loadTypes() {
        // Type values are not paged and leave the loading flag untouched; a failure only posts the
        // error message.
        repo.getTypeValues().subscribe(object : ApiObserver<List<TypeValue>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(data: List<TypeValue>?) {
                mutableTypes.value = data
            }
        })
    }

    // Wraps a page callback with loading state and error reporting
    private fun <T> createPageObserver(b: ((PaginationData<T>) -> Unit)): ApiObserver<PaginationData<T>> {

        // Loading goes true when the disposable arrives at subscription and false on either
        // success or error, so the indicator clears in both outcomes.
        return object : ApiObserver<PaginationData<T>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                loadingState.value = false
                mutableMessage.value = apiErrorModel.message
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                loadingState.value = true
            }

            override fun onSuccess(data: PaginationData<T>?) {
                // A null payload skips the page callback, leaving lists, counts and pages
                // unchanged, but loading is still cleared.
                data?.let { b.invoke(data) }
                loadingState.value = false
            }
        }
    }

    private companion object {
        /**
         * Number of items asked for per page by every paged request.
         */
        private const val PAGE_SIZE = 15
    }
}
