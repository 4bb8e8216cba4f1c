/*
 * Shows a bottom dialog where the user picks how to pay for one order, which arrives as JSON in
 * the fragment arguments and is decoded into addOrder before the other steps read it. Picking a
 * method in the adapter records payType and enables the confirm button. Pressing that button
 * routes by payType to WeChat, Alipay, card, bank transfer, Stripe or Google Pay. Results come
 * back from PayVM through the LiveData observers registered in initObserver, and most of them end
 * by opening a result or order-detail screen and dismissing.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.raldavik.raldavik.base.BaseBottomWrapHeightDialogFrag
import com.raldavik.raldavik.data.bean.request.GoogleA
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.WechatPayment
import com.raldavik.raldavik.databinding.DialogFragPayBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.GooglePayRequests
import com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity
import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.adapter.order.PaymentMethodAdapter
import com.raldavik.raldavik.util.AppInstallUtils
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.TextLoadingDialog
import com.raldavik.townew.R
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import app.events.EventHub

class PayDialogFrag : BaseBottomWrapHeightDialogFrag<DialogFragPayBinding>() {
    /**
     * Must be created through newInstance: addOrder is assigned only when the arguments hold JSON
     * that parses, and every later method reads it.
     */
    private lateinit var addOrder: AddOrder
    /**
     * Type string of the last selected method, null until the user picks one. While it is null the
     * confirm click matches no branch, and handlePayInfo and handleCreditCardCheck also check it
     * before acting.
     */
    private var payType: String? = null

    val paymentMethodAdapter by lazy {
        PaymentMethodAdapter().apply {
            // The info click opens a surcharge explanation for that type and leaves the current
            // selection unchanged.
            paymentClickListener = { type, description ->
                PaySurchargeFeeDialogFrag.newInstance(type, description).show(childFragmentManager, "")
            }
            // Records the type, rewrites the button text with the order total, and enables
            // confirm. For example, a total of 12.5 puts "$12.5" into pay_confirm, because the
            // first "$" is literal and the second starts the template. The surcharge note is shown
            // only when the chosen method has a service charge.
            paymentSelectListener = {
                payType = it.type
                binding.confirmPaymentButton.text =
                    String.format(
                        getString(R.string.pay_confirm), "$${addOrder.totalAmount}"
                    )
                binding.confirmLayout.isEnabled = true
                if (it.hasServiceCharge()) {
                    binding.surchargeText.visible()
                } else {
                    binding.surchargeText.gone()
                }
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactories.providePayVMFactory()
        )[PayVM::class.java]
    }

    private lateinit var paymentSheet: PaymentSheet

    /**
     * Decodes the order JSON while the binding is inflated, so addOrder is set as soon as the
     * binding exists. If the arguments are absent or the parse returns null, addOrder stays
     * unassigned.
     */
    override fun createBinding() =
        DialogFragPayBinding.inflate(layoutInflater).apply {
            arguments?.addOrder?.let {
                JsonUtils.moshi.adapter<AddOrder>(object : GenericType<AddOrder>() {}.type)
                    .fromJson(it)?.let { result ->
                        addOrder = result
                    }
            }
            setFragment(this@PayDialogFrag)
        }


    /**
     * Keeps the content hidden until the method list arrives; updatePaymentMethods makes it
     * visible again.
     */
    override fun initListener() {
        binding.rootLayout.gone()
        viewModel.fetchPayments(addOrder.totalAmount)
    }

    override fun initView() {
        // A canceled sheet leaves the dialog open. Failed and Completed each open the result
        // screen with their status but do not dismiss this dialog.
        paymentSheet = PaymentSheet(this) { result ->
            when (result) {
                is PaymentSheetResult.Canceled -> {
                }

                is PaymentSheetResult.Failed -> {
                    PaymentResultActivity.start(requireContext(), "FAILED", addOrder.orderId)
                }

                is PaymentSheetResult.Completed -> {
                    PaymentResultActivity.start(requireContext(), "SUCCESS", addOrder.orderId)
                }
            }
        }
        // Confirm stays disabled until paymentSelectListener enables it after a selection.
        binding.confirmLayout.isEnabled = false
        // The countdown runs only when cancelTime is neither null nor 0. When it expires, the user
        // is sent to the order detail and the dialog closes.
        if (addOrder.cancelTime != null && addOrder.cancelTime != 0L) {
            binding.titleText.visible()
            binding.countdownView.visible()
            binding.countdownView.start(addOrder.cancelTime) {
                OrderDetailActivity.start(requireContext(), addOrder.orderId, comeFrom = "FROM_PAYMENT")
                dismiss()
            }
        } else {
            binding.titleText.gone()
            binding.countdownView.gone()
        }
        binding.amountText.text = String.format("$${addOrder.totalAmount}")
        binding.confirmPaymentButton.text =
            String.format(
                getString(R.string.pay_confirm), "$${addOrder.totalAmount}"
            )
    }

    override fun initObserver() {
        viewModel.loading.observe(this) { toggleLoading(it) }
        viewModel.polling.observe(this) { toggleTextLoading(it) }
        viewModel.message.observe(this) { showToastMessage(it) }
        viewModel.errorMessage.observe(this) { showToastAndDismiss(it) }
        viewModel.payments.observe(this) { updatePaymentMethods(it) }
        viewModel.payInfo.observe(this) { handlePayInfo(it!!) }
        viewModel.hasCards.observe(this) { handleCreditCardCheck(it) }
        // Listens for hub events with id 2. Only a String payload equal to "SUCCESS" starts
        // order-status polling; any other payload is ignored.
        EventHub.getInstance().observe(this).withIds(2).subscribe {
            val data = it.data
            if (data != null) {
                if (data is String && data == "SUCCESS") {
                    viewModel.startPollingOrderStatus(addOrder.orderId)
                }
            }
        }
        // A true value means the Alipay payment was confirmed, which also starts status polling.
        viewModel.alipayPaid.observe(this) { handleConfirmedOrder(it) }
        // Any emission, true or false, moves the user to the order detail.
        viewModel.orderTimeout.observe(this) { navigateToOrderDetail(it) }
        viewModel.paidStatus.observe(this) { navigateToSuccessResult(it!!) }

        ///////////////////////////////////GooglePay////////////////////////////////////////////////
        viewModel.googlePaySuccess.observe(this) { navigateToSuccessResultAgain(it!!) }
        // Each merchant uuid from the view model opens the Google Pay sheet.
        viewModel.merchantUuid.observe(this) { launchGooglePay(it) }
        // Stripe info arrives only after the "stripe" branch calls fetchStripeInfo, and initStripe
        // presents the sheet built in initView.
        viewModel.stripeInfo.observe(this) { initStripe(it!!) }
    }

    override fun initData() {
        binding.closeButton.setOnSingleClick {
            // The trailing lambda shows the canceled toast, opens the order detail with
            // FROM_PAYMENT and closes this dialog.
            AlertDialogUtil.showOkCancel(
                requireContext(),
                null,
                getString(R.string.pay_want_to_leave),
                getString(R.string.pay_continue_paying),
                getString(R.string.common_leave),
                null,
            ) {
                R.string.pay_canceled.showToast(requireContext())
                OrderDetailActivity.start(
                    requireContext(), addOrder.orderId, comeFrom = "FROM_PAYMENT",
                )
                dismiss()
            }
        }

        binding.confirmLayout.setOnSingleClick {

            // WeChat is tried only when the app is installed. WeChat and Alipay send the
            // upper-cased type with the order id parsed as Long, so the id must be numeric. Bank
            // deposit opens its screen directly without the view model. Unknown types do nothing.
            when (payType) {
                "wxpay" -> if (AppInstallUtils.isWeChatInstalled()) {
                    viewModel.fetchPayInfo(addOrder.orderId.toLong(), "wxpay".uppercase())
                } else {
                    R.string.pay_wechat_is_not_installed.showToast(requireContext())
                }

                "alipay" -> viewModel.fetchPayInfo(addOrder.orderId.toLong(), "alipay".uppercase())
                "credit_card" -> viewModel.fetchCreditCards()
                "bank_deposit" ->
                    ManualBankTransferActivity.start(requireContext(), addOrder.orderId)

                "stripe" -> viewModel.fetchStripeInfo(addOrder.orderId)
                "google_pay" -> viewModel.fetchGooglePayUuid()
            }
        }
    }


    /**
     * Runs on every resume, including the return from a card, bank or wallet screen. The answer
     * arrives through paidStatus, which on true opens the success screen and dismisses.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchPaidOrderStatus(addOrder.orderId)
    }

    /**
     * Sets the publishable key on each call. The sheet is presented only when both customerId and
     * ephemeralKeySecret are non-null; otherwise nothing appears.
     */
    private fun initStripe(stripeInfo: StripeInfo) {
        PaymentConfiguration.init(requireContext(), stripeInfo.publishableKey)

        if (stripeInfo.customerId != null && stripeInfo.ephemeralKeySecret != null) {
            paymentSheet.presentWithPaymentIntent(
                stripeInfo.paymentIntentClientSecret, PaymentSheet.Configuration(
                    getString(R.string.app_name),
                    PaymentSheet.CustomerConfiguration(
                        stripeInfo.customerId, stripeInfo.ephemeralKeySecret
                    ),
                    allowsDelayedPaymentMethods = true
                )
            )
        }
    }

    /**
     * Uses the shared LoadingDialog instance, so show and dismiss act on one dialog no matter
     * which caller opened it.
     */
    private fun toggleLoading(v: Boolean) {
        if (v) LoadingDialog.instance.show(requireContext()) else LoadingDialog.instance
            .dismiss()
    }

    private fun toggleTextLoading(v: Boolean) {
        if (v) TextLoadingDialog.INSTANCE.show(
            requireContext(),
            message = getString(R.string.pay_try_payment_result)
        ) else TextLoadingDialog.INSTANCE.dismiss()
    }

    private fun showToastMessage(v: String?) {
        v.showToast(requireContext())
    }

    private fun showToastAndDismiss(v: String) {
        v.showToast(requireContext())
        dismiss()
    }

    /**
     * Replaces the adapter's whole list with a mutable copy, then reveals the content hidden in
     * initListener.
     */
    private fun updatePaymentMethods(v: List<Payment>) {
        paymentMethodAdapter.setNewInstance(v.toMutableList())
        binding.rootLayout.visible()
    }

    /**
     * Pay info is used only for WeChat or Alipay. WeChat pays only when convert returns non-null.
     * Alipay casts the fragment's context to Activity before paying.
     */
    private fun handlePayInfo(v: PayInfo) {
        when (payType) {
            "wxpay" -> {
                WechatPayment.convert(v)?.let {
                    viewModel.payWithWechat(it)
                }
            }
            "alipay" -> viewModel.payWithAlipay(v.payInfo, context as Activity)
        }
    }

    /**
     * Acts only while credit_card is the selected type. With saved cards it opens the card list;
     * otherwise it opens the bind-card screen. Both receive the order id and total.
     */
    private fun handleCreditCardCheck(v: Boolean) {
        if (payType == "credit_card") {
            if (v) CreditCardListActivity.start(
                requireContext(), addOrder.orderId, addOrder.totalAmount
            ) else BindCreditCardActivity.start(
                requireContext(), addOrder.orderId, addOrder.totalAmount
            )
        }
    }

    private fun handleConfirmedOrder(v: Boolean) {
        if (v) viewModel.startPollingOrderStatus(addOrder.orderId)
    }

    /**
     * The flag is not read; every emission navigates and closes.
     */
    private fun navigateToOrderDetail(v: Boolean) {
        OrderDetailActivity.start(requireContext(), addOrder.orderId, comeFrom = "FROM_PAYMENT")
        dismiss()
    }

    /**
     * Only true opens the success screen and dismisses; false is ignored.
     */
    private fun navigateToSuccessResult(v: Boolean) {
        if (v) {
            PaymentResultActivity.start(requireContext(), "SUCCESS", addOrder.orderId)
            dismiss()
        }
    }

    /**
     * Behaves the same as navigateToSuccessResult, but is fed by googlePaySuccess.
     */
    private fun navigateToSuccessResultAgain(v: Boolean) {
        if (v) {
            PaymentResultActivity.start(requireContext(), "SUCCESS", addOrder.orderId)
            dismiss()
        }
    }

    /////////////////////////////////////////GooglePay///////////////////////////////////////////

    // 用于启动需要用户解决的 GooglePay 支付流。
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> handleGooglePayResult(result) }

    /**
     * Builds the request JSON from the total, the app name and the uuid. It loads payment data
     * through a fresh PaymentsClient and passes the finished task to onGooglePayTaskComplete.
     */
    private fun launchGooglePay(uuid: String) {
        val requests = GooglePayRequests
        val paymentDataRequestJson =
            requests.getPaymentDataRequest(
                addOrder.totalAmount, getString(R.string.app_name), uuid
            )

        paymentDataRequestJson.let {
            (PaymentDataRequest.fromJson(it.toString())).let { request ->
                requests.createPaymentsClient(requireContext()).loadPaymentData(request)
                    .addOnCompleteListener { task -> onGooglePayTaskComplete(task) }
            }
        }
    }

    /**
     * On success the token is submitted at once. A resolvable error launches its resolution UI,
     * and that result returns through handleGooglePayResult. Any other error opens the FAILED
     * screen and dismisses.
     */
    private fun onGooglePayTaskComplete(task: Task<PaymentData>) {
        if (task.isSuccessful) {
            submitGooglePayToken(task.result)
        } else {
            when (val ex = task.exception) {
                is ResolvableApiException -> {
                    intentSenderLauncher.launch(
                        IntentSenderRequest.Builder(ex.resolution).build()
                    )
                }

                else -> {
                    PaymentResultActivity.start(requireContext(), "FAILED", addOrder.orderId)
                    dismiss()
                }
            }
        }
    }

    // 管理来自 PaymentsClient 的结果
    private fun handleGooglePayResult(result: ActivityResult) {
        // Only RESULT_OK with intent data that yields PaymentData submits a token. Other result
        // codes leave the dialog open with nothing shown.
        when (result.resultCode) {
            Activity.RESULT_OK -> result.data?.let { intent ->
                PaymentData.getFromIntent(intent)?.let { submitGooglePayToken(it) }
            }
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON. If any step is
     * missing, the token is null and toString sends the text "null".
     */
    private fun submitGooglePayToken(paymentData: PaymentData) {
        val json: String = paymentData.toJson()
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<GoogleA> = moshi.adapter(GoogleA::class.java)
        val token = adapter.fromJson(json)?.paymentMethodData?.tokenizationData?.token

        viewModel.submitGooglePayToken(
            addOrder.orderId, token.toString()
        )
    }

    companion object {
        /**
         * Stores the order JSON in the arguments Bundle through the string delegate; createBinding
         * reads it back under the same property.
         */
        private var Bundle.addOrder by BundleStringDelegate()
        fun newInstance(addOrder: AddOrder) = PayDialogFrag().apply {
            arguments = Bundle().apply { this.addOrder = addOrder.toJson() }
        }
    }
}
