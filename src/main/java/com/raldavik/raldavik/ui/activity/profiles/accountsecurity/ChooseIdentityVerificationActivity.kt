/*
 * Lets the user pick how to verify identity (password, email code or SMS code) and passes the
 * choice on. initData asks AccountSecurityVM for the allowed types, and the verificationTypes
 * observer reveals the matching rows. A row click opens IdentityVerificationActivity with that
 * type plus the accountType and isBind extras this screen was started with. An OK result for
 * request code 11 is handed back to this screen's caller.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Verification
import com.raldavik.raldavik.databinding.ActivityChooseIdentityVerificationBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class ChooseIdentityVerificationActivity : BaseActivity<ActivityChooseIdentityVerificationBinding>() {

    companion object {
        // Intent extras passed on to IdentityVerificationActivity
        private var Intent.accountType by StringIntentExtra()
        private var Intent.isBind by BooleanIntentExtra()

        /**
         * Callers get their result in onActivityResult under request code 12, and only after a
         * verification step has returned RESULT_OK here.
         */
        fun start(context: Activity, accountType: String, isBind: Boolean?) {
            val intent = Intent(context, ChooseIdentityVerificationActivity::class.java).apply {
                this.accountType = accountType
                // A null isBind is stored as true, so the buttons always find a value.
                this.isBind = isBind ?: true
            }
            context.startActivityForResult(intent, 12)
        }
    }

    val vm: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory).get(AccountSecurityVM::class.java)
    }

    override fun createBinding(): ActivityChooseIdentityVerificationBinding {
        return ActivityChooseIdentityVerificationBinding.inflate(layoutInflater)
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(getString(R.string.identity_verification_title))
    }

    private fun showErrorToast(message: String?) {
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }

    override fun initObserver() {
        vm.loading.observe(this) { handleLoading(it) }
        // Messages from the view model appear as a toast with the exclamation icon.
        vm.message.observe(this) { showErrorToast(it) }
        vm.verificationTypes.observe(this) { showVerificationFields(it) }
    }

    /**
     * This only reveals rows and never hides them. A type outside the three known strings is
     * skipped, and a row shown earlier stays visible if a later list leaves it out. Each row is
     * shown together with its divider line.
     */
    private fun showVerificationFields(verifications: List<Verification>) {
        verifications.forEach { verification ->
            when (verification.type) {
                "password" -> {
                    binding.password.visible()
                    binding.linePassword.visible()
                }
                "email_code" -> {
                    binding.emailCode.visible()
                    binding.lineEmailCode.visible()
                }
                "sms_code" -> {
                    binding.smsCode.visible()
                    binding.lineSmsCode.visible()
                }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    override fun initData() {
        // This starts the request whose results drive all three observers.
        vm.loadVerificationTypes(true)
    }

    override fun initListener() {
        binding.password.setOnSingleClick {
            // Extras are read at click time from the intent that started this screen and are
            // forwarded unchanged. The type string matches the one checked in
            // showVerificationFields.
            val accountType = intent.accountType
            val isBind = intent.isBind
            IdentityVerificationActivity.start(this, "password", accountType, isBind)
        }
        binding.emailCode.setOnSingleClick {
            val accountType = intent.accountType
            val isBind = intent.isBind
            IdentityVerificationActivity.start(this, "email_code", accountType, isBind)
        }
        binding.smsCode.setOnSingleClick {
            val accountType = intent.accountType
            val isBind = intent.isBind
            IdentityVerificationActivity.start(this, "sms_code", accountType, isBind)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for code 11 is forwarded, with its data, to the caller. Any other
        // result leaves this screen open so another method can be picked.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
