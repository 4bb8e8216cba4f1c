/*
 * Maps each video screen's need onto one apiService call, with the arguments unchanged: lists by
 * id, topic or block, a video with its neighbours, comments, and the like, collect and share
 * actions. Results pass through subscribeOnObservable, or through subscribeOnCompletable when only
 * success or failure comes back.
 */
package homerepo

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.CommentRequest
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository 层：视频（podcast）
 */
class BlogVideoRepository : BaseApiHolder() {

    /**
     * 首页视频模块：按ID获取视频
     * @param idList 视频ID列表
     */
    fun fetchBlogVideoList(idList: List<Int>): Observable<ResponseWrapper<List<BlogVideo>>> {
        // Same call as searchVideos, with topicId given as null.
        return apiService.listAppointedPodcasts(idList, null).subscribeOnObservable()
    }

    /**
     * 获取视频话题列表
     */
    fun loadTopics(): Observable<ResponseWrapper<List<BlogVideoTopic>>> {
        return apiService.listPodcastTopics().subscribeOnObservable()
    }

    /**
     * 菜单视频：某个视频及其前后的视频
     */
    fun loadPodcastVideos(podcastId: Int, topicId: Int?, num: Int): Observable<ResponseWrapper<BlogVideoDetail>> {
        // podcastId, topicId (which may be null) and num go to getPodcastDetail unchanged.
        return apiService.getPodcastDetail(podcastId, topicId, num).subscribeOnObservable()
    }

    /**
     * 我的收藏：某个视频及其前后收藏的视频
     */
    fun loadVideoInfo(podcastId: Int, num: Int): Observable<ResponseWrapper<BlogVideoDetail>> {
        // Backed by getPodcastCollectStatus and, unlike loadPodcastVideos, takes no topic; the
        // answer has the same BlogVideoDetail shape.
        return apiService.getPodcastCollectStatus(podcastId, num).subscribeOnObservable()
    }

    /**
     * 我的点赞：某个视频及其前后点赞的视频
     */
    fun loadVideoProgress(podcastId: Int, num: Int): Observable<ResponseWrapper<BlogVideoDetail>> {
        // Backed by getPodcastLikeStatus, with the same arguments and answer shape as
        // loadVideoInfo.
        return apiService.getPodcastLikeStatus(podcastId, num).subscribeOnObservable()
    }

    /**
     * 按ID和话题获取视频
     */
    fun searchVideos(idList: List<Int>, topicId: Int?): Observable<ResponseWrapper<List<BlogVideo>>> {
        return apiService.listAppointedPodcasts(idList, topicId).subscribeOnObservable()
    }

    /**
     * 单个视频详情
     */
    fun loadVideoDetail(id: Int): Observable<ResponseWrapper<VideoDetail>> {
        return apiService.getPodcastVideo(id).subscribeOnObservable()
    }

    /**
     * 视频关联的商品等
     */
    fun loadRelatedVideos(id: Int): Observable<ResponseWrapper<List<BlogVideoRelation>>> {
        return apiService.listPodcastRelations(id).subscribeOnObservable()
    }

    /**
     * 首页视频模块：某个视频及其前后的视频
     */
    fun loadBlogVideoDetail(podcastId: Int, blockId: Int, topicId: Int?, num: Int): Observable<ResponseWrapper<BlogVideoDetail>> {
        // Takes the arguments of loadPodcastVideos plus blockId and calls
        // getPodcastDetailsWithBlock instead.
        return apiService.getPodcastDetailsWithBlock(podcastId, blockId, topicId, num).subscribeOnObservable()
    }

    /**
     * 发表评论
     */
    fun addComment(podcastId: Int, comment: String): Observable<ResponseWrapper<Comment>> {
        // The text travels in a CommentRequest body, and the answer carries a Comment.
        return apiService.commentPodcast(podcastId, CommentRequest(comment)).subscribeOnObservable()
    }

    /**
     * 分享计数
     */
    fun recordVideoClick(id: Int): Completable {
        // Calls sharePodcast for id; the Completable reports only success or failure.
        return apiService.sharePodcast(id).subscribeOnCompletable()
    }

    /**
     * 收藏 / 取消收藏
     */
    fun recordVideoAction(id: Int): Completable {
        // Only the id is sent, with no wanted state, so which way the toggle goes is not chosen
        // here.
        return apiService.collectPodcast(id).subscribeOnCompletable()
    }

    /**
     * 删除评论
     */
    fun setCommentState(commentId: Int): Observable<ResponseWrapper<Any>> {
        // Calls destroyPodcastComment with the comment's id, not a video id.
        return apiService.destroyPodcastComment(commentId).subscribeOnObservable()
    }

    /**
     * 点赞 / 取消点赞
     */
    fun recordVideoShare(id: Int): Completable {
        // Calls likePodcast with only the id; as with recordVideoAction, no wanted state is sent.
        return apiService.likePodcast(id).subscribeOnCompletable()
    }

    /**
     * 评论列表
     * @param skip 页码
     */
    fun loadComments(podcastId: Int, num: Int, skip: Int): Observable<ResponseWrapper<PaginationData<Comment>>> {
        // Arguments go to listPodcastComments in the order podcastId, num, skip, and the answer is
        // one PaginationData page.
        return apiService.listPodcastComments(podcastId, num, skip).subscribeOnObservable()
    }

    /**
     * 话题下的视频
     * @param skip 页码
     */
    fun loadMenuVideos(topicId: Int?, num: Int, skip: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>> {
        // topicId may be null. Unlike searchVideos, the answer is a PaginationData page rather
        // than a plain list.
        return apiService.listPodcasts(topicId, num, skip).subscribeOnObservable()
    }
}
