/*
 * Drives a search screen: it keeps the current keyword and a recent-keyword history, requests
 * category tabs and paged product and video results from the repository, and publishes them
 * through LiveData pairs whose mutable half stays private. search must run first, because
 * saveKeyword inside it sets the keyword the paging calls send. Each searchX call resets its skip
 * and running count, and loadMoreX continues from the skip the server returned. History is kept
 * both in keywordHistory and in CacheStore, written when a tab request subscribes and read back on
 * resume.
 */
package com.raldavik.raldavik.viewmodel.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.SearchProduct
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.data.bean.response.SearchVideo
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.BaseFitUpConfigurator

import io.reactivex.disposables.Disposable

import app.localcache.CacheStore

import repository.SearchRepository

class SearchVM(private val searchRepo: SearchRepository) : BaseViewModel() {

    /**
     * Running totals of items received for the current product and video search, compared against
     * the server's count to decide whether more pages exist.
     */
    private var productCount = 0
    private var videoCount = 0

    /**
     * Last keyword passed to saveKeyword; null until then, in which case requests send an empty
     * string.
     */
    private var keyword: String? = null

    // 搜索下方的建议文本
    private val historyData = MutableLiveData<List<String>>()
    val history: LiveData<List<String>> = historyData


    // 是否展示建议文本
    private val suggestionVisibleData = MutableLiveData<Boolean>()
    val suggestionVisible: LiveData<Boolean> = suggestionVisibleData

    // 搜索分类请求结束时置为 false，外部可修改
    private val refreshingData = MutableLiveData<Boolean>()
    /**
     * Exposed as mutable so the screen can set it true itself; only the tab request's success and
     * error paths reset it.
     */
    val refreshing: MutableLiveData<Boolean> get() = refreshingData

    // 搜索关键字历史记录
    private val keywordHistory = MutableLiveData<MutableList<String>>()
    val keywordHistoryLive: LiveData<MutableList<String>> = keywordHistory

    // 搜索分类标签
    private val tabs = MutableLiveData<List<SearchTab>>()
    val tabsLive: LiveData<List<SearchTab>> = tabs

    // 是否有搜索历史
    private val hasHistory = MutableLiveData<Boolean>()
    val hasHistoryLive: LiveData<Boolean> = hasHistory

    // 产品数据
    private val products = MutableLiveData<List<SearchProduct>>()
    val productsLive: LiveData<List<SearchProduct>> = products

    // 加载更多后的产品数据
    private val loadedProducts = MutableLiveData<List<SearchProduct>>()
    val loadedProductsLive: LiveData<List<SearchProduct>> = loadedProducts

    //  视频数据
    private val videos = MutableLiveData<List<SearchVideo>>()
    val videosLive: LiveData<List<SearchVideo>> = videos

    // 加载后更多视频数据
    private val loadedVideos = MutableLiveData<List<SearchVideo>>()
    val loadedVideosLive: LiveData<List<SearchVideo>> = loadedVideos

    // 产品或视频是否有更多数据
    private val hasMoreProducts = MutableLiveData<Boolean>()
    val hasMoreProductsLive: LiveData<Boolean> = hasMoreProducts

    // 产品或视频是否为空
    private val productsEmpty = MutableLiveData<Boolean>()
    val productsEmptyLive: LiveData<Boolean> = productsEmpty

    // 搜索分类是否加载中
    private val searchLoading = MutableLiveData<Boolean>()
    val searchLoadingLive: LiveData<Boolean> = searchLoading

    // 产品或视频分页数据加载中
    private val videosLoading = MutableLiveData<Boolean>()
    val videosLoadingLive: LiveData<Boolean> = videosLoading


    /**
     * 分页 skip 值
     */
    private var productSkip = 1
    /**
     * Both start at 1 and are overwritten with the skip field of each successful page response.
     */
    private var videoSkip = 1

    /**
     * 搜索关键字
     */
    fun search(keyword: String) {
        // Runs before subscribing so that setDisposable below writes a history that already holds
        // this keyword; a repeated keyword skips the history update but still requests tabs.
        saveKeyword(keyword)
        searchRepo.getSearchTabs(keyword).subscribe(object : ApiObserver<List<SearchTab>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                refreshing.value = false
                searchLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }

            override fun setDisposable(disposable: Disposable) {
                searchLoading.value = true
                addDisposable(disposable)
                // Persists the history at subscription time, before any result arrives.
                CacheStore.saveSearchHistory(keywordHistory.value)
            }

            override fun onSuccess(data: List<SearchTab>?) {
                searchLoading.value = false
                if (!data.isNullOrEmpty()) {
                    // An empty or null tab list leaves the previous tabs in place rather than
                    // clearing them.
                    tabs.value = data ?: emptyList()
                }
                refreshing.value = false
            }

        }
        )
    }

    /**
     * 加载下方文本
     */
    fun loadSuggestions() {
        val fitUpPageConfig =
            BaseFitUpConfigurator.instance.fitUp?.getTargetFitUpPageConfig("search")
        val searchFitUpBlocks = fitUpPageConfig?.searchFitUpBlock
        // With no blocks configured for the search page, the suggestion area is hidden and the old
        // suggestion text is kept.
        if (searchFitUpBlocks?.blockList.isNullOrEmpty()) {
            suggestionVisibleData.value = false
            return
        }
        suggestionVisibleData.value = true
        val list = searchFitUpBlocks?.suggestionText
        historyData.value = list
    }


    /**
     * 加载更多产品数据
     */
    fun loadMoreProducts() {
        // Page size is fixed at 15; showLoading is false, so paging never turns the loading flag
        // on, though success or error still clears it.
        searchRepo.getSearchProducts(keyword ?: "", productSkip, 15)
            .subscribe(createObserver(false) {
                with(it) {
                    if (this == null) {
                        return@createObserver
                    }
                    productSkip = skip
                    productCount += list.size
                    // Example: count 40 gives running totals 15, 30 and 40 over three pages, so
                    // the flag is true, true, then false.
                    val hasMore = productCount < count
                    hasMoreProducts.value = hasMore
                    loadedProducts.value = list
                }
            })
    }

    fun loadMoreVideos() {
        searchRepo.getSearchVideos(keyword ?: "", videoSkip, 15).subscribe(createObserver(false) {
            with(it) {
                if (this == null) {
                    return@createObserver
                }
                videoSkip = skip
                videoCount += list.size
                val hasMore = videoCount < count
                // Videos report through the same more-data flag as products.
                hasMoreProducts.value = hasMore
                loadedVideos.value = list
            }
        })
    }


    /**
     * 保存关键字
     */
    fun saveKeyword(keyword: String) {
        // Comparing with the stored keyword stops a repeated search from reordering or re-adding
        // history.
        if (this.keyword == keyword) {
            /**
             * 同一个关键字，不重复搜索
             */
            return
        }
        this.keyword = keyword

        val oldKeywordHistories = keywordHistory.value
        if (oldKeywordHistories.isNullOrEmpty()) {
            // An empty or cleared history starts a new list holding just this keyword.
            keywordHistory.value = mutableListOf(keyword)
        } else {
            val newKeywordHistories = keywordHistory.value
            if (newKeywordHistories != null) {
                val iterator = newKeywordHistories.iterator()
                while (iterator.hasNext()) {
                    /**
                     * 去掉旧的重复的关键字
                     */
                    if (iterator.next() == keyword) {
                        // Removing the earlier copy before appending moves a repeated keyword to
                        // the newest position instead of duplicating it.
                        iterator.remove()
                    }
                }
                newKeywordHistories.add(keyword)
                val size = newKeywordHistories.size
                // 最多保留最近的 10 条
                if (size > 10) {
                    // Example: 11 entries give subList(1, 11), dropping the oldest and keeping the
                    // newest 10.
                    keywordHistory.value = newKeywordHistories.subList(size - 10, size)
                } else {
                    keywordHistory.value = newKeywordHistories
                }
            }
        }
        // Set true on every path that reaches this line, since the list now holds at least this
        // keyword.
        hasHistory.value = true
    }

    /**
     * 搜索产品
     */
    fun searchProducts() {
        // Resetting before the request makes a new search start from page 1 with a zero total.
        productSkip = 1
        productCount = 0
        searchRepo.getSearchProducts(keyword ?: "", 1, 15).subscribe(createObserver(true) {
            with(it) {
                if (this == null || list.isEmpty()) {
                    // A null response or an empty first page marks the result empty and leaves the
                    // previous product list untouched.
                    productsEmpty.value = true
                    return@createObserver
                }
                productsEmpty.value = false
                productSkip = skip
                productCount += list.size
                hasMoreProducts.value = count > size
                products.value = list
            }
        })
    }

    /**
     * 搜索视频
     */
    fun searchVideos() {
        videoSkip = 1
        videoCount = 0
        searchRepo.getSearchVideos(keyword ?: "", 1, 15).subscribe(createObserver(true) {
            with(it) {
                if (this == null || list.isEmpty()) {
                    // Videos share the products' empty flag, so the screen sees one empty state
                    // for whichever list was searched last.
                    productsEmpty.value = true
                    return@createObserver
                }
                productsEmpty.value = false
                videoSkip = skip
                videoCount += list.size
                hasMoreProducts.value = count > size
                videos.value = list
            }
        })
    }

    fun deleteKeyword(keyword: String) {
        CacheStore.removeSearchHistory(keyword)
        // Removes in place without assigning a new value, so observers of keywordHistoryLive are
        // not notified; only hasHistory is updated.
        keywordHistory.value?.remove(keyword)
        hasHistory.value = (!keywordHistory.value.isNullOrEmpty())
    }

    /**
     * 清除历史记录
     */
    fun clearHistory() {
        CacheStore.clearSearchHistory()
        hasHistory.value = false
        // A fresh empty list sends the next saveKeyword down its empty-history branch.
        keywordHistory.value = mutableListOf()
    }

    /**
     * 加载搜索历史
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadSearchHistory() {
        // Runs on ON_RESUME of any lifecycle this object observes; a null result from the cache
        // leaves the current history and flag unchanged.
        val history = CacheStore.getSearchHistory()

        if (history != null) {
            hasHistory.value = history.isNotEmpty()
            keywordHistory.value = history
        }
    }


    /**
     * Binds a page callback to this view model so the loading flag, message and disposables are
     * shared by all paged requests.
     */
    private fun <T> createObserver(showLoading: Boolean, callback: (PaginationData<T>?) -> Unit) =
        PaginationCallback(showLoading, this, callback)


    /**
     * Adapts ApiObserver for paged responses: it manages the shared loading flag and disposables,
     * then hands the data, possibly null, to the caller's callback.
     */
    class PaginationCallback<T>(
        private val showLoading: Boolean,
        private val vm: SearchVM,
        private val callback: (PaginationData<T>?) -> Unit
    ) : ApiObserver<PaginationData<T>>() {

        override fun onApiError(apiErrorModel: ApiErrorModel) {
            // Always cleared on error, even when this request never set it, so a failed page also
            // ends a running first-page load.
            vm.videosLoading.value = false
            vm.mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(disposable: Disposable) {
            if (showLoading) {
                // Only first-page searches show loading; load-more requests pass false.
                vm.videosLoading.value = true
            }
            vm.addDisposable(disposable)
        }

        override fun onSuccess(data: PaginationData<T>?) {
            // Cleared before the callback so the callback's own LiveData updates see loading
            // already finished.
            vm.videosLoading.value = false
            callback.invoke(data)
        }
    }
}
