/*
 * Shows a server-defined form to a user whose data arrives as JSON in the launching Intent, and
 * decides where that user goes once the form is submitted or skipped. createBinding parses the
 * JSON into user, which initView, the listeners and navigateAfterSubmit then read. initData asks
 * FormVM to load the form, and detail fills the header title, the button text and the adapter
 * rows. Either a submit result or a successful token check after skipping leads to
 * navigateAfterSubmit, which opens the pending page or completes login.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.PhoneData
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.databinding.ActivityFormBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.adapter.profiles.FormAdapter
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.FormVM
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class FormActivity : BaseActivity<ActivityFormBinding>() {

    companion object {
        /**
         * The user JSON travels as a string extra through the StringIntentExtra delegate, and
         * start is the way to set it.
         */
        private var Intent.userJson by StringIntentExtra()

        fun start(context: Context, userJson: String) {
            val intent = Intent(context, FormActivity::class.java)
            intent.userJson = userJson
            context.startActivity(intent)
        }
    }

    /**
     * Set only when the JSON parses to a non-null User; otherwise any later read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: User

    private val formVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFormVMFactory())[FormVM::class.java]
    }
    private val loginVM by lazy { ViewModelProvider(this, ViewModelFactories.provideLoginVMFactory())[LoginVM::class.java] }

    val adapter by lazy { FormAdapter() }

    override fun initListener() {
        binding.header.setOnBackClickListener {
            showBackAlert()
        }

        // 显示跳过确认对话框
        binding.header.onRightTextClick = {
            AlertDialogUtil.showOkCancel(
                context = this,
                messageText = getString(R.string.common_skip_notice),
                okText = getString(R.string.common_confirm),
                cancelText = getString(R.string.common_cancel),
                onOk = { formVM.verifyToken(user.token ?: "") }
            )
        }

        // Validation stops at the first empty field and toasts its placeholder. Strings and
        // PhoneData count as filled only when not blank, and any other value type is accepted, so
        // a PhoneData whose phone is "  " blocks submission.
        binding.submitButton.setOnSingleClick {
            val formDataMap = adapter.getFormDataMap()
            for ((field, data) in formDataMap) {
                val hasValue = when (val value = data.value) {
                    is String -> value.isNotBlank()
                    is PhoneData -> value.phone.isNotBlank()
                    else -> true
                }

                if (!hasValue) {
                    field.fieldColumn?.placeholder?.showToast(this)
                    return@setOnSingleClick
                }
            }
            // If detail has not loaded, the click does nothing, because the form id comes from it;
            // a null token is sent as an empty string.
            formVM.detail.value?.form?.let { form ->
                formVM.submitForm(form.id, formDataMap.values.toList(), user.token ?: "")
            }
        }
    }


    override fun initObserver() {
        formVM.run {
            isLoading.observe(this@FormActivity) {
                if (it) {
                    LoadingDialog.instance.show(this@FormActivity)
                } else {
                    LoadingDialog.instance.dismiss()
                }
            }
            detail.observe(this@FormActivity) {
                // detail is assumed non-null when it emits; a null value would throw here.
                binding.header.setTitle(it!!.form.title)
                binding.submitButton.text = it.form.button
                adapter.setList(it.field.toList())
            }
            // Any emission of isSubmitSuccess navigates, whatever its value, while isVerified
            // navigates only on true.
            isSubmitSuccess.observe(this@FormActivity) { navigateAfterSubmit() }
            isVerified.observe(this@FormActivity) {
                if (it) {
                    navigateAfterSubmit()
                }
            }
            message.observe(this@FormActivity) {
                it.showToast(this@FormActivity)
            }
        }
    }

    override fun initData() {
        formVM.loadForm()
    }


    override fun createBinding(): ActivityFormBinding {
        JsonUtils.moshi.adapter<User>(UserTypeToken().type).fromJson(intent.userJson)?.let {
            user = it
        }
        return ActivityFormBinding.inflate(layoutInflater).apply {
            this.setActivity(this@FormActivity)
        }
    }

    /**
     * Posts event 13 on EventHub, prefetches config through loginVM, hands user to
     * LoginStatusManager.login, then closes this screen.
     */
    private fun logout() {
        EventHub.getInstance().post(13)
        loginVM.prefetchConfig()
        LoginStatusManager.instance.login(user)
        finish()
    }

    override fun initView() {
        binding.header.setRightTextColor(R.color.global_themeColor)
        // The skip text shows only when forceCollection equals 0; null settings or any other value
        // hides it.
        binding.header.setRightTextVisible(user.settings?.forceCollection == 0)
    }

    /**
     * 需审核时进入“待审核”页面
     */
    private fun navigateAfterSubmit() {
        // A needExamine of 1 forwards the same user JSON to AccountPendingActivity; null settings
        // or any other value goes to logout.
        if (user.settings?.needExamine == 1) {
            AccountPendingActivity.start(this, intent.userJson)
            finish()
        } else {
            logout()
        }
    }

    /**
     * 显示返回确认对话框
     */
    private fun showBackAlert() {
        AlertDialogUtil.showOkCancel(
            context = this,
            messageText = getString(R.string.login_no_submit_info_notice),
            okText = getString(R.string.common_confirm),
            cancelText = getString(R.string.common_cancel),
            onOk = { finish() }
        )
    }

    /**
     * Reuses the header back button's confirmation instead of closing at once, so the screen
     * finishes only on OK.
     */
    override fun onBackPressed() {
        showBackAlert()
    }

    override fun getStatusBarStyle(): String = "WHITE"

    /**
     * Subclassing GenericType captures User as the type handed to the Moshi adapter.
     */
    class UserTypeToken : GenericType<User>()
}
