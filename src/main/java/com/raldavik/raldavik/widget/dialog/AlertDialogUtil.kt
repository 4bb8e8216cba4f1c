/*
 * Builds modal dialogs on demand. Each one gets a new Dialog styled with DialogTheme and its own
 * inflated binding. Cancelability, texts and click handlers are applied before show(). After
 * show(), setDialogWidth sizes the window to 80% of the screen width. Button handlers run the
 * caller's callback first and then dismiss the dialog. Only showOkCancel and showEditQuantity
 * return the Dialog, so only those two can be closed by the caller.
 */
package com.raldavik.raldavik.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.DialogEditQuantityBinding
import com.raldavik.raldavik.databinding.DialogGotBinding
import com.raldavik.raldavik.databinding.DialogNoticeListBinding
import com.raldavik.raldavik.databinding.DialogOkBinding
import com.raldavik.raldavik.databinding.DialogOkCancelBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isNumeric
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.NoticeAdapter
import com.raldavik.townew.R

/**
 * Dialog工具类，提供各种通用的dialog样式，例如普通的OK dialog、OK&Cancel dialog等
 */
object AlertDialogUtil {

    /**
     * A null title hides the title view. A null buttonText keeps the layout's own label. When
     * cancelable is false, both the back key and outside touches are ignored. With dismissOnClick
     * false, the dialog stays open after the callback runs, and the caller has no reference with
     * which to close it.
     */
    fun showOk(
        context: Context,
        title: String? = null,
        messageText: String,
        buttonText: String? = null,
        callback: (() -> Unit)? = null,
        cancelable: Boolean = false,
        onKeyListener: DialogInterface.OnKeyListener? = null,
        dismissOnClick: Boolean = true
    ) {
        val dialog = Dialog(context, R.style.DialogTheme)
        val binding = DialogOkBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setOnKeyListener(onKeyListener)
        if (title == null) binding.includedDialog.titleView.visibility = View.GONE
        else binding.includedDialog.titleView.text = title
        if (buttonText != null) binding.okButton.text = buttonText
        binding.includedDialog.messageView.text = messageText
        binding.okButton.setOnClickListener {
            val mDialog = dialog
            callback?.invoke()
            if (dismissOnClick) {
                mDialog.dismiss()
            }
        }
        dialog.show()
        setDialogWidth(context, dialog)
    }

    /**
     * Always modal; only the two buttons close it. Each button runs its optional callback and then
     * dismisses the dialog.
     */
    fun showOkCancel(
        context: Context,
        title: String? = null,
        messageText: String,
        okText: String? = null,
        cancelText: String? = null,
        onOk: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogTheme)
        val binding = DialogOkCancelBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (title == null) binding.includedDialog.titleView.visibility = View.GONE
        else binding.includedDialog.titleView.text = title
        binding.includedDialog.messageView.text = messageText
        if (okText != null) binding.okButton.text = okText
        if (cancelText != null) binding.cancelButton.text = cancelText
        binding.okButton.setOnClickListener {
            onOk?.invoke()
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancel?.invoke()
            dialog.dismiss()
        }
        dialog.show()
        setDialogWidth(context, dialog)
        return dialog
    }

    /**
     * Unlike showOk, a null title leaves the layout's default title visible rather than hiding it.
     */
    fun showNoticeList(
        context: Context,
        title: String? = null,
        noticeList: List<String>,
        buttonText: String? = null,
        callback: (() -> Unit)? = null,
        cancelable: Boolean = false
    ) {
        val dialog = Dialog(context, R.style.DialogTheme)
        val binding = DialogNoticeListBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        if (title != null) binding.titleView.text = title
        if (buttonText != null) binding.okButton.text = buttonText

        val adapter = NoticeAdapter()
        // The adapter receives a mutable copy, so the caller's list is not handed to it.
        adapter.setList(noticeList.toMutableList())
        binding.recyclerView.adapter = adapter
        binding.okButton.setOnClickListener {
            callback?.invoke()
            dialog.dismiss()
        }
        dialog.show()
        setDialogWidth(context, dialog)
    }

    /**
     * The code shows messageText in the title view and message in the message view.
     */
    fun showGot(
        context: Context, messageText: String, message: String? = null, confirmText: String? = null,
        callback: (() -> Unit)? = null
    ) {
        val dialog = Dialog(context, R.style.DialogTheme)
        val binding = DialogGotBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // When confirmText is null, the confirm view is hidden. Tapping the message view then
        // becomes the only way to run the callback and close the dialog.
        if (confirmText != null) binding.confirmView.apply {
            text = confirmText
            visible()
        } else binding.confirmView.gone()
        if (message != null) binding.messageView.text = message
        binding.titleView.text = messageText
        binding.messageView.setOnClickListener {
            callback?.invoke()
            dialog.dismiss()
        }
        binding.confirmView.setOnClickListener {
            callback?.invoke()
            dialog.dismiss()
        }
        dialog.show()
        setDialogWidth(context, dialog)
    }

    /**
     * The returned Dialog lets the caller dismiss it externally. The product is bound to the
     * quantity control before text-change handling starts.
     */
    fun showEditQuantity(
        context: Context, cartProduct: CartProduct,
        confirmClickListener: ((CartProduct, String) -> Unit)?
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogTheme)
        val binding = DialogEditQuantityBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.addSub.bindProduct(cartProduct)
        binding.addSub.bindTextChanges()
        binding.confirmView.setOnSingleClick {
            // The quantity is read only after clearInput has run.
            binding.addSub.clearInput()
            val currentQuantity = binding.addSub.getQuantity()
            // The callback receives the quantity string only when isNumeric accepts it. The dialog
            // is dismissed either way.
            if (currentQuantity.isNumeric()) {
                confirmClickListener?.invoke(cartProduct, currentQuantity)
            }
            dialog.dismiss()
        }
        binding.cancelView.setOnSingleClick {
            binding.addSub.clearInput()
            dialog.dismiss()
        }

        dialog.show()
        setDialogWidth(context, dialog)
        return dialog
    }


    /**
     * The context must be an Activity, because any other Context throws ClassCastException at the
     * cast, and by then the dialog is already showing. Example: on a screen 1080 px wide, the
     * width becomes (1080 × 0.8).toInt() = 864. If the window is null, nothing changes.
     */
    private fun setDialogWidth(context: Context, dialog: Dialog) {
        val defaultDisplay = (context as Activity).windowManager.defaultDisplay
        val screenSize = Point()
        defaultDisplay.getSize(screenSize)
        val lp = dialog.window?.attributes
        lp?.width = (screenSize.x * 0.8).toInt()
        dialog.window?.attributes = lp
    }
}
