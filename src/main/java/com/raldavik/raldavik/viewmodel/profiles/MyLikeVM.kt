/*
 * Backs a view of activities and activity blog videos from an ActivityRepository, plus a list of
 * activity type values, each published as read-only LiveData over a private mutable holder.
 * refreshActivities and refreshVideos reload page 1 into activities or videos. The loadMore
 * methods fetch the stored next page into moreActivities or moreVideos, so the observer adds it to
 * its list. Page number and item count are tracked separately per list, and all paged calls share
 * one loading flag and the mutableMessage error channel through createPageObserver.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import io.reactivex.disposables.Disposable
import app.api.ActivityRepository

class MyLikeVM(private val repo: ActivityRepository) : BaseViewModel() {

    private var mutableTypes = MutableLiveData<List<TypeValue>>()
    val types: LiveData<List<TypeValue>> = mutableTypes
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Sum of video items received since refreshVideos; hasMoreVideos stays true while this is
     * below the server's count.
     */
    private var videoCount: Int = 0
    private val mutableVideos = MutableLiveData<List<BlogVideo>>()
    val videos: LiveData<List<BlogVideo>> = mutableVideos
    private val mutableMoreVideos = MutableLiveData<List<BlogVideo>>()
    val moreVideos: LiveData<List<BlogVideo>> = mutableMoreVideos
    private val mutableHasMoreVideos = MutableLiveData<Boolean>()
    val hasMoreVideos: LiveData<Boolean> = mutableHasMoreVideos

    /**
     * Same running total for activities, reset only by refreshActivities.
     */
    private var activityCount: Int = 0
    private val mutableActivities = MutableLiveData<List<Activities>>()
    val activities: LiveData<List<Activities>> = mutableActivities
    private val mutableMoreActivities = MutableLiveData<List<Activities>>()
    val moreActivities: LiveData<List<Activities>> = mutableMoreActivities
    private val mutableHasMoreActivities = MutableLiveData<Boolean>()
    val hasMoreActivities: LiveData<Boolean> = mutableHasMoreActivities

    private var videoPage: Int = 1
    /**
     * Next page for loadMoreActivities, starting at 1 and overwritten by each response's skip.
     */
    private var activityPage: Int = 1

    fun loadMoreActivities() {
        repo.getActivities(activityPage, PAGE_SIZE).subscribe(createPageObserver() {
            // The page to ask for next comes from the response's skip field.
            activityPage = it.skip
            activityCount += it.list.size
            mutableMoreActivities.value = it.list
            // Example with count 20: refresh leaves activityCount at 15, this page of 5 raises it
            // to 20, and 20 < 20 gives false, ending paging.
            mutableHasMoreActivities.value = activityCount < it.count
        })
    }

    fun loadMoreVideos() {
        repo.getActivityBlogVideos(videoPage, PAGE_SIZE).subscribe(createPageObserver() {
            videoPage = it.skip
            videoCount += it.list.size
            mutableMoreVideos.value = it.list
            mutableHasMoreVideos.value = videoCount < it.count
        })
    }

    fun refreshActivities() {
        // Both fields are cleared before the call so the first page is counted from zero.
        activityPage = 1
        activityCount = 0
        repo.getActivities(1, PAGE_SIZE).subscribe(createPageObserver() {
            activityPage = it.skip
            activityCount += it.list.size
            // On refresh the flag is taken from count against the response's size, independent of
            // activityCount.
            mutableHasMoreActivities.value = it.count > it.size
            mutableActivities.value = it.list
        })
    }

    fun refreshVideos() {
        videoPage = 1
        videoCount = 0
        repo.getActivityBlogVideos(1, PAGE_SIZE).subscribe(createPageObserver {
            videoPage = it.skip
            videoCount += it.list.size
            mutableHasMoreVideos.value = it.count > it.size
            // Publishing into videos rather than moreVideos lets the observer replace its whole
            // list.
            mutableVideos.value = it.list
        })
    }

    fun loadTypes() {
        // Not paged, so the loading flag is left alone; a failure posts only the error message.
        repo.getActivityTypeValues().subscribe(object : ApiObserver<List<TypeValue>>() {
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

        // One loading flag serves all four paged calls, so it reflects whichever request last
        // started or finished.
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
                // With null data the lists and page state stay as they were, yet loading is still
                // cleared.
                data?.let { b.invoke(data) }
                loadingState.value = false
            }
        }
    }

    private companion object {
        /**
         * Items requested per page for both activities and videos.
         */
        private const val PAGE_SIZE = 15
    }
}
