/*
 * Shows ShippingRule options as cards in one of three looks (checked, selectable or disabled) and
 * keeps one check mark among the enabled ones. A tap on an enabled card reports the rule through
 * onRuleSelected. It then clears isChecked on every checked rule and sets it on the tapped one,
 * calling notifyItemChanged for each changed row so that convert restyles it from the flags stored
 * on the rules.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.ShippingRule
import com.raldavik.raldavik.databinding.ItemShippingBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ShippingAdapter : BaseQuickAdapter<ShippingRule, BaseDataBindingHolder<ItemShippingBinding>>(R.layout.item_shipping) {

    /**
     * This fires for every tap on an enabled rule, whether or not it is already checked, before
     * the check mark moves; disabled rules never reach it.
     */
    var onRuleSelected: ((ShippingRule) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemShippingBinding>, item: ShippingRule) {
       holder.dataBinding?.apply {
           rule = item
           // Each branch sets the border, fill, icon, badge and both text colours, so a recycled
           // view keeps nothing of the rule it showed before.
           if (item.isEnable){
               // isChecked is nullable and compared with true, so null counts as unchecked.
               if (item.isChecked == true) {
                   container.setBorder(R.dimen.px_1, SkinCompatResources.getColor(container.context, R.color.global_themeColor))
                   container.setNormalColor(SkinCompatResources.getColor(container.context, R.color.global_themeDisableColor))
                   container.applyBackground()
                   checkIcon.setText(R.string.icon_font_round_checked_true)
                   checkIcon.setTextColor(SkinCompatResources.getColor(checkIcon.context, R.color.global_themeColor))
                   checkedBadge.gone()
                   titleText.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                   priceText.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
               }else{
                   container.setBorder(R.dimen.px_1, SkinCompatResources.getColor(container.context, R.color.color_c5cee0))
                   container.setNormalColor(SkinCompatResources.getColor(container.context, R.color.white))
                   container.applyBackground()
                   checkIcon.setText(R.string.icon_font_round_checked_false)
                   checkIcon.setTextColor(ContextCompat.getColor(checkIcon.context, R.color.color_c5cee0))
                   checkedBadge.gone()
                   titleText.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
                   priceText.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))

               }
           }else{
               // Disabled rule: this is the only branch that shows checkedBadge, and it uses a
               // plain circle icon instead of a check.
               container.setBorder(R.dimen.px_1, SkinCompatResources.getColor(container.context, R.color.color_c5cee0))
               container.setNormalColor(SkinCompatResources.getColor(container.context, R.color.white))
               container.applyBackground()
               checkIcon.setText(R.string.icon_font_circle)
               checkIcon.setTextColor(ContextCompat.getColor(checkIcon.context, R.color.color_f4f4f4))
               checkedBadge.visible()
               titleText.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
               priceText.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
           }

           container.setOnSingleClick {
               if (item.isEnable){
                   onRuleSelected?.invoke(item)
                   // With rule 0 checked and rule 2 tapped, the loop below clears 0 and checks 2,
                   // notifying both rows; a tap on the already checked rule stops here.
                   if (item.isChecked == true) return@setOnSingleClick
                   // Move the check mark from the previously selected rule to the tapped one
                   data.forEachIndexed { index, rule ->
                       if (rule.isChecked == true){
                           rule.isChecked = false
                           notifyItemChanged(index)
                       }
                       // Rows are matched to the tapped item with ==, so ShippingRule equality
                       // decides which row gets checked.
                       if (rule==item){
                           rule.isChecked = true
                           notifyItemChanged(index)
                       }
                   }
               }


           }
       }
    }

    private companion object
}
