/*
 * Shows a centered dialog with the surcharge fee for one payment method. newInstance stores the
 * method type and a Stripe mode in the fragment arguments, and those arguments choose both the
 * title and the PayVM request. For "stripe", one StripeSurcharge is fetched and its text is shown.
 * For every other type, a list of Payment entries is fetched and fed to the adapter. PayVM's
 * loading flag drives a shared LoadingDialog, and the OK button closes the dialog.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseCenterDialogFrag
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.DialogFragPaySurchargeFeeBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.order.PaySurchargeFeeAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class PaySurchargeFeeDialogFrag : BaseCenterDialogFrag<DialogFragPaySurchargeFeeBinding>() {

    /**
     * Filled by submitSurcharges each time typedPayments emits.
     */
    val paySurchargeFeeAdapter by lazy { PaySurchargeFeeAdapter() }

    /**
     * Built lazily with the pay factory and scoped to this fragment, so each dialog instance gets
     * its own PayVM.
     */
    private val _vm by lazy {
        ViewModelProvider(this, ViewModelFactories.providePayViewModelFactory()).get(PayVM::class.java)
    }

    override fun initData() {
        // Only the type decides the request: "stripe" fetches one surcharge, and every other value
        // fetches payments of that type. This includes types that initView has no title for.
        // Without arguments, nothing is fetched.
        arguments?.let { bundle ->
            bundle.paymentMethodType?.let {
                if (it == "stripe") {
                    _vm.fetchStripeSurcharge()
                } else {
                    _vm.fetchPaymentsByType(it)
                }
            }
        }
    }

    override fun initView() {
        arguments?.paymentMethodType?.let {
            // Each branch fills the same pay_surcharge_fee format with a method name. A type not
            // listed here keeps the layout's title.
            when(it){
                "credit_card" -> {
                    binding.titleText.text = String.format(
                        getString(R.string.pay_surcharge_fee),
                        getString(R.string.pay_credit_card)
                    )
                }

                "google_pay" -> {
                    binding.titleText.text = String.format(
                        getString(R.string.pay_surcharge_fee),
                        getString(R.string.pay_google_pay)
                    )
                }

                "alipay" -> {
                    binding.titleText.text = String.format(
                        getString(R.string.pay_surcharge_fee),
                        getString(R.string.pay_alipay)
                    )
                }

                "wxpay" -> {
                    binding.titleText.text = String.format(
                        getString(R.string.pay_surcharge_fee),
                        getString(R.string.pay_wechat_pay)
                    )
                }

                "stripe" -> {
                    // newInstance turns a null Stripe type into "automatic", so only an explicit
                    // different value selects the card title.
                    if (arguments?.stripeType == "automatic") {
                        binding.titleText.text = String.format(
                            getString(R.string.pay_surcharge_fee),
                            getString(R.string.pay_stripe_online)
                        )
                    } else {
                        binding.titleText.text = String.format(
                            getString(R.string.pay_surcharge_fee),
                            getString(R.string.pay_stripe_card)
                        )
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // 加载状态
        _vm.loading.observe(this) {
            toggleLoading(it)
        }

        // 获取到手续费
        _vm.typedPayments.observe(this) {
            submitSurcharges(it)
        }

        _vm.stripeSurcharge.observe(this) {
            // surchargeText becomes visible only once a Stripe surcharge arrives. For other types
            // it stays as the layout sets it.
            showSurchargeText(it!!)
        }
    }

    override fun createBinding(): DialogFragPaySurchargeFeeBinding {
        return DialogFragPaySurchargeFeeBinding.inflate(layoutInflater).apply {
            // Hands this fragment to the layout's binding variable, so layout expressions can read
            // its members.
            setFragment(this@PaySurchargeFeeDialogFrag)
        }
    }

    /**
     * 显示或隐藏加载中的弹框
     * */
    private fun toggleLoading(isBool: Boolean) {
        if (isBool) {
            // LoadingDialog.instance is shared: true shows it on this fragment's context, and
            // false dismisses whatever that instance is showing.
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun submitSurcharges(list: List<Payment>) {
        // Copies into a new mutable list before handing it to the adapter.
        paySurchargeFeeAdapter.setList(list.toMutableList())
    }

    private fun showSurchargeText(surcharge: StripeSurcharge) {
        binding.surchargeText.apply {
            text = surcharge.surchargeText()
            visible()
        }
    }

    override fun initListener() {
        binding.okButton.setOnSingleClick {
            // Only closes the dialog; no result is passed back.
            dismiss()
        }
    }

    companion object {
        /**
         * These extension properties read and write string values in the arguments Bundle through
         * BundleStringDelegate. They are private, so only this class uses these keys.
         */
        private var Bundle.paymentMethodType by BundleStringDelegate()
        private var Bundle.stripeType by BundleStringDelegate()

        fun newInstance(paymentMethodType: String, stripeType: String?): PaySurchargeFeeDialogFrag {
            val args = Bundle()
            args.paymentMethodType = paymentMethodType
            // A missing Stripe mode defaults to "automatic", which initView shows as the online
            // title.
            args.stripeType = stripeType ?: "automatic"
            return PaySurchargeFeeDialogFrag().apply { arguments = args }
        }
    }
}
