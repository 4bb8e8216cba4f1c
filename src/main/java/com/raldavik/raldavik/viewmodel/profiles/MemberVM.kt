package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.api.MemberRepository

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.PersonalPoints
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.ext.ErrorMapper
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.network.DualResponseCombiner

import io.reactivex.disposables.Disposable

import io.reactivex.Observable
import io.reactivex.Observer

class MemberVM(private val repository: MemberRepository) : BaseViewModel() {

    private companion object {
        // 每页读取的数量
        private const val PAGE_SIZE = 10
    }

    // 基准数据
    private var page: Int = 1
    /**
     * Running total of records received since the last reload, compared against the server's count
     * to decide hasMore.
     */
    private var loadedCount: Int = 0

    private val pointsLoadingState = MutableLiveData<Boolean>()
    val pointsLoading: LiveData<Boolean> = pointsLoadingState

    private val recordsLoadingState = MutableLiveData<Boolean>()
    val recordsLoading: LiveData<Boolean> = recordsLoadingState

    private val centresState = MutableLiveData<List<MemberCentre>>()
    val centres: LiveData<List<MemberCentre>> = centresState

    private val detailState = MutableLiveData<MemberDetail>()
    val detail: LiveData<MemberDetail> = detailState

    private val initialRecordsState = MutableLiveData<List<PointRecord>>()
    val initialRecords: LiveData<List<PointRecord>> = initialRecordsState

    private val moreRecordsState = MutableLiveData<List<PointRecord>>()
    val moreRecords: LiveData<List<PointRecord>> = moreRecordsState

    // 是否还有更多数据可加载
    private val hasMoreState = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = hasMoreState

    // 个人积分数据
    private val personalPointsState = MutableLiveData<PersonalPoints>()
    val personalPoints: LiveData<PersonalPoints> = personalPointsState

    // 积分规则数据
    private val pointsRulesState = MutableLiveData<List<PointsRule>>()
    val pointsRules: LiveData<List<PointsRule>> = pointsRulesState

    /**
     * Requests the page stored from the last response; results go to moreRecords, separate from
     * the initialRecords set by reloadRecords.
     */
    fun loadMoreRecords() {
        repository.getPointRecords(page, PAGE_SIZE)
            .subscribe(object : ApiObserver<PaginationData<PointRecord>>() {
                override fun onSuccess(data: PaginationData<PointRecord>?) {
                    recordsLoadingState.value = false
                    if (data != null) {
                        // The next request uses the skip value returned by the server as its page
                        // number.
                        page = data.skip
                        loadedCount += data.list.size
                        // Example: pages of 10 and 10 against a count of 25 give true; a third
                        // page of 5 reaches 25 and gives false.
                        hasMoreState.value = loadedCount < data.count
                        moreRecordsState.value = data.list
                    }
                }

                override fun onApiError(model: ApiErrorModel) {
                    recordsLoadingState.value = false
                    mutableMessage.value = model.message
                }

                override fun setDisposable(disposable: Disposable) {
                    recordsLoadingState.value = true
                    addDisposable(disposable)
                }

            })
    }


    // 同时加载积分明细 与 个人积分
    fun reloadRecords() {
        // Reset before the zip so the first page starts the running total from zero.
        page = 1
        loadedCount = 0
        // Zip emits once both requests finish; onBothSuccess runs only when both succeed,
        // otherwise onNext receives the error models.
        Observable.zip(
            repository.getPointRecords(1, PAGE_SIZE),
            repository.getPersonalPoints(),
            object :
                DualResponseCombiner<PaginationData<PointRecord>, PersonalPoints>() {
                override fun onBothSuccess(
                    data: PaginationData<PointRecord>?,
                    points: PersonalPoints?
                ) {
                    // Unlike the null checks below, a null page is posted as null here.
                    initialRecordsState.value = data?.list
                    if (data != null) {
                        page = data.skip
                        loadedCount += data.list.size
                        // Here hasMore compares count with data.size, not loadedCount; with count
                        // 25 and size 10 it is true.
                        hasMoreState.value = data.count > data.size
                    }
                    if (points != null) {
                        personalPointsState.value = points
                    }
                }
            }
        ).subscribe(object : Observer<Pair<ApiErrorModel?, ApiErrorModel?>> {
            override fun onError(e: Throwable) {
                // Loading ends here on error, and in onComplete otherwise; onNext leaves it on.
                pointsLoadingState.value = false
                mutableMessage.value =
                    ErrorMapper.map(e).apiErrorModel.message
            }

            override fun onNext(t: Pair<ApiErrorModel?, ApiErrorModel?>) {
                t.first?.let { mutableMessage.value = it.message }
                // If both requests fail, the second message overwrites the first.
                t.second?.let { mutableMessage.value = it.message }
            }

            override fun onComplete() {
                pointsLoadingState.value = false
            }

            override fun onSubscribe(disposable: Disposable) {
                pointsLoadingState.value = true
                addDisposable(disposable)
            }

        })

    }

    fun loadPointsRules() {
        repository.getPointsRules()
            .subscribe(object : ApiObserver<List<PointsRule>>() {
                override fun onSuccess(data: List<PointsRule>?) {
                    if (data != null) {
                        pointsRulesState.value = data
                    }
                }

                // Errors are ignored here, so a failed load leaves the rules unchanged and shows
                // no message.
                override fun onApiError(model: ApiErrorModel) {
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                }
            })
    }

    fun loadCentres() {
        repository.getMemberCentres()
            .subscribe(object : ApiObserver<List<MemberCentre>>() {
                override fun onSuccess(data: List<MemberCentre>?) {
                    // A null list is posted as is, unlike the other loaders.
                    centresState.value = data
                }

                override fun onApiError(model: ApiErrorModel) {
                    mutableMessage.value = model.message
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                }
            })
    }

    fun loadDetail(id: String) {
        repository.getMemberDetail(id)
            .subscribe(object : ApiObserver<MemberDetail>() {
                override fun onSuccess(data: MemberDetail?) {
                    if (data != null) {
                        detailState.value = data
                    }
                }

                override fun onApiError(model: ApiErrorModel) {
                    mutableMessage.value = model.message
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                }
            })
    }

    fun loadPersonalPoints() {
        repository.getPersonalPoints()
            .subscribe(object : ApiObserver<PersonalPoints>() {
                override fun onSuccess(data: PersonalPoints?) {
                    if (data != null) {
                        personalPointsState.value = data
                    }
                }

                // Errors are ignored, leaving the previous points in place.
                override fun onApiError(model: ApiErrorModel) {
                }

                override fun setDisposable(disposable: Disposable) {
                    addDisposable(disposable)
                }
            })
    }
}
