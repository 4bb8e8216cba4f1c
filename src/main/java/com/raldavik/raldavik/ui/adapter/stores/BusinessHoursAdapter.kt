/*
 * Shows a list of OpeningHours entries in item_business_hours rows. Each row puts a
 * StoresHoursAdapter, loaded with that entry's range values, into its nested hoursList, so every
 * row shows its own list of hours.
 */
package com.raldavik.raldavik.ui.adapter.stores

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.OpeningHours
import com.raldavik.raldavik.databinding.ItemBusinessHoursBinding
import com.raldavik.townew.R

class BusinessHoursAdapter : BaseQuickAdapter<OpeningHours, BaseDataBindingHolder<ItemBusinessHoursBinding>>(
    R.layout.item_business_hours, null
){

    override fun convert(
        holder: BaseDataBindingHolder<ItemBusinessHoursBinding>,
        item: OpeningHours
    ) {

        // The lazy delegate is local to this call, so each bind builds a fresh inner adapter and
        // no ranges carry over from an earlier row that used this holder.
        val hoursAdapter: StoresHoursAdapter by lazy { StoresHoursAdapter() }
        with(holder){
            dataBinding?.openingHours = item
            dataBinding?.context = context
            hoursAdapter.setList(item.range.toMutableList())
            dataBinding?.hoursList?.adapter = hoursAdapter
        }
    }

}
