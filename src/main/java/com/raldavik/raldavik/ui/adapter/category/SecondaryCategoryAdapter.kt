/*
 * Shows a list of secondary categories in which only the first row shows a title text (its icon
 * stays invisible but keeps its space) and every other row shows an icon. The checked row gets a
 * skin theme color and bold font, and the others get a fixed dark color and regular font. Which
 * row is selected is held only in each item's isChecked flag inside the adapter's data list. A tap
 * clears the old flags, refreshes the affected rows, and then reports the tapped item through
 * onCategoryClick.
 */
package com.raldavik.raldavik.ui.adapter.category

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.SecondaryCategory
import com.raldavik.raldavik.databinding.ItemSecondaryCategoryBinding
import com.raldavik.raldavik.ext.applyFont
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class SecondaryCategoryAdapter :
    BaseQuickAdapter<SecondaryCategory, BaseDataBindingHolder<ItemSecondaryCategoryBinding>>(
        R.layout.item_secondary_category
    ) {
    /**
     * Called after the selection flags and row refreshes are done, so the listener sees the new
     * state.
     */
    var onCategoryClick: ((data: SecondaryCategory) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemSecondaryCategoryBinding>,
        item: SecondaryCategory
    ) {
        holder.dataBinding?.apply {
            category = item
            // Uses layoutPosition, so whichever item sits at index 0 gets the title layout, even
            // after the list is reordered or items are inserted.
            if (holder.layoutPosition == 0) {
                titleText.visible()
                iconImage.invisible()
            } else {
                titleText.gone()
                iconImage.visible()
            }

            if (item.isChecked) {
                // SkinCompatResources looks up the color through the skin support library, so the
                // checked color follows the active skin. The unchecked color comes from plain
                // resources.
                tvTitle.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        R.color.global_themeColor
                    )
                )
                tvTitle.applyFont(context, "NUNITO_BOLD")
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_222b45))
                tvTitle.applyFont(context, "NUNITO_REGULAR")
            }
            rootLayout.setOnSingleClick {
                // Clear every checked entry and refresh the last one found
                var checkedIndex: Int? = null
                data.forEachIndexed { index, category ->
                    if (category.isChecked) {
                        checkedIndex = index
                        category.isChecked = false
                    }
                }
                // If several items were checked, only the last one is rebound here. The earlier
                // ones keep their old look until they are rebound for another reason.
                checkedIndex?.also {
                    notifyItemChanged(it)
                }
                // Tapping an item that is already checked unchecks it in the loop and checks it
                // again here, so that row is refreshed twice and the callback still fires.
                item.isChecked = true
                notifyItemChanged(holder.layoutPosition)
                this@SecondaryCategoryAdapter.onCategoryClick?.invoke(item)
            }
        }
    }

    private companion object
}
