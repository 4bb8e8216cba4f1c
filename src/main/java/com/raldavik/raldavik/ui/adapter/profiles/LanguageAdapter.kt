/*
 * Binds each Language row and forwards row taps to itemClickListener. A check image is shown only
 * on the row whose code equals the language tag saved by LanguageManager.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.ItemLanguageBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.townew.R

class LanguageAdapter : BaseQuickAdapter<Language, BaseDataBindingHolder<ItemLanguageBinding>>(R.layout.item_language) {

    var itemClickListener: ((Language) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLanguageBinding>, language: Language) {
        holder.dataBinding?.setLanguage(language)
        holder.dataBinding?.container?.setOnSingleClick {
            itemClickListener?.invoke(language)
        }
        // The saved tag is read on every bind, so the check moves only when the rows are bound
        // again. Both branches set visibility, so a recycled row never keeps a stale check.
        if (language.code== LanguageManager.getSavedLanguageTag(context)){
            holder.dataBinding?.checkImage?.visible()
        } else {
            holder.dataBinding?.checkImage?.gone()
        }
    }
}
