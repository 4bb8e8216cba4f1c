/*
 * Paged reads of the user's liked activities, liked podcast videos and like tabs. Each method
 * forwards its skip and num arguments, if any, to one apiService call and returns that call's
 * Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class ActivityRepository : BaseApiHolder() {
    /**
     * 获取活动列表
     */
    fun getActivities(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<Activities>>> {
        // Pages apiService.listLikedActivities; skip and num are forwarded unchanged.
        return apiService.listLikedActivities(skip, num).subscribeOnObservable()
    }

    /**
     * 获取活动类型值列表
     */
    fun getActivityTypeValues(): Observable<ResponseWrapper<List<TypeValue>>> {
        // The tab values come back from listLikeTabs as an unpaged list.
        return apiService.listLikeTabs().subscribeOnObservable()
    }

    /**
     * 获取活动博客视频列表
     */
    fun getActivityBlogVideos(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>> {
        // Backed by listPodcastLikes; skip and num pass through unchanged, so any offset
        // arithmetic is left to the caller.
        return apiService.listPodcastLikes(skip, num).subscribeOnObservable()
    }
}
