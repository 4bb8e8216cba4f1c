/*
 * Keeps one app-wide loading dialog with an optional message. show() creates and displays a
 * platform Dialog unless one is already showing, and dismiss() closes it and drops it.
 */
package com.raldavik.raldavik.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.raldavik.townew.R
import kotlin.LazyThreadSafetyMode

class TextLoadingDialog private constructor() {
    private var dialog: Dialog? = null

    fun dismiss() {
        if (isDialogShowing()) {
            dialog?.dismiss()
            // Cleared only after a visible dialog is dismissed; a dialog the user closed stays
            // referenced until the next show() replaces it.
            dialog = null
        }
    }

    fun show(
        context: Context,
        hasBackground: Boolean = true,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false,
        message: String? = null,
    ) {
        // A second show() while a dialog is visible is ignored, so its message does not replace
        // the current one.
        if (isDialogShowing()) return
        dialog = if (hasBackground) {
            Dialog(context,R.style.DialogTheme)
        } else {
            Dialog(context,R.style.DialogThemeWithoutBg)
        }
        dialog?.setContentView(R.layout.dialog_text_loading)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.findViewById<TextView>(R.id.message)?.text = message
        dialog?.show()
    }

    private fun isDialogShowing() = dialog?.isShowing ?: false

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextLoadingDialog() }
        val INSTANCE get() = lazyInstance.value
    }
}
