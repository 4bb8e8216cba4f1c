/*
 * Lists member rights as plain strings. Each string is written straight into the content text view
 * of item_member_welfare, without setting any binding variable.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.databinding.ItemMemberWelfareBinding
import com.raldavik.townew.R

class MemberRightsAdapter : BaseQuickAdapter<String,BaseDataBindingHolder<ItemMemberWelfareBinding>>(R.layout.item_member_welfare){
    override fun convert(holder: BaseDataBindingHolder<ItemMemberWelfareBinding>, item: String) {
        holder.dataBinding?.apply {
            content.text=item
        }
    }
}
