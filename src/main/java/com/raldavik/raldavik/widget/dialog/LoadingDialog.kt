/*
 * Holds one app-wide loading dialog through a lazily created singleton, so it keeps at most one
 * Dialog reference at a time. show builds a new Dialog only when none is showing, and
 * hasBackground picks one of two themes; dismiss closes that Dialog and releases it.
 */
package com.raldavik.raldavik.widget.dialog

import android.app.Dialog
import android.content.Context
import com.raldavik.townew.R

class LoadingDialog private constructor() {

    companion object {
        val instance: LoadingDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LoadingDialog() }
    }

    private var dialog: Dialog? = null

    fun dismiss() {
        if (isShowing()) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun show(
        context: Context,
        hasBackground: Boolean = true,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    ) {
        // A second call while the dialog is visible is ignored, even if it passes different
        // options.
        if (isShowing()) return
        dialog =
            if (hasBackground) Dialog(context, R.style.DialogTheme) else Dialog(
                context, R.style.DialogThemeWithoutBg
            )
        dialog?.setContentView(R.layout.dialog_loading)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.show()
    }

    private fun isShowing() = dialog != null && dialog!!.isShowing

}
