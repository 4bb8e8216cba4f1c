/*
 * Shows one order's details, which MineOrderVM loads from the order id in the launching Intent,
 * and rebuilds the screen on each detail emission: it rebinds the layout, starts the cancel
 * countdown and decides whether the bottom action bar shows. The menu view's callbacks lead to
 * cancelling (MineOrderVM), paying (payment dialog, then PayVM), reordering (CartVM) and tracking.
 * Results come back through LiveData observers: PayVM opens the payment result screen, CartVM
 * opens the cart, and a successful cancel triggers a refresh. The detail reloads in initData, on
 * every onResume and on pull-to-refresh, and the Intent's origin value decides where back
 * navigation leads.
 */
package com.raldavik.raldavik.ui.activity.profiles.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ActivityOrderDetailBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setLinkable
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.raldavik.support.OrderPaymentHelper
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.NavigationDialog
import com.raldavik.raldavik.widget.dialog.SelectionMapDialog
import com.raldavik.townew.R
import app.localcache.CacheStore

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Anchored to the navigation icon and created lazily, so it is built on the first click.
     */
    private val navigationDialog by lazy { NavigationDialog(this, binding.ivNavigation) }

    /**
     * All three view models come from ViewModelProvider with this activity as owner, so they
     * outlive configuration changes of this activity.
     */
    private val cartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideCartFactory()).get(CartVM::class.java)
    }

    val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.provideMineOrderFactory()).get(MineOrderVM::class.java)
    }

    private val payVM by lazy {
        ViewModelProvider(this, ViewModelFactories.providePayFactory()).get(PayVM::class.java)
    }

    override fun createBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater).apply {
            // Hands this activity to the generated binding so the layout's bound expressions can
            // reach it.
            setActivity(this@OrderDetailActivity)
        }
    }
    override fun initView() {
        binding.header.setTitle(R.string.order_order_details)
        binding.pointsIcon.loadImage(CacheStore.getPointsIcon())
        binding.pointsGainedText.text =
            getString(R.string.placeholder_order_points_gained, CacheStore.getPointsName(this))
        binding.refundExplain.setLinkable(false)
        val mailAddress = "refund@store.example"
        val refundText = getString(R.string.order_detail_refund_explain, mailAddress)
        // The clickable range comes from searching the formatted text for the address, so the link
        // follows wherever the translated string places it.
        val mailStart = refundText.indexOf(mailAddress)
        val mailEnd = mailStart + mailAddress.length
        LinkTextBuilder(this, refundText)
            .addClickableSpan(mailStart, mailEnd, R.color.color_009dd9, false) {
                ShareUtils.sendEmail(this, mailAddress)
            }
            .applyTo(binding.refundExplain)
    }

    override fun initListener() {
        binding.header.setOnBackClickListener {
            onBackPressedOf()
        }
        // Pull-to-refresh reloads the same order. The detail observer then hides the shimmer and
        // rebinds.
        binding.refreshLayout.setOnRefreshListener { vm.loadOrderDetail(intent.orderId) }
        binding.ivNavigation.setOnSingleClick {
            navigationDialog.show()
        }
        // Only the confirm button's callback cancels. A successful cancel arrives through
        // cancelSuccess, which starts an auto refresh.
        binding.menuView.onCancelClick = {
            AlertDialogUtil
                .showOkCancel(
                    this,
                    getString(R.string.order_cancel_order),
                    getString(R.string.order_cancel_order_message),
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    { vm.cancelOrder(it.id) }
                )
        }
        binding.menuView.onPayClick = {
            goPay(it)
        }
        // Voucher orders open the product page of the first order line instead of re-adding items,
        // so they need at least one line in detail.
        binding.menuView.onRepeatOrderClick = {
            if (it.type == "voucher") ProductDetailActivity.start(this, it.detail[0].productId)
            else repeatOrder(it)
        }
        binding.menuView.onTrackClick = {
            // 如果状态是 isShippedAll，并且只有一条shipping的数据，并且这条数据的shipping.shipping.url不为空，则直接跳转到WebView
            val shipping = it.shipping
            if (it.isShippedAll == true && shipping != null && shipping.size == 1) {
                val url = shipping.first().shipping?.url
                if (url.isNullOrBlank()) {
                    R.string.order_tracking_not_provided.showToast(this)
                } else {
                    WebViewActivity.start(this, url)
                }
            } else {
                // Orders not fully shipped, or with more than one shipment, use the track detail
                // screen keyed by order id. A blank single URL shows a toast instead of falling
                // back here.
                TrackDetailActivity.start(this, it.id)
            }
        }
        binding.pickupAddressText.setOnSingleClick {
            val pickup = vm.orderDetail.value?.getShippingPickup()
            // A missing coordinate, an all-zero coordinate string or a missing address makes the
            // click copy the address (possibly null) and toast. Otherwise the user picks a map app
            // for the location.
            if (pickup?.lng == null || pickup.lat == null || pickup.lng == "0.00000000" || pickup.lat == "0.00000000" || pickup.address == null) {
                pickup?.address.copyToClipboard(this)
                getString(R.string.stores_address_copy_success).showToast(this)
            } else {
                SelectionMapDialog(
                    this,
                    pickup.address,
                    pickup.lng,
                    pickup.lat
                ).show()
            }
        }
    }

    override fun initObserver() {
        // Runs for every load, including the reloads in onResume and after countdowns, so each
        // step below must tolerate running again on the same screen.
        vm.orderDetail.observe(this) { detail ->
            binding.shimmer.gone()
            binding.setOrderDetail(detail)
            if (detail.isShowCancelTime()) {
                // reload the order once the cancel countdown ends
                binding.countdownView.start(detail.cancelTime) {
                    vm.loadOrderDetail(intent.orderId)
                }
            }
            // initMenu always runs because it is the leftmost operand. The bar hides only when the
            // menu has no actions and neither pickup nor refund applies.
            if (!binding.menuView.run { initMenu(detail); hasActions(detail) } && !detail.isShowPickup && !detail.isShowRefund()) {
                binding.bottomMenuLayout.gone()
            } else {
                binding.bottomMenuLayout.visible()
            }
            // The listener is replaced on each emission, so the dialog always opens with the
            // latest detail's id.
            binding.refundLayout.setOnSingleClick { _ ->
                RefundDetailDialogFrag.newInstance(detail.id).show(supportFragmentManager, "")
            }
            binding.bindOrderDetailDetail(detail)
            // This runs on every detail emission, and onResume reloads the detail, so the openPay
            // flag is cleared once the payment dialog has been opened from payment.
            if (intent.comeFrom == "FROM_PAYMENT" && intent.openPay) {
                intent.openPay = false
                goPay(detail)
            }
        }
        // Both loading streams drive the same LoadingDialog instance, so whichever emits false
        // last dismisses it.
        vm.actionLoading.observe(this) {
            if (it) LoadingDialog.instance.show(this) else LoadingDialog.instance.dismiss()
        }
        vm.cancelSuccess.observe(this) {
            if (it) binding.refreshLayout.autoRefresh()
        }
        vm.message.observe(this) {
            it.showToast(this)
        }
        payVM.loading.observe(this) {
            if (it) LoadingDialog.instance.show(this) else LoadingDialog.instance.dismiss()
        }
        payVM.submitted.observe(this) {
            // true opens the result screen with SUCCESS and false with FAILED. Nothing opens while
            // selectedOrderId is null.
            if (it) {
                payVM.selectedOrderId.value?.let { orderId ->
                    PaymentResultActivity.start(this, "SUCCESS", orderId)
                }
            } else {
                payVM.selectedOrderId.value?.let { orderId ->
                    PaymentResultActivity.start(this, "FAILED", orderId)
                }
            }
        }
        cartVM.adding.observe(this) {
            // The cart opens only once adding emits true after addCartItems.
            if (it) CartActivity.start(this)
        }
        cartVM.message.observe(this) {
            it.showToast(this)
        }
    }

    /**
     * 将订单中的商品添加进购物车
     */
    private fun repeatOrder(data: OrderDetail) {
        // Builds one request per order line with that line's SKU options, sent in a single call.
        // For example, two lines, the first with two options and the second with none, give two
        // requests carrying two and zero options.
        val params = mutableListOf<AddCartRequest>()
        data.detail.forEach { detailItem ->
            val optionList = mutableListOf<SpecificationProductOption>()
            // Lines without a SKU or options get an empty option list.
            detailItem.productSku?.option?.forEach {
                optionList.add(
                    SpecificationProductOption(
                        it.id,
                        it.optionGroupId.toString(),
                        it.num
                    )
                )
            }
            params.add(
                AddCartRequest(
                SpecificationRequest(
                    detailItem.productId,
                    detailItem.productVariantId,
                    optionList
                ),
                detailItem.productQuantity)
            )
        }
        cartVM.addCartItems(params)
    }

    private fun ActivityOrderDetailBinding.bindOrderDetailDetail(data: OrderDetail) {
        // 使用模型中的状态字段来判断是否显示信息
        if (data.isShowShipped || data.isShowDelivery) {
            shippingInformation.visible()
            shippingInformation.setInformationStyle("INFORMATION_DELIVERY", data)
        }
        if (data.isShowPickup) {
            shippingInformation.visible()
            shippingInformation.setInformationStyle("INFORMATION_PICK_UP", data)
        }
        orderInformation.setInformationStyle("INFORMATION_ORDER", data)
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun initData() {
        vm.loadOrderDetail(intent.orderId)
    }

    override fun onResume() {
        // Reloads whenever the screen returns to the foreground, so the order reflects changes
        // made on screens such as payment result.
        super.onResume()
        vm.loadOrderDetail(intent.orderId)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key presses go through the same origin-based routing as the header's back button,
        // and the event still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            onBackPressedOf()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goPay(data: OrderDetail) {
        // The dialog receives cancel time, id and total as an AddOrder. Confirming submits payment
        // for this order id, and the outcome returns through payVM.submitted.
        OrderPaymentHelper.showPaymentDialog(
            supportFragmentManager,
            AddOrder(data.cancelTime, data.id, data.totalAmount),
        ) {
            payVM.submitPayment(data.id)
        }
    }

    private fun onBackPressedOf() {
        // Payment and push origins open MainActivity at the cached tab, the order list origin just
        // finishes, and any other or missing value does nothing.
        when (intent.comeFrom) {
            "FROM_PAYMENT" -> {
                MainActivity.start(this, CacheStore.getMainTab())
            }
            "FROM_CLICK_PUSH" -> {
                MainActivity.start(this, CacheStore.getMainTab())
            }
            "FROM_ORDER_LIST" -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Extras-backed Intent properties, private so only start and this activity read or write
         * them.
         */
        private var Intent.orderId by StringIntentExtra()
        private var Intent.comeFrom by StringIntentExtra()
        private var Intent.openPay by BooleanIntentExtra()

        fun start(context: Context, orderId: String, comeFrom: String, openPay: Boolean? = false) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.orderId = orderId
            intent.comeFrom = comeFrom
            // A null openPay is stored as false.
            intent.openPay = openPay ?: false
            context.startActivity(intent)
        }
    }
}
