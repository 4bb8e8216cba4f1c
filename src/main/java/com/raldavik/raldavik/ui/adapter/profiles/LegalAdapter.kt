/*
 * Fills each legal row from its Legal item through data binding and passes a tap on the row's
 * container to itemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.databinding.ItemLegalBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class LegalAdapter : BaseQuickAdapter<Legal, BaseDataBindingHolder<ItemLegalBinding>>(R.layout.item_legal) {

    var itemClickListener: ((Legal) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLegalBinding>, leg: Legal) {
        holder.dataBinding?.setLegal(leg)
        // The listener is read at tap time; when it is null, the tap is ignored.
        holder.dataBinding?.container?.setOnSingleClick {
            itemClickListener?.invoke(leg)
        }
    }
}
