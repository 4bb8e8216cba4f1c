/*
 * Binding adapters that hand order data to custom order widgets. Each one skips null values, so a
 * widget keeps whatever it showed before until a non-null OrderDetail or notice string arrives.
 * Non-null data is forwarded unchanged to initMenu, setTracking, setContent or setData.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.widget.NoticeView
import com.raldavik.raldavik.widget.OrderDetailProductView
import com.raldavik.raldavik.widget.OrderMenuView
import com.raldavik.raldavik.widget.TrackingView

object OrderBindingAdapters {

    @JvmStatic
    @BindingAdapter("order_menu")
    fun bindOrderMenu(orderMenuView: OrderMenuView, data: OrderDetail?) {

        data?.let {
            orderMenuView.initMenu(it)
        }
    }

    @JvmStatic
    @BindingAdapter("order_tracking")
    fun bindOrderTracking(trackingView: TrackingView, data: OrderDetail?) {

        data?.let {
            trackingView.setTracking(it)
        }
    }

    @JvmStatic
    @BindingAdapter("notice_content")
    fun bindNoticeContent(noticeView: NoticeView, data: String?) {

        // An empty notice string is still non-null and is passed to setContent.
        data?.let {
            noticeView.setContent(it)
        }
    }

    @JvmStatic
    @BindingAdapter("order_product")
    fun bindOrderProduct(detailView: OrderDetailProductView, data: OrderDetail?) {

        data?.let {
            detailView.setData(it)
        }
    }
}
