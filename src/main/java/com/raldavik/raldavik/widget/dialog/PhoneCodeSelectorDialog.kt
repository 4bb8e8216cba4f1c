/*
 * Shows a BuildInPhoneCodeSelectorDialog with the given title and listener, building a new XPopup
 * on each show() but reusing the dialog instance created on the first call.
 */
package com.raldavik.raldavik.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context

class PhoneCodeSelectorDialog(
    private val context: Context,
    private val title: String,
    onItemClickListener: ((String) -> Unit)?
) {

    private val dialog by lazy {
        BuildInPhoneCodeSelectorDialog(context, title, onItemClickListener)
    }

    fun show() {
        XPopup.Builder(context)
            .asCustom(dialog).show()
    }

}
