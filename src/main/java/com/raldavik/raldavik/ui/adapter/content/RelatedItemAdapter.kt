/*
 * Binds related blog or video entries into rows and hands the adapter's context to the binding. A
 * tap on the product area sends the item id to onItemClick. A tap on the price tag sends the id
 * and row position to onGrabClick. Both taps are ignored when the id is null. The price tag's
 * enabled state and label follow the item's grabbed flag.
 */
package com.raldavik.raldavik.ui.adapter.content

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.databinding.ItemRelatedItemBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class RelatedItemAdapter :
    BaseQuickAdapter<BlogVideoRelation, BaseDataBindingHolder<ItemRelatedItemBinding>>(R.layout.item_related_item) {
    var onItemClick: ((data: String) -> Unit)? = null
    var onGrabClick: ((id: String, position: Int) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemRelatedItemBinding>,
        item: BlogVideoRelation
    ) {
        holder.dataBinding?.apply {
            relation = item
            // The binding gets the adapter's context, so the layout's own expressions can use it.
            context = this@RelatedItemAdapter.context
            productLayout.setOnSingleClick {
                item.id?.also {
                    onItemClick?.invoke(it)
                }
            }
            priceTagText.setOnSingleClick {
                item.id?.also {
                    onGrabClick?.invoke(it,holder.layoutPosition)
                }
            }
            originalPriceText.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Only an explicit true counts as grabbed. A null value is treated like false and
            // leaves the grab button enabled.
            if (item.grabbed == true) {
                priceTagText.isEnabled = false
                priceTagText.setText(R.string.stores_discount_coupon_grabbed)
                // Called in both branches after isEnabled is set, so the background matches the
                // new enabled state on recycled rows.
                priceTagText.updateBackground()
            } else {
                priceTagText.isEnabled = true
                priceTagText.setText(R.string.stores_discount_coupon_grab)
                priceTagText.updateBackground()
            }
        }
    }
}
