/*
 * Shows an order's tracking numbers in a list by giving TrackingNoAdapter the order's shipping
 * entries.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ViewTrackingBinding
import com.raldavik.raldavik.ui.adapter.profiles.order.TrackingNoAdapter
import com.raldavik.townew.R

class TrackingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTrackingBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tracking, this, true) }

    fun setTracking(orderDetail: OrderDetail) {
        // A new adapter is created and attached on every call, replacing any earlier one; a null
        // shipping list is passed to setList as null.
        val adapter = TrackingNoAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(orderDetail.shipping?.toMutableList())
    }
}
