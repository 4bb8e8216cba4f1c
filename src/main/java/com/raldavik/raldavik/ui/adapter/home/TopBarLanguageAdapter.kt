/*
 * Binds Language items into rows by setting the binding's language variable and forwarding taps on
 * the row container to languageClickListener.
 */
package com.raldavik.raldavik.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.ItemTopBarLanguageBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class TopBarLanguageAdapter : BaseQuickAdapter<Language, BaseDataBindingHolder<ItemTopBarLanguageBinding>>(R.layout.item_top_bar_language) {
    var languageClickListener: ((language: Language) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemTopBarLanguageBinding>, item: Language) {
        holder.dataBinding?.language = item
        // Set again on every bind so a recycled row reports its current item; taps do nothing
        // while the listener is null.
        holder.dataBinding?.container?.setOnSingleClick {
            languageClickListener?.invoke(item)
        }
    }
}
