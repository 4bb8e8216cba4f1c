/*
 * Shows vouchers in the item_voucher layout. Each row has a status button whose text and enabled
 * state depend on whether the voucher has been redeemed, and a checkbox shown or hidden by the
 * constructor flag. Checkbox taps flip the item's own isChecked field and then notify the host.
 * Selection state therefore lives in the Voucher objects, not in the adapter.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.databinding.ItemVoucherBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R

class VoucherAdapter(private val showCheckBox:Boolean) :
    BaseQuickAdapter<Voucher, BaseDataBindingHolder<ItemVoucherBinding>>(R.layout.item_voucher) {
    var itemClickListener: ((Voucher) -> Unit)? = null
    var selectionChangeListener: (() -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemVoucherBinding>, item: Voucher) {
        holder.dataBinding?.apply {
            this.setItem(item)
            // This is restored from the item on every bind because rows are recycled. Without it,
            // a reused row would keep the previous voucher's tick.
            this.checkbox.isChecked = item.isChecked
            if(showCheckBox) checkbox.visible() else checkbox.gone()
            // A redeemed voucher shows its redemption time, converted to local time, and its
            // button is disabled. Otherwise the button offers redeeming.
            if (item.isUsed()) {
                this.status.text =
                    context.getString(R.string.placeholder_voucher_redeemed_by, DeliveryTimeFormatter.formatMMMDOTimeToLocal(item.redeemedAt))
                status.isEnabled = false
            } else {
                this.status.text = context.getString(R.string.voucher_redeem)
                status.isEnabled = true
            }
            status.setOnSingleClick() { itemClickListener?.invoke( item) }
            checkbox.setOnSingleClick() {
                // The listener takes no arguments, so the host has to scan the data for checked
                // items itself.
                item.isChecked = !item.isChecked
                selectionChangeListener?.invoke()
            }
        }
    }

}
