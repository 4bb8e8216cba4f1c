/*
 * Binds each Places item into the item_places layout through data binding and forwards taps on the
 * row's container to an optional callback, so the hosting screen decides what choosing a place
 * does.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Places
import com.raldavik.raldavik.databinding.ItemPlacesBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class PlacesAdapter : BaseQuickAdapter<Places, BaseDataBindingHolder<ItemPlacesBinding>>(R.layout.item_places) {
    /**
     * Set by the host; while it is null, taps on a row do nothing.
     */
    var itemClickListener :((Places)->Unit)?=null
    override fun convert(holder: BaseDataBindingHolder<ItemPlacesBinding>, item: Places) {
        holder.dataBinding?.apply {
            this.setItem(item)
        }
        holder.dataBinding?.container?.setOnSingleClick() { itemClickListener?.invoke(item) }
    }

}
