/*
 * Serves the home screen two calls: the video topic list, from the same listPodcastTopics call as
 * BlogVideoRepository.loadTopics, and a custom page looked up by a String id, which goes to
 * getCustomPage unchanged.
 */
package homerepo

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层：首页与自定义页面
 */
class HomeRepository : BaseApiHolder() {

    /**
     * 获取视频话题列表
     */
    fun fetchBlogVideoTopics(): Observable<ResponseWrapper<List<BlogVideoTopic>>> {
        return apiService.listPodcastTopics().subscribeOnObservable()
    }

    /**
     * 获取自定义页面
     * @param id 页面ID
     */
    fun fetchCustomDetail(id: String): Observable<ResponseWrapper<CustomDetail>> {
        return apiService.getCustomPage(id).subscribeOnObservable()
    }
}
