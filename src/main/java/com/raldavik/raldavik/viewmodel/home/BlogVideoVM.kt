/*
 * Exposes the data behind blog-video screens as LiveData: topics, search results, video detail,
 * related videos, comments and paged menu video lists, each loaded by subscribing to an Rx call on
 * BlogVideoRepository. Every request is handled by an ApiObserver or ApiCallback whose
 * setDisposable hands the subscription to addDisposable and, for most requests, raises a loading
 * flag that the success or error branch lowers again. Comment and menu-video paging keep a page
 * cursor and a running item count in the view model, so refreshComments must run before
 * loadMoreComments because videoId is only set there. Most user-facing load errors are posted as
 * text on mutableMessage.
 */
package com.raldavik.raldavik.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.util.toJson

import io.reactivex.disposables.Disposable
import homerepo.BlogVideoRepository
import kotlin.properties.Delegates

class BlogVideoVM(private val repo: BlogVideoRepository) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    /**
     * Public view of _loading, which most requests share, so whichever of several concurrent
     * requests finishes first sets it to false.
     */
    val loading7:LiveData<Boolean> = _loading

    private val _c_loading = MutableLiveData<Boolean>()
    /**
     * Raised and cleared only by the comment page callback, so comment paging does not toggle
     * loading7.
     */
    val c_loading:LiveData<Boolean> = _c_loading
    //search
    private val _searchResultsLive = MutableLiveData<List<BlogVideo>>()
    val searchResultsLive: LiveData<List<BlogVideo>> = _searchResultsLive
    private val _detailLive = MutableLiveData<BlogVideoDetail>()
    val detailLive: LiveData<BlogVideoDetail> = _detailLive

    private val _relationsLive = MutableLiveData<List<BlogVideoRelation>>()
    val relationsLive: LiveData<List<BlogVideoRelation>> = _relationsLive
    private val _relationsShowLive = MutableLiveData<Boolean>()
    val relationsShowLive: LiveData<Boolean> = _relationsShowLive

    private val _commentsLive = MutableLiveData<List<Comment>>()
    val commentsLive: LiveData<List<Comment>> = _commentsLive

    private val _subCommentsLive = MutableLiveData<List<Comment>>()
    val subCommentsLive: LiveData<List<Comment>> = _subCommentsLive
    private val _hasMoreCommentsLive = MutableLiveData<Boolean>()
    val hasMoreCommentsLive: LiveData<Boolean> = _hasMoreCommentsLive
    private val _commentShowLive = MutableLiveData<Boolean>()
    val commentShowLive: LiveData<Boolean> = _commentShowLive
    /**
     * Holds the total comment count from the first page of refreshComments; it is exposed mutable
     * and nothing else in this class writes it.
     */
    val commentCountLive = MutableLiveData<Int>()
    private val _addedCommentLive = MutableLiveData<Comment>()
    val addedCommentLive: LiveData<Comment> = _addedCommentLive

    //操作是否成功
    private val _actionSucceededLive = MutableLiveData<Boolean>()
    val actionSucceededLive: LiveData<Boolean> = _actionSucceededLive

    private val _topicsLive = MutableLiveData<List<BlogVideoTopic>>()
    val topicsLive: LiveData<List<BlogVideoTopic>> = _topicsLive

    //menu videos
    private val _allVideosLive = MutableLiveData<List<BlogVideo>>()
    val allVideosLive: LiveData<List<BlogVideo>> = _allVideosLive
    /**
     * Delegates.notNull throws IllegalStateException if this is read before refreshComments
     * assigns it, which is what loadMoreComments would do if called first.
     */
    private var videoId by Delegates.notNull<Int>()
    /**
     * Starts at 1 and is then overwritten with the server's skip value, which is sent back as the
     * page argument of the next request.
     */
    private var commentPage = 1
    private var loadedCommentCount = 0


    //menu videos, more pages
    private val _allMoreVideosLive = MutableLiveData<List<BlogVideo>>()
    val allMoreVideosLive: LiveData<List<BlogVideo>> = _allMoreVideosLive
    private val _hasMoreMoreAllVideosLive = MutableLiveData<Boolean>()
    val hasMoreMoreAllVideosLive: LiveData<Boolean> = _hasMoreMoreAllVideosLive
    /**
     * Passed to the repository as is, null included; refreshMenuVideos sets it and
     * loadMoreMenuVideos reuses it.
     */
    private var menuTopicId: Int?=null
    private var menuVideoPage = 1
    private var loadedMenuVideoCount = 0

    /**
     * The server topics are followed by an extra leading entry built from recommendTabText, so the
     * list is never empty even when the response body is null.
     */
    fun loadTopics(recommendTabText:String) = repo.loadTopics().subscribe(object : ApiObserver<List<BlogVideoTopic>>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: List<BlogVideoTopic>?) {
            _loading.value = false
            val result = t?.toMutableList()?: mutableListOf()
            // For a response of [A, B] the emitted list is [BlogVideoTopic(-1, text, true), A, B];
            // for null it is just the single inserted entry.
            result.add(0, BlogVideoTopic(-1,recommendTabText,true))
            _topicsLive.value = result
        }
    })

    /**
     * This loader and three others share createDetailCallback, so all of them write detailLive and
     * whichever completes last decides its value.
     */
    fun loadPodcastVideos(podcastId:Int,topicId:Int?,num:Int) = repo.loadPodcastVideos(podcastId,topicId,num).subscribe(createDetailCallback())

    fun loadVideoInfo(videoId:Int,vidType:Int) = repo.loadVideoInfo(videoId,vidType).subscribe(createDetailCallback())

    fun loadVideoProgress(videoId:Int,vidType:Int) = repo.loadVideoProgress(videoId,vidType).subscribe(createDetailCallback())

    fun searchVideos(idList: List<Int>, topicId: Int?) = repo.searchVideos(idList,topicId).subscribe(object : ApiObserver<List<BlogVideo>>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: List<BlogVideo>?) {
            _loading.value = false
            // A null body only clears the flag and leaves the previous search results in place.
            if (t!=null){
                _searchResultsLive.value = t
            }
        }
    })

    fun loadVideoDetail(videoId:Int) = repo.loadVideoDetail(videoId).subscribe(object : ApiObserver<VideoDetail>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: VideoDetail?) {
            _loading.value = false
            if (t!=null){
                // Wrapped with two empty lists so observers of detailLive get the same type as the
                // BlogVideoDetail loaders.
                _detailLive.value = BlogVideoDetail(t, emptyList(), emptyList())
            }
        }
    })

    fun loadRelatedVideos(videoId:Int) {
        // show cached relations first; update and re-cache only when the server data differs
        val cacheTemp = CacheStore.getBlogVideoRelations(videoId)?.apply {
            _relationsLive.value = this
            // A cache hit hides the empty-state view right away, before the network answer.
            _relationsShowLive.value = false
        }
        return repo.loadRelatedVideos(videoId).subscribe(object : ApiObserver<List<BlogVideoRelation>>(){
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                mutableMessage.value = apiErrorModel.message
            }

            override fun setDisposable(d: Disposable) {
                // The spinner shows only when nothing was cached; with cached data the refresh
                // runs silently.
                _loading.value = null == cacheTemp
                addDisposable(d)
            }

            override fun onSuccess(t: List<BlogVideoRelation>?) {
                _loading.value = false
                // A null body shows the empty state even when cached relations are on screen.
                _relationsShowLive.value = null == t
                if (t!=null){
                    if(cacheTemp==null){
                        _relationsLive.value = t
                        CacheStore.saveBlogVideoRelations(videoId,t)
                    }else if(t.toJson()!=cacheTemp.toJson()){
                        _relationsLive.value = t
                        CacheStore.saveBlogVideoRelations(videoId,t)
                    }
                }
            }
        })
    }

    fun loadBlogVideoDetail(videoId:Int,vidType: Int,commentSize:Int,subCommentSize:Int) = repo.loadBlogVideoDetail(videoId,vidType,commentSize,subCommentSize).subscribe(createDetailCallback())

    /**
     * The new comment goes only to addedCommentLive; commentsLive, commentCountLive and the paging
     * counters are left unchanged.
     */
    fun addComment(blogVideoId:Int,comment:String) = repo.addComment(blogVideoId,comment).subscribe(object : ApiObserver<Comment>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: Comment?) {
            _loading.value = false
            if(t!=null){
                _addedCommentLive.value = t
            }
        }
    })


    /**
     * Fire-and-forget: success and failure are both ignored, no loading flag is touched and no
     * message is shown, like recordVideoAction and recordVideoShare.
     */
    fun recordVideoClick(id:Int) = repo.recordVideoClick(id).subscribe(object : ApiCallback(){
        override fun onSuccess() {}

        override fun onFailure(apiErrorModel: ApiErrorModel) {}

        override fun setDisposable(d: Disposable) {
            addDisposable(d)
        }
    })

    fun recordVideoAction(id:Int) = repo.recordVideoAction(id).subscribe(object : ApiCallback(){
        override fun onSuccess() {}

        override fun onFailure(apiErrorModel: ApiErrorModel) {}

        override fun setDisposable(d: Disposable) {
            addDisposable(d)
        }
    })
    /**
     * The outcome is reported as true or false on actionSucceededLive; on error the server message
     * is also posted.
     */
    fun setCommentState(id:Int) = repo.setCommentState(id).subscribe(object : ApiObserver<Any>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            _actionSucceededLive.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: Any?) {
            _loading.value = false
            _actionSucceededLive.value = true
        }
    })

    fun recordVideoShare(id:Int) = repo.recordVideoShare(id).subscribe(object : ApiCallback(){
        override fun onSuccess() {}

        override fun onFailure(apiErrorModel: ApiErrorModel) { }

        override fun setDisposable(d: Disposable) {
            addDisposable(d)
        }
    })

    /**
     * Continues from the cursor and count left by refreshComments or the previous call. With count
     * 40, pages of 15, 15 and 10 bring loadedCommentCount to 15, 30 and 40, so hasMore goes true,
     * true, false.
     */
    fun loadMoreComments() = repo.loadComments(videoId,PAGE_SIZE,commentPage)
        .subscribe(createCommentPageCallback {
            val realPage = it.skip
            commentPage = realPage
            loadedCommentCount += it.list.size
            // Carries only the newly fetched page, not the accumulated list.
            _subCommentsLive.value = it.list
            _hasMoreCommentsLive.value = loadedCommentCount < it.count
        })

    /**
     * Same paging scheme as loadMoreMenuVideos' comment counterpart: the cursor comes from skip
     * and hasMore compares the running count with the server total.
     */
    fun loadMoreMenuVideos() = repo.loadMenuVideos(menuTopicId,PAGE_SIZE, menuVideoPage).subscribe(createMenuVideoPageCallback {
        menuVideoPage = it.skip
        loadedMenuVideoCount += it.list.size
        _allMoreVideosLive.value = it.list
        _hasMoreMoreAllVideosLive.value = loadedMenuVideoCount < it.count
    })

    /**
     * Resets the cursor and count before the request so that a later loadMoreComments starts from
     * this first page.
     */
    fun refreshComments(videoId: Int) {
        this.videoId = videoId
        commentPage = 1
        loadedCommentCount = 0
        repo.loadComments(videoId,PAGE_SIZE,commentPage).subscribe(createCommentPageCallback {
            commentPage = it.skip
            commentCountLive.value = it.count
            loadedCommentCount += it.list.size

            // The first page decides hasMore by comparing count with the page's size field, not
            // the running count used by loadMoreComments.
            _hasMoreCommentsLive.value = it.count > it.size
            _commentsLive.value = it.list
            // True when the first page is empty, which drives the empty-comment view.
            _commentShowLive.value = it.list.isEmpty()
        })
    }

    /**
     * Mirrors refreshComments for menu videos; the first page goes to allVideosLive while later
     * pages go to allMoreVideosLive.
     */
    fun refreshMenuVideos(topicId: Int?) {
        this.menuTopicId = topicId
        menuVideoPage = 1
        loadedMenuVideoCount = 0
        repo.loadMenuVideos(topicId,PAGE_SIZE, menuVideoPage).subscribe(createMenuVideoPageCallback {
            menuVideoPage = it.skip
            loadedMenuVideoCount += it.list.size

            _hasMoreMoreAllVideosLive.value = it.count > it.size
            _allVideosLive.value = it.list
        })
    }

    /**
     * Errors only clear c_loading and post no message; a null body is dropped without calling the
     * callback.
     */
    private fun createCommentPageCallback(callback: (PaginationData<Comment>)->Unit) = object : ApiObserver<PaginationData<Comment>>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _c_loading.value = false
        }

        override fun setDisposable(d: Disposable) {
            _c_loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: PaginationData<Comment>?) {
            _c_loading.value = false
            if(t!=null){
                callback(t)
            }
        }
    }

    /**
     * Like the comment page callback but uses the shared loading flag; errors post no message.
     */
    private fun createMenuVideoPageCallback(callback: (PaginationData<BlogVideo>)->Unit) = object : ApiObserver<PaginationData<BlogVideo>>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: PaginationData<BlogVideo>?) {
            _loading.value = false
            if(t!=null){
                callback(t)
            }
        }
    }

    /**
     * Returns a fresh observer for each subscription so the four detail loaders never share one
     * instance.
     */
    private fun createDetailCallback() = object : ApiObserver<BlogVideoDetail>(){
        override fun onApiError(apiErrorModel: ApiErrorModel) {
            _loading.value = false
            mutableMessage.value = apiErrorModel.message
        }

        override fun setDisposable(d: Disposable) {
            _loading.value = true
            addDisposable(d)
        }

        override fun onSuccess(t: BlogVideoDetail?) {
            _loading.value = false
            if (t!=null){
                _detailLive.value = t
            }
        }
    }

    private companion object {
        /**
         * Used as the page size for both comment and menu-video requests.
         */
        const val PAGE_SIZE = 15
    }
}
