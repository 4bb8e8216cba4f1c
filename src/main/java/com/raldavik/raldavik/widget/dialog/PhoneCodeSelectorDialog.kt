package com.raldavik.raldavik.widget.dialog

import a9.a_2
import android.content.Context

class PhoneCodeSelectorDialog(
    private val context: Context,
    private val title: String,
    onItemClickListener: ((String) -> Unit)?
) {

    /**
     * The listener is fixed at construction, and the dialog is built once and reused across show()
     * calls.
     */
    private val dialog by lazy {
        BuildInPhoneCodeSelectorDialog(context, title, onItemClickListener)
    }

    fun show() {
        a_2.a_3(context)
            .a(dialog).F()
    }

}
