package com.raldavik.raldavik.widget.dialog

import a9.a_2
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
     * a_2.a_3 is called again on every show(), but the same lazily built dialog is passed each
     * time. Its callback reads onLanguageSelected at the moment of choice.
     */
    fun show() {
        a_2.a_3(context)
            .b(atView)
            .a(dialog).F()
    }

}
