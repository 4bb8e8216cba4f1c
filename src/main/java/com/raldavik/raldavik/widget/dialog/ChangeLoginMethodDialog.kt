/*
 * Shows the built-in login-method picker in an XPopup and passes the chosen LoginRelation on to
 * onLoginMethodChose.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.raldavik.raldavik.data.bean.response.LoginRelation

/**
 *  更换登录方式
 */
class ChangeLoginMethodDialog(
    private val context: Context,
    private val loginRelation: List<LoginRelation>
) {

    private val dialog by lazy {
        val dialog = BuildInChangeLoginMethodDialog(
            context,
            loginRelation
        )

        // The wrapper's callback is read at choice time, so it may be assigned after the popup is
        // built.
        dialog.onLoginMethodChose = {
            onLoginMethodChose?.invoke(it)
        }

        dialog
    }

    private val xPopup by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .asCustom(dialog)
    }

    fun show() {
        xPopup.show()
    }

    var onLoginMethodChose: ((loginRelations: LoginRelation) -> Unit)? = null

}
