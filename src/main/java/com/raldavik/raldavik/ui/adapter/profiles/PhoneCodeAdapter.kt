/*
 * Shows each phone code string in a row as given and hands the same string to onItemClickListener
 * when the row is tapped; with no listener set, taps do nothing.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.databinding.ItemPhoneCodeBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class PhoneCodeAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPhoneCodeBinding>>(R.layout.item_phone_code) {
    var onItemClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemPhoneCodeBinding>, item: String) {
        holder.dataBinding?.codeText?.text = item
        holder.dataBinding?.itemLayout?.setOnSingleClick {
            onItemClickListener?.invoke(item)
        }
    }
}
