/*
 * Lists search suggestion strings and reports row taps through onSuggestionClick. When showClear
 * is set, each row also shows a clear icon, which reports the string through onSuggestionRemove
 * and then drops the row from this adapter.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.databinding.ItemSearchSuggestionBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class SearchSuggestionAdapter(
    private val showClear: Boolean = false
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchSuggestionBinding>>(
    R.layout.item_search_suggestion
) {

    var onSuggestionClick: ((String) -> Unit)? = null
    var onSuggestionRemove: ((String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchSuggestionBinding>, item: String) {
        holder.dataBinding?.apply {
            setSuggestion(item)
        }
        // Set both ways on every bind because a recycled holder keeps its previous visibility.
        if (showClear) {
            holder.dataBinding?.clearIcon?.visible()
        } else {
            holder.dataBinding?.clearIcon?.gone()
        }
        holder.dataBinding?.rootLayout?.setOnSingleClick {
            onSuggestionClick?.invoke(item)
        }
        holder.dataBinding?.clearIcon?.setOnSingleClick {
            // The callback runs before the row is removed, while the string is still in the data
            // list.
            onSuggestionRemove?.invoke(item)
            remove(holder.layoutPosition)
        }
    }
}
