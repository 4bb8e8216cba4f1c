/*
 * Shows a screen for an account under review. It takes the user as a JSON string in the intent,
 * parses it with Moshi, and shows the last valid email from the user's settings examineMessage
 * list as underlined text. Both the login button and the back press open LoginActivity.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.databinding.ActivityAccountPendingBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils

class AccountPendingActivity : BaseActivity<ActivityAccountPendingBinding>() {
    companion object {
        private var Intent.userJson by StringIntentExtra()

        fun start(context: Context, userJson: String) {
            val intent = Intent(context, AccountPendingActivity::class.java)
            intent.userJson = userJson
            context.startActivity(intent)
        }
    }

    /**
     * Its type property gives the Moshi adapter in initView the Type for User.
     */
    class UserTypeToken : GenericType<User>()

    override fun createBinding(): ActivityAccountPendingBinding {
        return ActivityAccountPendingBinding.inflate(layoutInflater)
    }

    override fun getStatusBarStyle(): String {
        return "WHITE"
    }

    override fun initView() {
        val userJson = intent.userJson
        //先转化为user实体
        val userAdapter = JsonUtils.moshi.adapter<User>(UserTypeToken().type)
        val user = userAdapter.fromJson(userJson)
        // 取最后一个合法的邮箱地址
        var email: String? = null
        // If the user, settings or list is null, or no entry passes isValidEmail, email stays null
        // and the text view shows nothing.
        user?.settings?.examineMessage?.forEach {
            if (it.isValidEmail()) email = it
        }
        binding.tvEmail.text = email
        binding.tvEmail.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        // Needed because assigning flags above replaces every paint flag, anti-aliasing included,
        // with the underline flag alone.
        binding.tvEmail.paint.isAntiAlias = true //抗锯齿
    }

    override fun initListener() {
        binding.btnLogin.setOnSingleClick {
            LoginActivity.start(this)
        }
    }

    /**
     * Opens the login screen rather than running the default back handling.
     */
    override fun onBackPressed() {
        LoginActivity.start(this)
    }
}
