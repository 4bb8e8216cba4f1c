/*
 * Wraps the activity endpoints: categories, a filtered and paged list, sort options and a like
 * action. Each method hands its arguments unchanged to one apiService call, using
 * subscribeOnCompletable for the like and subscribeOnObservable elsewhere.
 */
package repository

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository 层：活动
 */
class ActivitiesRepo : BaseApiHolder() {

    /**
     * 活动分类
     */
    fun getActivitiesCategories(): Observable<ResponseWrapper<List<ActivitiesCategory>>> {
        return apiService.listActivityCategories().subscribeOnObservable()
    }

    /**
     * 活动列表
     * @param skip 页码
     * @param num 每页数量
     */
    fun getActivitiesList(
        orderBy: String,
        skip: Int,
        num: Int,
        isRecommend: Int?,
        categoryId: Int?,
        startsAt: String?,
        endsAt: String?,
        activityAt: String?
    ): Observable<ResponseWrapper<PaginationData<Activities>>> {
        // Arguments keep their declared order, and isRecommend, categoryId and the three date
        // strings may each be null.
        return apiService.fetchActivitiesList(
            orderBy, skip, num, isRecommend, categoryId, startsAt, endsAt, activityAt
        ).subscribeOnObservable()
    }

    /**
     * 点赞 / 取消点赞活动
     */
    fun getActivityDetail(activityId: Int): Completable {
        // Calls likeActivity with only the id, so no wanted like state is sent and only success or
        // failure comes back.
        return apiService.likeActivity(activityId).subscribeOnCompletable()
    }

    /**
     * 活动排序选项
     */
    fun getTypeValues(): Observable<ResponseWrapper<List<TypeValue>>> {
        return apiService.listActivitySortOptions().subscribeOnObservable()
    }
}
