/*
 * Recycler adapter that shows each string in the textView of item_notice; if the data binding or
 * its view is null, the item is left unset.
 */
package com.raldavik.raldavik.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.databinding.ItemNoticeBinding
import com.raldavik.townew.R

class NoticeAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemNoticeBinding>>(
    R.layout.item_notice
) {
    override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: String) {
        holder.dataBinding ?.textView ?.text = item
    }
}
