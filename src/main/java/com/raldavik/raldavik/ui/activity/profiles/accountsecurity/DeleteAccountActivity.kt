/*
 * Confirms and carries out account deletion. The delete button opens an OK/Cancel dialog, and its
 * confirm action calls vm.deleteAccount(). The loading observer shows a dialog during the request,
 * and the infoLoaded observer treats a true value as a finished deletion. On that signal the login
 * state is cleared and MainActivity is started with "profiles" and true.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityDeleteAccountBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, DeleteAccountActivity::class.java)
            )
        }
    }

    private val vm: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory).get(AccountSecurityVM::class.java)
    }

    override fun createBinding(): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun initObserver() {
        vm.loading.observe(this) { handleLoading(it) }
        // infoLoaded is the only completion signal watched here. A false value changes nothing, so
        // the user stays on this screen without a message.
        vm.infoLoaded.observe(this) { handleDeleted(it) }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun handleDeleted(deleted: Boolean) {
        if (deleted) {
            // Logout runs before navigation, so MainActivity starts with the user already signed
            // out.
            LoginStatusManager.instance.logout()
            MainActivity.start(this, "profiles", true)
        }
    }

    override fun initListener() {
        binding.btnDelete.setOnSingleClick {
            // deleteAccount is called only from the confirm callback, and cancelling the dialog
            // does nothing.
            AlertDialogUtil.showOkCancel(
                this,
                getString(R.string.account_security_confirm_delete),
                getString(R.string.account_security_understood),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                { vm.deleteAccount() }
            )
        }
    }
}
