/*
 * Binds each MemberBadge row. An icon URL is loaded through ImageBindingAdapters, and a null or
 * empty one falls back to a bundled badge drawable. Tapping the detail area opens MyMemberActivity
 * for that badge.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.MemberBadge
import com.raldavik.raldavik.databinding.ItemMemberBadgeBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity
import app.binding.ImageBindingAdapters
import com.raldavik.townew.R

class MemberBadgeAdapter : BaseQuickAdapter<MemberBadge, BaseDataBindingHolder<ItemMemberBadgeBinding>>(R.layout.item_member_badge) {
    override fun convert(holder: BaseDataBindingHolder<ItemMemberBadgeBinding>, item: MemberBadge) {
        holder.dataBinding?.let {
            if (item.icon.isNullOrEmpty()) {
                it.icon.setImageResource(R.drawable.member_ic_badge)
            } else {
                ImageBindingAdapters.bindImageUrl(it.icon, item.icon)
            }
            it.name.text = item.name
            it.detailLayout.setOnSingleClick {
                // The numeric id is passed as a String, and context is the adapter's own context
                // property.
                MyMemberActivity.start(context, item.id.toString())
            }
        }
    }
}
