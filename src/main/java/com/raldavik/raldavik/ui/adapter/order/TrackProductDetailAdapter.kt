/*
 * Binds TrackProduct rows the same way the no-shipping adapter does: the cover loads through Glide
 * into item_track_product_dettail, and nothing else of the item is set.
 */
package com.raldavik.raldavik.ui.adapter.order

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.TrackProduct
import com.raldavik.raldavik.databinding.ItemTrackProductDettailBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.bumptech.glide.Glide
import com.raldavik.townew.R

class TrackProductDetailAdapter: BaseQuickAdapter<TrackProduct, BaseDataBindingHolder<ItemTrackProductDettailBinding>>(R.layout.item_track_product_dettail){
    override fun convert(holder: BaseDataBindingHolder<ItemTrackProductDettailBinding>, item: TrackProduct) {
        holder.dataBinding?.apply {
            // Glide.with(imageView) ties the request to the view's lifecycle. dontAnimate skips
            // the fade, so a recycled row swaps images at once, with a grey placeholder and a
            // default icon on error.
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
