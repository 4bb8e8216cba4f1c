/*
 * Binds home fit-up navigation entries, an optional image over a title, into
 * item_image_text_navigation. The constructor's image flag, title color and corner radius apply to
 * every row alike. The row width depends on how many entries the adapter holds, and a tap on a row
 * passes navigation to the item's link.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemImageTextNavigationBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class FitUpImageTextNavigationAdapter(
    private val isShowImage: Boolean,
    private val textColor: String?,
    private val cornerRadius: Int?,
) :
    BaseQuickAdapter<HomeFitUpBlockAttribute, BaseDataBindingHolder<ItemImageTextNavigationBinding>>(
        R.layout.item_image_text_navigation) {

    companion object {
        private const val MAX_ITEMS_THRESHOLD = 5
        private const val ITEM_WIDTH_RESOURCE_ID = R.dimen.px_65
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemImageTextNavigationBinding>, item: HomeFitUpBlockAttribute
    ) {

        with(holder.dataBinding) {
            this?.attribute = item

            val navigationLayout = this?.navigationLayout
            var layoutParams = navigationLayout?.layoutParams

            // With more than five entries (six, for example), each row gets the fixed px_65 width.
            // With five or fewer, the params are replaced with match-parent width and wrap-content
            // height.
            if (data.size > MAX_ITEMS_THRESHOLD) {
                layoutParams?.width = context.resources.getDimensionPixelSize(ITEM_WIDTH_RESOURCE_ID)
            } else {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Assigning the params back is what makes the view apply the width chosen above.
            navigationLayout?.layoutParams = layoutParams

            this?.title?.let { titleView ->
                textColor?.let {
                    // The string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
                    // the call throws.
                    titleView.setTextColor(Color.parseColor(it))
                }
            }

            // 设置圆角
            cornerRadius?.let { radius ->
                if (radius > 0) {
                    // A radius of zero or below leaves the image's corners untouched.
                    this?.image?.setCornerRadius(radius.toFloat())
                }
            }
            when (isShowImage) {
                true -> this?.image.visible()
                false -> {
                    this?.image.gone()
                    // When the image is hidden, the layout's padding is zeroed as well.
                    this?.navigationLayout?.setPadding(0, 0, 0, 0)
                }
            }
            this?.navigationLayout?.setOnSingleClick {
                // A row whose item has no link does nothing on tap.
                item.link?.jump(context)
            }
        }
    }
}
