/*
 * Binds each OrderList to an order card through data binding and routes the card's taps to three
 * listeners set by the screen. convert runs on every bind and rebuilds the nested product list and
 * the click handlers for the item being bound.
 */
package com.raldavik.raldavik.ui.adapter.profiles.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.databinding.ItemMineOrderBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter
import com.raldavik.townew.R

/**
 * Order cards of the order list. A tap on the card or on one of its products opens the order; the
 * one-more text buys the order again and the deal button runs the order's current action.
 */
class OrderAdapter : BaseQuickAdapter<OrderList, BaseDataBindingHolder<ItemMineOrderBinding>>(R.layout.item_mine_order) {

    /**
     * Null until set, and a tap with no listener does nothing.
     */
    private var onOrderClick: ((OrderList) -> Unit)? = null
    private var onBuyAgainClick: ((OrderList) -> Unit)? = null
    private var onActionClick: ((OrderList) -> Unit)? = null

    /**
     * The click handlers read these fields at tap time, so a listener set after rows are bound
     * still reaches those rows.
     */
    fun setOnOrderClick(listener: (OrderList) -> Unit) {
        onOrderClick = listener
    }

    fun setOnBuyAgainClick(listener: (OrderList) -> Unit) {
        onBuyAgainClick = listener
    }

    fun setOnActionClick(listener: (OrderList) -> Unit) {
        onActionClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMineOrderBinding>, item: OrderList) {
        holder.dataBinding?.apply {
            setOrderList(item)
            // The binding takes the context for the deal button text and the card colour from here.
            setOrderAdapter(this@OrderAdapter)
            // A fresh product adapter per bind, so a recycled card never shows another order's
            // products.
            rvProduct.adapter = OrderProductAdapter().apply {
                // A product tap opens the whole order, not that product.
                itemClickListener = { onOrderClick?.invoke(item) }
                // Passes a copy of item.detail, so changes the product adapter makes to its list
                // never reach the order.
                setList(item.detail.toMutableList())
            }
            vOrder.setOnSingleClick { onOrderClick?.invoke(item) }
            tvOrderOneMore.setOnSingleClick { onBuyAgainClick?.invoke(item) }
            btnOrderDeal.setOnSingleClick { onActionClick?.invoke(item) }
            // Applies the bound values now rather than on the next frame, so a recycled card is
            // measured with this order's data.
            executePendingBindings()
        }
    }
}
