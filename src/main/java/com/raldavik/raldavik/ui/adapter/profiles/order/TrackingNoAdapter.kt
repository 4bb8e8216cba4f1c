/*
 * Binds each Shipping item into a tracking-number row and styles the row by whether the item
 * reports a tracking number: with none, the copy button is disabled and both texts are greyed,
 * otherwise the button is enabled and given active colours. Tapping copy puts the displayed
 * tracking text on the clipboard and shows a toast, and tapping the number opens the shipping URL
 * in WebViewActivity.
 */
package com.raldavik.raldavik.ui.adapter.profiles.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Shipping
import com.raldavik.raldavik.databinding.ItemTrackingNoBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.townew.R

class TrackingNoAdapter : BaseQuickAdapter<Shipping, BaseDataBindingHolder<ItemTrackingNoBinding>>
    (R.layout.item_tracking_no) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrackingNoBinding>, item: Shipping) {
        holder.dataBinding?.shipping = item
        // Both branches set the enabled state and colours explicitly, because a recycled row would
        // otherwise keep the previous item's styling.
        if (item.hasNoTrackingNumber()) {
            holder.dataBinding?.copyButton?.isEnabled = false
            holder.dataBinding?.copyButton?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
            holder.dataBinding?.trackingNo?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        } else {
            holder.dataBinding?.copyButton?.isEnabled = true
            holder.dataBinding?.copyButton?.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
            holder.dataBinding?.trackingNo?.setTextColor(ContextCompat.getColor(context, R.color.color_269fff))
        }

        holder.dataBinding?.copyButton?.setOnSingleClick {
            // Copies the text currently shown in the view rather than reading a field of the item.
            val trackingNo = holder.dataBinding?.trackingNo?.getTextOrEmpty()
            trackingNo.copyToClipboard(context)
            context.getString(R.string.share_copy_success).showToast(context)
        }

        holder.dataBinding?.trackingNo?.setOnSingleClick {
            // When the shipping or its URL is null the tap does nothing.
            item.shipping?.url?.let { url ->
                WebViewActivity.start(context, url)
            }
        }
    }
}
