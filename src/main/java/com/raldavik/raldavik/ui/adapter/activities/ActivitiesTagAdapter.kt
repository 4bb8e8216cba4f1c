/*
 * Binds Tags items to item_activities_tag, building a rounded background and a text color from
 * each tag's color strings.
 */
package com.raldavik.raldavik.ui.adapter.activities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Tags
import com.raldavik.raldavik.databinding.ItemActivitiesTagBinding
import com.raldavik.raldavik.util.HexStringUtil
import com.raldavik.townew.R

class ActivitiesTagAdapter :
    BaseQuickAdapter<Tags, BaseDataBindingHolder<ItemActivitiesTagBinding>>(
        R.layout.item_activities_tag
    ) {
    companion object {}

    override fun convert(holder: BaseDataBindingHolder<ItemActivitiesTagBinding>, item: Tags) {
        holder.dataBinding?.item = item
        // A new drawable is made on each bind, so recycled rows never share one. The fill comes
        // from the reordered hex string, and Color.parseColor throws IllegalArgumentException if
        // it cannot parse the result.
        val bg = GradientDrawable()
        bg.setColor(Color.parseColor(HexStringUtil.reorderHexString(item.backgroundColor)))
        bg.cornerRadius = 4f
        holder.dataBinding?.textView?.background = bg
        holder.dataBinding?.textView?.setTextColor(Color.parseColor(item.rebuildFontColor()))
    }
}
