package com.raldavik.raldavik.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.raldavik.raldavik.data.bean.response.Language

class LanguageDialog(
    private val context: Context,
    private val atView: View
) {
    var onLanguageSelected: ((Language) -> Unit)? = null

    private val dialog by lazy {
        BuildInLanguageDialog(context).apply {
            onLanguageChose = { onLanguageSelected?.invoke(it) }
        }
    }

    /**
     * XPopup.Builder is called again on every show(), but the same lazily built dialog is passed each
     * time. Its callback reads onLanguageSelected at the moment of choice.
     */
    fun show() {
        XPopup.Builder(context)
            .atView(atView)
            .asCustom(dialog).show()
    }

}
