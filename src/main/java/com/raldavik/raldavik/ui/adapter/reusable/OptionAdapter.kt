/*
 * Binds each Option to an item_option row and forwards taps on its text to onItemClick with that
 * item.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.Option
import com.raldavik.raldavik.databinding.ItemOptionBinding
import com.raldavik.townew.R

class OptionAdapter : BaseQuickAdapter<Option, BaseDataBindingHolder<ItemOptionBinding>>(R.layout.item_option) {

    private var onItemClick: ((Option) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOptionBinding>, item: Option) {
        holder.dataBinding?.option = item
        // The listener is on optionText, not the whole row, and is replaced on every bind so it
        // refers to the current item.
        holder.dataBinding?.optionText?.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
