/*
 * A bottom sheet listing the pickup addresses passed in by the caller, never taller than 65% of
 * the screen. Choosing an address calls onPickupAddressChose with it and then dismisses; the close
 * button only dismisses. onCreate binds the layout, gives the popup to the binding, loads the list
 * and then wires the button, in that order.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.databinding.DialogPickUpAddressBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.order.PickupAddressAdapter
import com.raldavik.townew.R

class BuildInPickupAddressDialog(
    context: Context,
    private val list: List<PickUpAddress>
) : BottomPopupView(context) {

    private lateinit var binding: DialogPickUpAddressBinding

    /**
     * Read at tap time, so it can be set after construction. When null, a choice only closes the
     * sheet.
     */
    var onPickupAddressChose: ((PickUpAddress) -> Unit)? = null

    /**
     * Public, so callers can reach the adapter. It is created lazily the first time loadAddresses
     * runs.
     */
    val pickupAddressAdapter: PickupAddressAdapter by lazy {
        PickupAddressAdapter().apply {
            addressSelectListener = {
                onPickupAddressChose?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogPickUpAddressBinding>(popupImplView)?.run {
            binding = this
        }
        // Hands this popup to the layout's data-binding variable so layout expressions can refer
        // to it.
        binding.setDialog(this)
        loadAddresses()
        setEvents()
    }

    /**
     * Caps the sheet at 65% of the screen height, truncated: 2000 gives 1300.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    private fun loadAddresses() {
        // Copies the constructor list, so the caller's list is not the adapter's backing list.
        pickupAddressAdapter.setList(list.toMutableList())
    }

    private fun setEvents() {
        binding.closeButton.setOnSingleClick {
            dismiss()
        }
    }

    private companion object {
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pick_up_address
}
