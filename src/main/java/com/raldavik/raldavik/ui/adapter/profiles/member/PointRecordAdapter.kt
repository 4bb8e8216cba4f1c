/*
 * Displays point history by handing each PointRecord to the item variable of the item_point_record
 * layout. The adapter sets nothing else and handles no clicks, so any display logic belongs in the
 * layout.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.databinding.ItemPointRecordBinding
import com.raldavik.townew.R

class PointRecordAdapter:
    BaseQuickAdapter<PointRecord, BaseDataBindingHolder<ItemPointRecordBinding>>(R.layout.item_point_record) {
    override fun convert(holder: BaseDataBindingHolder<ItemPointRecordBinding>, item: PointRecord) {
        holder.dataBinding?.apply {
            this.setItem(item)
        }
    }
}
