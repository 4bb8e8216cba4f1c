/*
 * Wraps search: the result tabs for a keyword string, then one paged list per kind, products or
 * videos. All three pass keywords on unchanged, and the two list methods take the same arguments
 * in the same order.
 */
package repository

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SearchProduct
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.data.bean.response.SearchVideo
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层：搜索
 */
class SearchRepository : BaseApiHolder() {

    /**
     * 搜索结果的分类标签（商品 / 视频）
     */
    fun getSearchTabs(keywords: String): Observable<ResponseWrapper<List<SearchTab>>> {
        return apiService.searchCategoryTabs(keywords).subscribeOnObservable()
    }

    /**
     * @param skip 页码
     */
    fun getSearchProducts(keywords: String, skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<SearchProduct>>> {
        return apiService.searchProducts(keywords, skip, num).subscribeOnObservable()
    }

    /**
     * @param skip 页码
     */
    fun getSearchVideos(keywords: String, skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<SearchVideo>>> {
        // Same arguments as getSearchProducts, but the call is searchPodcasts and the items are
        // SearchVideo.
        return apiService.searchPodcasts(keywords, skip, num).subscribeOnObservable()
    }
}
