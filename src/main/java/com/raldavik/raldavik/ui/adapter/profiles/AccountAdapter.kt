/*
 * Binds Account rows into the item_account layout and sends a tap on a row to itemClickListener.
 * Each row shows the account's value when it is bound, or a "to bind" prompt when it is not. Its
 * title is chosen from the type string. Rows with any other type are collapsed and hidden. Because
 * rows are recycled, every bind first restores full size and visibility, and only then may
 * collapse the row again.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.databinding.ItemAccountBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class AccountAdapter : BaseQuickAdapter<Account, BaseDataBindingHolder<ItemAccountBinding>>(R.layout.item_account) {

    /**
     * Set by the owning screen; while it is null, taps on a row do nothing.
     */
    var itemClickListener: ((Account) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAccountBinding>, item: Account) {
        val binding = holder.dataBinding
        // isBind decides whether the row shows the stored value or the localized prompt asking the
        // user to bind this account.
        if (item.isBind) {
            binding?.valueText?.text = item.value
        } else {
            binding?.valueText?.text = context.getString(R.string.account_security_to_bind)
        }
        // A row that an unsupported type collapsed gets the layout's size back.
        binding?.container?.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding?.container?.visible()
        // Only "wechat", "apple", "email", "phone" and "facebook" get a title. Any other string,
        // such as "google", falls to else and undoes the restore above.
        when (item.type) {
            "wechat" -> binding?.titleText?.text = context.getString(R.string.account_security_wechat)
            "apple" -> binding?.titleText?.text = context.getString(R.string.account_security_apple)
            "email" -> binding?.titleText?.text = context.getString(R.string.account_security_email)
            "phone" -> binding?.titleText?.text = context.getString(R.string.account_security_mobile)
            "facebook" -> binding?.titleText?.text = context.getString(R.string.account_security_facebook)
            else -> {
                // 不支持的类型：收起并隐藏该项
                binding?.container?.layoutParams?.apply {
                    width = 0
                    height = 0
                }
                // Zero size together with gone keeps a hidden row from leaving an empty gap in the
                // list.
                binding?.container?.gone()
            }
        }
        // The listener is read when the tap happens, not at bind time, so it can be assigned after
        // the list is filled.
        binding?.container?.setOnSingleClick {
            itemClickListener?.invoke(item)
        }
    }
}
