/*
 * Lists an order's shipments, one TrackShipping per row, each with a nested product list, a pack
 * label and a tracking link.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.TrackShipping
import com.raldavik.raldavik.databinding.ItemTrackShippingBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.townew.R

class TrackShippingAdapter(private val packSize: Int) : BaseQuickAdapter<TrackShipping, BaseDataBindingHolder<ItemTrackShippingBinding>>(
    R.layout.item_track_shipping
) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrackShippingBinding>, item: TrackShipping) {
        holder.dataBinding?.apply {
            shipping = item
            // A new TrackProductDetailAdapter is built on every bind and given a mutable copy of
            // details with null entries dropped.
            val productDetailAdapter = TrackProductDetailAdapter()
            productList.adapter = productDetailAdapter
            productDetailAdapter.setNewInstance(item.details.filterNotNull().toMutableList())

            // For the third row with packSize 4, the string is formatted with 3 and 4;
            // layoutPosition is zero-based, hence the + 1.
            packLabel.text = context.getString(R.string.order_tracking_partial, holder.layoutPosition + 1, packSize)

            trackLink.setOnSingleClick {
                // The url is read at tap time, and a null url makes the tap do nothing.
                item.shipping.url?.let{url ->
                    WebViewActivity.start(context, url)
                }
            }

        }
    }
}
