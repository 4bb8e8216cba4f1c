/*
 * Shows the outcome of a payment as a success or a failure screen, chosen from a result type
 * carried in the launching intent. The companion's start writes the result type and order id into
 * intent extras, which later code reads back. initView reads the type to switch which views are
 * shown, and initListener wires each button to the main screen or the order detail screen. The
 * back key is intercepted so that it opens the main screen instead of going back to the payment
 * page.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityPaymentResultBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.townew.R

class PaymentResultActivity : BaseActivity<ActivityPaymentResultBinding>() {
    companion object {
        /**
         * Extension properties stored as string extras on the Intent. start sets both before
         * launching, because initView and the click listeners read them from this activity's own
         * intent.
         */
        private var Intent.resultType by StringIntentExtra()
        private var Intent.orderId by StringIntentExtra()
        fun start(context: Context, resultType: String, orderId: String) {
            val intent = Intent(context, PaymentResultActivity::class.java)
            intent.resultType = resultType
            intent.orderId = orderId
            context.startActivity(intent)
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun createBinding(): ActivityPaymentResultBinding {
        return ActivityPaymentResultBinding.inflate(layoutInflater).apply {
            // Passes this activity into the layout's paymentResult binding variable.
            setPaymentResult(this@PaymentResultActivity)
        }
    }

    override fun initView() {
        // Only the exact strings "SUCCESS" and "FAILED" are handled. Any other value, including
        // null, leaves every view at the layout's default visibility.
        if (intent.resultType == "SUCCESS") {
            binding.logoText.setText(R.string.icon_font_payment_success)
            binding.doneText.visible()
            binding.successTipsText.visible()
            binding.viewOrderText.visible()
            binding.goHomeText.visible()
            binding.closeImage.gone()
            binding.failedText.gone()
            binding.failedTipsText.gone()
            binding.changeMethodText.gone()
        } else if (intent.resultType == "FAILED") {
            binding.logoText.setText(R.string.icon_font_payment_failure)
            binding.successTipsText.gone()
            binding.viewOrderText.gone()
            binding.goHomeText.gone()
            binding.doneText.gone()
            binding.closeImage.visible()
            binding.failedText.visible()
            binding.failedTipsText.visible()
            binding.changeMethodText.visible()
        }
    }

    override fun initListener() {
        binding.closeImage.setOnSingleClick {
            // Close and done reopen the main screen on the tab stored in CacheStore. goHome calls
            // start without a tab argument, so its default applies.
            MainActivity.start(this@PaymentResultActivity, CacheStore.getMainTab())
        }
        binding.doneText.setOnSingleClick {
            MainActivity.start(this@PaymentResultActivity, CacheStore.getMainTab())
        }
        binding.goHomeText.setOnSingleClick {
            MainActivity.start(this@PaymentResultActivity)
        }
        binding.viewOrderText.setOnSingleClick {
            OrderDetailActivity.start(this@PaymentResultActivity, intent.orderId, "FROM_PAYMENT")
        }
        binding.changeMethodText.setOnSingleClick {
            // Same call as the view-order button, with an added true flag as the only difference.
            OrderDetailActivity.start(this@PaymentResultActivity, intent.orderId, "FROM_PAYMENT", true)
        }
    }

    // Back returns to the main screen instead of the previous page
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                MainActivity.start(this@PaymentResultActivity, CacheStore.getMainTab())
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Mirrors onKeyUp. Returning true consumes the back event, so the default back handling does
     * not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                MainActivity.start(this@PaymentResultActivity, CacheStore.getMainTab())
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
