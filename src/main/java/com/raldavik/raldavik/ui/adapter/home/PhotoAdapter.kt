/*
 * Binds each HomeFitUpBlockAttribute image into an item_photo row at full width with wrapped
 * height, loading it at half the screen width. Tapping an image opens FitUpPhotoActivity with the
 * whole list and the tapped position.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemPhotoBinding
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.home.FitUpPhotoActivity
import com.raldavik.townew.R

class PhotoAdapter :
    BaseQuickAdapter<HomeFitUpBlockAttribute, BaseDataBindingHolder<ItemPhotoBinding>>(R.layout.item_photo) {
    override fun convert(holder: BaseDataBindingHolder<ItemPhotoBinding>, item: HomeFitUpBlockAttribute) {
        holder.dataBinding?.setImageUrl(item.image)
        holder.dataBinding?.imageView?.setOnSingleClick {
            // Passes the full data list and the position read at click time, so the opened screen
            // can start at the tapped photo.
            FitUpPhotoActivity.start(context, data, holder.layoutPosition)
        }
        // Set again on every bind so a reused view fills the row width and takes its height from
        // the loaded image.
        holder.dataBinding?.imageView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // image is loaded at half the screen width
        holder.dataBinding?.imageView?.loadImage(item.image, ScreenMetrics(context).widthPixels / 2)
    }

    private companion object
}
