/*
 * Fetches the user's collected content: paged blog videos and products selected by skip and num,
 * plus the tab values. Each comes from one apiService call wrapped by subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class ContentRepository : BaseApiHolder() {
    /**
     * 获取博客视频列表
     *
     * @param skip
     * @param num
     */
    fun getBlogVideos(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>> {
        // The videos come from listCollectedPodcasts, with skip and num passed through unchanged.
        return apiService.listCollectedPodcasts(skip, num).subscribeOnObservable()
    }

    /**
     * 获取商品列表
     *
     * @param skip
     * @param num
     */
    fun getProducts(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<Product>>> {
        // The products come from listCollectedProducts, with the same pass-through paging as
        // getBlogVideos.
        return apiService.listCollectedProducts(skip, num).subscribeOnObservable()
    }

    /**
     * 获取类型值列表
     */
    fun getTypeValues(): Observable<ResponseWrapper<List<TypeValue>>> {
        // The tabs come back from listCollectTabs as an unpaged list.
        return apiService.listCollectTabs().subscribeOnObservable()
    }
}
