/*
 * Binds each Range to an item_hours row by passing it to the row's data binding, which does all
 * the display. The adapter starts with no data and is filled through setList.
 */
package com.raldavik.raldavik.ui.adapter.stores

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Range
import com.raldavik.raldavik.databinding.ItemHoursBinding
import com.raldavik.townew.R

class StoresHoursAdapter :BaseQuickAdapter<Range, BaseDataBindingHolder<ItemHoursBinding>>(
    R.layout.item_hours, null
){

    override fun convert(
        holder: BaseDataBindingHolder<ItemHoursBinding>,
        item: Range
    ) {

        holder.dataBinding?.item = item
    }

}
