/*
 * Reads membership and points data: membership lists and details, the user's point balance, paged
 * point records and the point rules. Each method forwards its arguments, if any, to one apiService
 * call and returns its Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.PersonalPoints
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class MemberRepository : BaseApiHolder() {
    /**
     * 获取会员中心信息
     *
     * @return Observable<ResponseWrapper<List<MemberCentre>>>
     */
    fun getMemberCentres(): Observable<ResponseWrapper<List<MemberCentre>>> {
        // Memberships come back from listMemberships as an unpaged list.
        return apiService.listMemberships().subscribeOnObservable()
    }

    /**
     * 获取会员详情
     *
     * @param id 会员ID
     * @return Observable<ResponseWrapper<MemberDetail>>
     */
    fun getMemberDetail(id: String): Observable<ResponseWrapper<MemberDetail>> {
        // The id is forwarded unchanged to getMembershipDetail.
        return apiService.getMembershipDetail(id).subscribeOnObservable()
    }

    /**
     * 获取个人积分信息
     * @return Observable<ResponseWrapper<PersonalPoints>>
     */
    fun getPersonalPoints(): Observable<ResponseWrapper<PersonalPoints>> {
        // Takes no arguments, so the balance returned is for the account making the request rather
        // than for an id passed in.
        return apiService.getPersonalPoints().subscribeOnObservable()
    }

    /**
     * 获取积分记录列表
     * @param skip Int
     * @param num Int
     * @return Observable<ResponseWrapper<PaginationData<PointRecord>>>
     */
    fun getPointRecords(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<PointRecord>>> {
        // skip and num pass through unchanged, and getPointRecords is the only paged call in this
        // class.
        return apiService.listPointRecords(skip, num).subscribeOnObservable()
    }

    /**
     * 获取积分规则列表
     * @return Observable<ResponseWrapper<List<PointsRule>>>
     */
    fun getPointsRules(): Observable<ResponseWrapper<List<PointsRule>>> {
        // The rules come back from listPointsRules as an unpaged list.
        return apiService.listPointsRules().subscribeOnObservable()
    }
}
