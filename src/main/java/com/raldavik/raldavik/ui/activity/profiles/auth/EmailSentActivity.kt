/*
 * Shows the email-sent screen in one of two modes, registration or forgotten password, chosen by
 * the isForgetPassword intent extra. It keeps a code string that starts from the intent in
 * initData and is replaced by the code in each EmailLink the view model emits, so every resend
 * uses the latest code. The view model's countdown drives the resend button's text and enabled
 * state. Closing runs through event 13 on EventHub, which this activity also subscribes to. The
 * back and return actions instead finish with RESULT_OK for the caller, which started this screen
 * for result with request code 10.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.databinding.ActivityEmailSentBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.events.EventHub

/**
 * @功能：邮件发送页面，1.注册发送邮件，2.忘记密码发送邮件
 */
class EmailSentActivity : BaseActivity<ActivityEmailSentBinding>() {
    companion object {
        private var Intent.isForgetPassword by BooleanIntentExtra()
        private var Intent.code by StringIntentExtra()

        /**
         * Takes an Activity rather than a Context because it needs startActivityForResult; the
         * caller gets RESULT_OK from the back or return-to-login actions.
         */
        fun start(context: Activity, isForgetPassword: Boolean, code: String) {
            val intent = Intent(context, EmailSentActivity::class.java)
            intent.isForgetPassword = isForgetPassword
            intent.code = code
            context.startActivityForResult(intent, 10)
        }
    }

    /**
     * Must be set before the resend button is used; initData fills it from the intent.
     */
    private lateinit var code: String

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.getRegister()
        )[RegisterVM::class.java]
    }

    override fun initObserver() {
        //收到关闭事件时结束页面
        EventHub.getInstance().observe(this)
            .withIds(13).subscribe {
                finish()
            }
        viewModel.run {
            loading.observe(this@EmailSentActivity) { onLoadingChanged(it) }
            message.observe(this@EmailSentActivity) { showError(it) }
            emailLink.observe(this@EmailSentActivity) { onEmailLinkReceived(it) }
            countdown.observe(this@EmailSentActivity) { onResendCountdownChanged(it) }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onEmailLinkReceived(link: EmailLink?) {
        // A null link keeps the previous code.
        if (link != null) this.code = link.code
    }

    private fun onResendCountdownChanged(timeValue: Long?) {
        //timeValue为0代表倒计时结束，可以点击重新发送
        if (timeValue == 0L) {
            //0：[点击重新发送]
            binding.btnResend.setText(R.string.email_sent_resend_tips)
            binding.btnResend.isEnabled = true
        } else {
            //倒计时中：显示剩余时间
            binding.btnResend.text = getString(R.string.email_sent_resend_remaining, timeValue)
            binding.btnResend.isEnabled = false
        }
    }

    private fun showError(failture: String?) {
        failture.showIconToast(
            this, R.drawable.common_ic_exclamatory_mark
        )
    }

    override fun createBinding(): ActivityEmailSentBinding {
        val binding = ActivityEmailSentBinding.inflate(layoutInflater)
        // Hands this activity to the layout's data binding before the binding is returned to the
        // base class.
        binding.setActivity(this)
        return binding
    }

    override fun getStatusBarStyle(): String {
        return "WHITE"
    }

    override fun initView() {
        binding.titleBar.setRightIcon(R.drawable.common_ic_close)
        binding.titleBar.setRightIconVisible(true)
        //是否从忘记密码页面发送的邮件
        if (intent.isForgetPassword) {
            binding.titleBar.setTitle(R.string.email_sent_forget_password_title)
            // The back button is hidden in this mode; the action button returns the result
            // instead.
            binding.btnBack.gone()
            binding.tvTips.text = getString(R.string.email_sent_reset_tips)
            binding.tvDescription.text = getString(R.string.email_sent_forget_password_tips)
            binding.btnAction.text = getString(R.string.register_email_return_login)
        } else {
            //默认注册邮件验证页面
            binding.titleBar.setTitle(R.string.register_email_title)
            binding.btnBack.visible()
            binding.tvTips.text = getString(R.string.email_sent_tips)
            binding.tvDescription.text = getString(R.string.email_sent_register_tips)
            binding.btnAction.text = getString(R.string.email_sent_close)
        }
    }

    override fun initListener() {
        // Does not finish directly; the screen closes when the posted event 13 reaches its own
        // subscription.
        binding.titleBar.onRightIconClick = {
            EventHub.getInstance().post(13)
        }
        binding.btnBack.setOnSingleClick {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.btnResend.setOnSingleClick {
            //重新发送
            if (intent.isForgetPassword) {
                // Both branches pass the current code, which onEmailLinkReceived may have replaced
                // since the screen opened.
                viewModel.resendEmailLinkForRest(code)
            } else {
                viewModel.resendEmailLinkForRegister(code)
            }
        }
        //这个点击事件会根据这个页面的不同显示不同的效果
        binding.btnAction.setOnSingleClick {
            if (intent.isForgetPassword) {
                //忘记密码：返回结果并关闭页面
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                //注册：发送关闭事件
                EventHub.getInstance().post(13)
            }
        }
    }

    override fun initData() {
        code = intent.code
    }
}
