/*
 * Shows one voucher's code as a QR image, or a redeemed icon once it has been used. start stores
 * the voucher id in the launch Intent, initData reads it back and asks VoucherVM for the detail,
 * and the voucherDetailState observer then hides the loading shimmer and draws the result. Message
 * text from the view model appears as a toast.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.townew.R
import com.king.zxing.util.CodeUtils

class VoucherActivity : BaseActivity<ActivityVoucherBinding>() {

    val viewModel by lazy { ViewModelProvider(this, ViewModelFactories.factory()).get(VoucherVM::class.java) }

    override fun createBinding() = ActivityVoucherBinding.inflate(layoutInflater).apply { setActivity(this@VoucherActivity) }

    override fun getStatusBarStyle() = "WHITE"

    override fun initView() {
        binding.header.setTitle(R.string.voucher)
    }

    override fun initData() {
        viewModel.fetchVoucherDetail(intent.id)
    }

    override fun initObserver() {
        viewModel.voucherDetailState.observe(this) {
            binding.shimmerView.gone()
            // A used voucher gets a fixed redeemed drawable in place of its code.
            if (it.isUsed()) {
                binding.qrCodeImage.setImageResource(R.drawable.voucher_ic_redeemed)
            } else {
                // The QR image's side length is the px_154 dimension, converted to pixels for the
                // screen density.
                binding.qrCodeImage.setImageBitmap(CodeUtils.createQRCode(it.code,resources.getDimensionPixelSize(R.dimen.px_154)))
            }
        }

        viewModel.message.observe(this) { it.showToast(this) }
    }

    companion object {

        /**
         * The id travels as an Intent extra through the IntIntentExtra delegate. Because it is
         * private, only start writes it and only initData reads it.
         */
        private var Intent.id: Int by IntIntentExtra()

        fun start(context: Context, id: Int) {
            Intent(context, VoucherActivity::class.java).apply {
                this.id = id
            }.run {
                context.startActivity(this)
            }
        }

    }
}
