/*
 * Displays points rules by passing each PointsRule to the item variable of item_points_rule. There
 * is no click handling or local state, so changes to the list go through the base adapter's data
 * methods.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.databinding.ItemPointsRuleBinding
import com.raldavik.townew.R

class PointsRuleAdapter: BaseQuickAdapter<PointsRule,BaseDataBindingHolder<ItemPointsRuleBinding>>(R.layout.item_points_rule) {
    override fun convert(holder: BaseDataBindingHolder<ItemPointsRuleBinding>, item: PointsRule) {
        holder.dataBinding?.apply {
            this.setItem(item)
        }
    }
}
