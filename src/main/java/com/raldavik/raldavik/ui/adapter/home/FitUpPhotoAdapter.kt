/*
 * Shows a photo block as photo tiles plus a "view all" tile, with the layout chosen by item type.
 * Each photo tile's width comes from dimensions parsed out of its image URL, scaled against a
 * default width. A tapped tile opens FitUpPhotoActivity, and "view all" opens PhotoListActivity.
 * Both pass on the adapter's data without its first entry.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemPhotoBinding
import com.raldavik.raldavik.databinding.ItemViewAllBinding
import com.raldavik.raldavik.ext.parseIntPair
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.home.FitUpPhotoActivity
import com.raldavik.raldavik.ui.activity.home.PhotoListActivity
import com.raldavik.townew.R

class FitUpPhotoAdapter : BaseMultiItemQuickAdapter<HomeFitUpBlockAttribute, BaseDataBindingHolder<*>>() {
    init {
        // 123: photo item, 321: "view all" item
        addItemType(123, R.layout.item_photo)
        addItemType(321, R.layout.item_view_all)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: HomeFitUpBlockAttribute) {
        when (holder.itemViewType) {
            123 -> {
                // This cast holds only because type 123 is registered with item_photo, so changing
                // that pairing breaks it at runtime.
                val binding = holder.dataBinding as ItemPhotoBinding
                // 设置图片URL
                binding.imageUrl = item.image

                // 直接设置点击事件处理器
                binding.imageView.setOnSingleClick {
                    // The list drops the first data entry, while the position is the row's layout
                    // position unchanged.
                    FitUpPhotoActivity.start(context, data.drop(1).toMutableList(), holder.layoutPosition)
                }

                // 设置图片尺寸
                val layoutParams = binding.imageView.layoutParams
                val defaultWidth = context.resources.getDimension(R.dimen.px_135)
                val pair = binding.imageUrl?.parseIntPair()
                val width = pair?.first
                val height = pair?.second

                // Missing or zero dimensions fall back to the default width with center crop,
                // which also avoids a division by zero.
                val scaleType = if (width == null || height == null || width == 0 || height == 0) {
                    layoutParams.width = defaultWidth.toInt()
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    // Keeps the image's aspect ratio against the default width: 800x400 with a 135
                    // px default gives 270 px, which FIT_XY then fills.
                    layoutParams.width = ((width.toFloat() / height) * defaultWidth).toInt()
                    ImageView.ScaleType.FIT_XY
                }

                binding.imageView.layoutParams = layoutParams
                // Both branches set a scale type, so a recycled tile never keeps the other one.
                binding.imageView.scaleType = scaleType
            }

            321 -> {
                val binding = holder.dataBinding as ItemViewAllBinding
                binding.viewAll.setOnSingleClick {
                    PhotoListActivity.start(context, data.drop(1).toMutableList())
                }
            }
        }
    }
}
