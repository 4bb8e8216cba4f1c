/*
 * Centered popup with a text field for entering a coupon code. Confirm hands the typed text to
 * onTextConfirm, hides the keyboard and closes, while cancel only closes. Listeners are attached
 * in onCreate once the binding exists. onTextConfirm is read at click time, so it can be assigned
 * any time before the user confirms.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.raldavik.databinding.DialogAddCouponBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.townew.R

class BuildInAddCouponDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAddCouponBinding

    var onTextConfirm: ((text: String) -> Unit)? = null

    private fun setEvent() {
        binding.confirm.setOnSingleClick {
            // Empty input never reaches onTextConfirm: a toast shows instead and dismiss() is not
            // called. Whitespace-only text counts as non-empty.
            if (binding.editAddCode.getTextOrEmpty().isNotEmpty()) {
                onTextConfirm?.invoke(binding.editAddCode.getTextOrEmpty())
                // The keyboard is hidden before dismiss(), while the field is still on screen.
                binding.editAddCode.hideKeyboard()
                dismiss()
            } else {
                R.string.mycoupons_empty_toast.showToast(context)
            }
        }
        binding.cancel.setOnSingleClick {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_coupon
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId and must be a data-binding
        // layout. If bind returns null, binding stays uninitialized and the first access in
        // setEvent throws.
        val b = DataBindingUtil.bind<DialogAddCouponBinding>(popupImplView)
        if (b != null) {
            binding = b
        }
        setEvent()
    }
}
