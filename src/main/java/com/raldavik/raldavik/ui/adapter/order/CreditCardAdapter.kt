/*
 * Shows a list of credit cards, each with one check button, and keeps at most one card marked
 * through the items' isCheck flags. convert draws each row from its flag. A tap rewrites the flags
 * across the whole data list, reports the chosen card ID or null through onCardSelected, and then
 * redraws every row.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.databinding.ItemCreditCardBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

/**
 * 信用卡列表适配器
 */
class CreditCardAdapter :
    BaseQuickAdapter<CreditCard, BaseDataBindingHolder<ItemCreditCardBinding>>(R.layout.item_credit_card) {

    // 回调：选中卡片后返回卡 ID（null 表示取消选中）
    var onCardSelected: ((Long?) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCreditCardBinding>, item: CreditCard) {
        holder.dataBinding?.let { binding ->
            binding.item = item
            // The button state comes only from the item, so a recycled row never keeps another
            // card's check.
            binding.checkButton.isChecked = item.isCheck == true
            binding.checkButton.setOnSingleClick {
                // 单选逻辑：先取消所有选中，再选中当前项
                data.forEach { it.isCheck = false }
                if (binding.checkButton.isChecked) {
                    item.isCheck = true
                    onCardSelected?.invoke(item.id)
                } else {
                    onCardSelected?.invoke(null)
                }
                // 刷新列表以更新其他项的选中状态
                notifyDataSetChanged()
            }
        }
    }
}
