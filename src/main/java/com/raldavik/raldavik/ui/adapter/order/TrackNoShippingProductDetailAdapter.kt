/*
 * Shows the cover image of each NoShippingProduct in item_track_product_dettail, loading it with
 * Glide; no other field of the item is passed to the binding.
 */
package com.raldavik.raldavik.ui.adapter.order

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.NoShippingProduct
import com.raldavik.raldavik.databinding.ItemTrackProductDettailBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.bumptech.glide.Glide
import com.raldavik.townew.R

class TrackNoShippingProductDetailAdapter :
    BaseQuickAdapter<NoShippingProduct, BaseDataBindingHolder<ItemTrackProductDettailBinding>>(R.layout.item_track_product_dettail) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrackProductDettailBinding>,
        item: NoShippingProduct
    ) {
        holder.dataBinding?.apply {
            // productImage is nullable on the binding, so a layout without it loads nothing. The
            // grey ColorDrawable shows while the image loads and common_ic_default shows on
            // failure. Calling into() lets Glide drop any earlier request on a recycled view.
            productImage?.let { imageView->
                Glide.with(imageView)
                    .load(item.productCover.addImageFormatParams())
                    .dontAnimate()
                    .placeholder(ColorDrawable(context.getColor(R.color.color_c5cee0)))
                    .error(
                        ContextCompat.getDrawable(context, R.drawable.common_ic_default)
                    ).into(imageView)

            }
        }
    }
}
