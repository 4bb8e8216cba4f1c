/*
 * Order queries and cancellation: a paged order list that can be filtered, plus refund details,
 * order detail, shipping tracking and cancellation for a single orderId. Each method forwards to
 * one apiService call and returns its Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class OrderRepository :BaseApiHolder() {
    /**
     * 获取订单列表，支持筛选不同类型的订单
     * @return Observable<ResponseWrapper<PaginationData<OrderList>>>
     */
    fun getOrderList(skip: Int, num: Int, orderType: String?): Observable<ResponseWrapper<PaginationData<OrderList>>> {
        // orderType is nullable and passed as is, so a null reaches listOrders unchanged; skip and
        // num are not checked here.
        return apiService.listOrders(skip, num, orderType).subscribeOnObservable()
    }

    /**
     * 获取订单退款详情列表
     * @param orderId
     * @return Observable<ResponseWrapper<List<OrderRefundDetail>>>
     */
    fun getOrderRefundDetails(orderId: String): Observable<ResponseWrapper<List<OrderRefundDetail>>> {
        // The refund details for the one orderId come back as a list.
        return apiService.getRefundDetails(orderId).subscribeOnObservable()
    }

    /**
     * 获取订单详情
     * @param orderId
     * @return Observable<ResponseWrapper<OrderDetail>>
     */
    fun getOrderDetail(orderId: String): Observable<ResponseWrapper<OrderDetail>> {
        return apiService.getOrderDetail(orderId).subscribeOnObservable()
    }

    /**
     * 获取订单物流信息
     * @param orderId
     * @return Observable<ResponseWrapper<TrackDetail>>
     */
    fun getTrackDetail(orderId: String): Observable<ResponseWrapper<TrackDetail>> {
        // orderId is sent unchanged to getOrderShipping, whose result is typed TrackDetail.
        return apiService.getOrderShipping(orderId).subscribeOnObservable()
    }

    /**
     * 取消订单
     * @param orderId
     * @return Observable<ResponseWrapper<Any>>
     */
    fun cancelOrder(orderId: String): Observable<ResponseWrapper<Any>> {
        // This class keeps no order state, so nothing local changes when the cancel call
        // completes.
        return apiService.cancelOrder(orderId).subscribeOnObservable()
    }
}
