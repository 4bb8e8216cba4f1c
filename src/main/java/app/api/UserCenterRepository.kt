/*
 * User-centre reads and profile updates. The user-centre info and the order counts each come from
 * one apiService call, and updateUserInfo sends a UserInfoRequest. All three methods return their
 * Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.UserInfoRequest
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class UserCenterRepository : BaseApiHolder() {
    /**
     * 获取用户中心信息
     * @return Observable<ResponseWrapper<UserCenterInfo>>
     */
    fun getUserCenterInfo(): Observable<ResponseWrapper<UserCenterInfo>> {
        // Takes no arguments and returns UserCenterInfo from getUserCenterInfo.
        return apiService.getUserCenterInfo().subscribeOnObservable()
    }

    /**
     * 获取订单数量
     * @return Observable<ResponseWrapper<OrderCount>>
     */
    fun getOrderCount(): Observable<ResponseWrapper<OrderCount>> {
        return apiService.getOrderCount().subscribeOnObservable()
    }

    /**
     * 更新用户信息
     * @return Observable<ResponseWrapper<Any>>
     */
    fun updateUserInfo(
        nickname: String?,
        cover: String?,
        email: String?,
        acceptsMarketing: Boolean?
    ): Observable<ResponseWrapper<Any>> {
        // All four fields are nullable and go positionally into UserInfoRequest in the order
        // nickname, cover, email, acceptsMarketing, which must match that constructor. A null is
        // passed through as null rather than dropped here.
        return apiService.updateUserInfo(
            UserInfoRequest(
                nickname,
                cover,
                email,
                acceptsMarketing
            )
        )
            .subscribeOnObservable()
    }
}
