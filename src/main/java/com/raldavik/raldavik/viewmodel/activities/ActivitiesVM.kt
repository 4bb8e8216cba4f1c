/*
 * Loads activity lists, categories and type values from ActivitiesRepo and exposes them to the UI
 * as read-only LiveData, each backed by a private mutable copy. refreshActivities stores the
 * filter settings and requests the first page of 15. loadMoreActivities reuses those stored
 * settings and the page value taken from the last response, so any filter other than the defaults
 * needs a refresh first. Both paged requests use one observer builder, which toggles the loading
 * flag and updates the paging counters. Every subscription's disposable is passed to
 * addDisposable.
 */
package com.raldavik.raldavik.viewmodel.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import io.reactivex.disposables.Disposable
import repository.ActivitiesRepo

class ActivitiesVM constructor(
    private val activitiesRepo: ActivitiesRepo
) : BaseViewModel() {


    private val categoriesMutable = MutableLiveData<List<ActivitiesCategory>>()
    val categories: LiveData<List<ActivitiesCategory>> = categoriesMutable

    private val typeValuesMutable = MutableLiveData<List<TypeValue>>()
    val typeValues: LiveData<List<TypeValue>> = typeValuesMutable

    private val activitiesMutable = MutableLiveData<List<Activities>>()
    val activities: LiveData<List<Activities>> = activitiesMutable

    private val moreActivitiesMutable = MutableLiveData<List<Activities>>()
    val moreActivities: LiveData<List<Activities>> = moreActivitiesMutable

    private val hasMoreMutable = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    /**
     * The shared loading flag is exposed under this name; both paged list requests and
     * loadTypeValues set it.
     */
    val loading2: LiveData<Boolean> = loadingMutable

    /**
     * Paging and filter state written by refreshActivities and read by loadMoreActivities; these
     * initial values apply if loadMoreActivities runs before any refresh.
     */
    private var page = 1
    private var orderBy = "weight"
    private var isRecommend = 1
    private var categoryId: Int? = null
    private var startAt: String? = null
    private var endAt: String? = null
    private var activityAt: String? = null
    /**
     * Running total of items received since the last refresh, compared against the server's count
     * to decide hasMore.
     */
    private var loadedCount = 0

    fun fetchActivityDetail(
        activityId: Int
    ) {
        activitiesRepo.getActivityDetail(activityId).subscribe(object : ApiCallback() {
            override fun onSuccess() {

            }

            override fun onFailure(apiErrorModel: ApiErrorModel) {

            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * Loading goes true when the observer receives its disposable and false on success or API
     * error; the page callback runs only for a non-null body, so a null success changes nothing
     * but the loading flag.
     */
    private fun createPageObserver(
        onPageLoaded: (PaginationData<Activities>) -> Unit
    ): ApiObserver<PaginationData<Activities>> {
        return object : ApiObserver<PaginationData<Activities>>() {
            override fun onSuccess(t: PaginationData<Activities>?) {
                t?.let(onPageLoaded)
                loadingMutable.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                loadingMutable.value = false
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)

                loadingMutable.value = true
            }
        }
    }

    fun loadMoreActivities() {
        // Sends the stored filters; when isRecommend is 1 the category filter is dropped and null
        // is sent instead.
        activitiesRepo.getActivitiesList(
            orderBy,
            page,
            15,
            isRecommend,
            if (isRecommend == 1) null else categoryId,
            startAt,
            endAt,
            activityAt
        )
            .subscribe(createPageObserver {
                // The response's skip value becomes the page argument of the next
                // loadMoreActivities request.
                page = it.skip
                loadedCount += it.list.size

                moreActivitiesMutable.value = it.list
                // Example: with a count of 40 and pages of 15, 15 and 10 items, loadedCount goes
                // 15, 30, 40, so hasMore stays true until the third page makes it false.
                hasMoreMutable.value = loadedCount < it.count
            })
    }

    fun refreshActivities(
        orderBy: String,
        isRecommend: Int,
        categoryId: Int?,
        startAt: String?,
        endAt: String?,
        activityAt: String?
    ) {
        // Stores the filters so later loadMoreActivities calls repeat the same query, and resets
        // paging before the first-page request is sent.
        this.orderBy = orderBy
        this.isRecommend = isRecommend
        this.categoryId = categoryId
        this.startAt = startAt
        this.endAt = endAt
        this.activityAt = activityAt
        page = 1
        loadedCount = 0

        // Always asks for page 1 instead of reading the stored page.
        activitiesRepo.getActivitiesList(
            orderBy,
            1,
            15,
            isRecommend,
            if (isRecommend == 1) null else this.categoryId,
            this.startAt,
            this.endAt,
            this.activityAt
        ).subscribe(createPageObserver {
            page = it.skip
            loadedCount += it.list.size

            // For the first page, hasMore compares the total count against the response's size
            // field rather than against loadedCount.
            hasMoreMutable.value = it.count > it.size
            activitiesMutable.value = it.list
        })
    }

    fun loadCategories(recommendTitle: String) {
        activitiesRepo.getActivitiesCategories().subscribe(object : ApiObserver<List<ActivitiesCategory>>() {
            override fun onSuccess(t: List<ActivitiesCategory>?) {
                // A null response yields a list holding only the prepended entry.
                val items = t?.toMutableList() ?: mutableListOf()
                // A synthetic category with id 0 and the given title is inserted at index 0, ahead
                // of the server's categories.
                items.add(0, ActivitiesCategory(0, recommendTitle, 1))
                categoriesMutable.value = items
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                // Errors here go to mutableMessage and do not touch the loading flag.
                mutableMessage.value = apiErrorModel.message
            }

            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    fun loadTypeValues() {
        activitiesRepo.getTypeValues().subscribe(object : ApiObserver<List<TypeValue>>() {
            override fun onSuccess(t: List<TypeValue>?) {
                loadingMutable.value = false
                // A null body leaves the previous typeValues unchanged, while loading is still
                // cleared.
                t?.let {
                    typeValuesMutable.value = it.toMutableList()
                }
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                loadingMutable.value = false
            }

            override fun setDisposable(d: Disposable) {
                loadingMutable.value = true
                addDisposable(d)
            }
        })
    }

}
