/*
 * Fills each address row through its data binding. Only a tap on the edit icon reports that row's
 * AddressResponse to itemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.AddressResponse
import com.raldavik.raldavik.databinding.ItemAddressBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class AddressAdapter : BaseQuickAdapter<AddressResponse, BaseDataBindingHolder<ItemAddressBinding>>(R.layout.item_address) {

    var itemClickListener: ((AddressResponse) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressResponse) {
        holder.dataBinding?.setAddress(item)
        // Only the edit image takes taps; the rest of the row does nothing.
        holder.dataBinding?.editImage?.setOnSingleClick {
            itemClickListener?.invoke(item)
        }
    }
}
