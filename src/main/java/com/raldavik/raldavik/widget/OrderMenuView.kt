/*
 * Builds a row of order actions from an OrderDetail. initMenu shows or hides each bound view
 * according to one order field and attaches setOnSingleClick handlers. A handler either dials the
 * shop phone, opens ScannerActivity, or passes the order to one of four caller-set callbacks.
 * hasActions tells a caller beforehand whether initMenu would show any of these actions.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PhoneUtils
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ViewOrderMenuBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.townew.R

class OrderMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates view_order_menu into this layout on first access, which is in initMenu, so the view
     * stays empty until initMenu runs.
     */
    private val binding: ViewOrderMenuBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_menu,
            this,
            true
        )
    }

    /**
     * These are read at click time, not when initMenu runs, so assigning them later still works; a
     * null callback makes that click do nothing.
     */
    var onCancelClick: ((OrderDetail) -> Unit)? = null
    var onPayClick: ((OrderDetail) -> Unit)? = null
    var onTrackClick: ((OrderDetail) -> Unit)? = null
    var onRepeatOrderClick: ((OrderDetail) -> Unit)? = null


    /**
     * True when initMenu would show the dial, pay and cancel, track or repeat-order views;
     * showOrderRedeem is not checked. A null cancelTime gives null, which is not 0, so it counts
     * as allowed.
     */
    fun hasActions(orderDetail: OrderDetail): Boolean {
        return !orderDetail.shop.phone.isNullOrEmpty()
                || (orderDetail.paymentStatus == "unpaid" && orderDetail.cancelTime?.toInt() != 0) ||
                orderDetail.showTrackOrder ||
                orderDetail.showOneMore

    }

    /**
     * Each condition sets visibility in both branches, so calling this again with another order
     * shows nothing left over from the earlier one.
     */
    fun initMenu(orderDetail: OrderDetail) {
        if (!orderDetail.shop.phone.isNullOrEmpty()) {
            binding.b.visible()
            binding.b.setOnSingleClick {
                PhoneUtils.dial(orderDetail.shop.phone)
            }
        } else {
            binding.b.gone()
        }
        // Pay and cancel are offered only for unpaid orders whose cancel time is not zero.
        if (orderDetail.paymentStatus == "unpaid" && orderDetail.cancelTime?.toInt() != 0){
            binding.e.visible()
            binding.a.visible()
            binding.e.setOnSingleClick {
                onPayClick?.invoke(orderDetail)
            }
            binding.a.setOnSingleClick {
                onCancelClick?.invoke(orderDetail)
            }
        }else{
            binding.e.gone()
            binding.a.gone()
        }
        if (orderDetail.showTrackOrder) {
            binding.g.visible()
            binding.g.setOnSingleClick {
                onTrackClick?.invoke(orderDetail)
            }
        } else {
            binding.g.gone()
        }
        if (orderDetail.showOneMore) {
            binding.d.visible()
            binding.d.setOnSingleClick {
                onRepeatOrderClick?.invoke(orderDetail)
            }
        } else {
            binding.d.gone()
        }
        if (orderDetail.showOrderRedeem){
            binding.f.visible()
            binding.f.setOnSingleClick {
                // The view's context must be a FragmentActivity, or this cast throws on click.
                ScannerActivity.start(context as FragmentActivity)
            }
        }else{
            binding.f.gone()
        }
    }

}
