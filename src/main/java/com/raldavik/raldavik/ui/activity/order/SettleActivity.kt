/*
 * A checkout screen that reads its inputs from Intent extras, asks SettleVM for an order
 * preparation and shows the result in productSettleView and the bottom pay bar. The settle type
 * extra picks the path: "PRODUCT" sends one product with its options, and "CART" sends cart ids.
 * Several preparation streams from SettleVM all end in setSettleData and differ only in how they
 * set termsAccepted and whether they fetch coupons again. couponProducts is filled from the first
 * preparation and reused for every coupon fetch. After an order is added, a payment dialog calls
 * PayVM, and its submitted result opens PaymentResultActivity with the stored order id.
 */
package com.raldavik.raldavik.ui.activity.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.databinding.ActivitySettleBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.IntegerArrayListIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.OrderPaymentHelper
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.order.SettleVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.events.EventHub

/**
 * 结算页面 - 用于提交购买订单
 */
class SettleActivity : BaseActivity<ActivitySettleBinding>() {

    /**
     * Each ViewModel is created on first access and scoped to this activity through
     * ViewModelProvider(this, factory).
     */
    val settleVM: SettleVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideSettleVMFactory()).get(SettleVM::class.java)
    }
    val couponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideMyCouponVMFactory()).get(MyCouponVM::class.java)
    }
    val payVM: PayVM by lazy {
        ViewModelProvider(this, ViewModelFactories.providePayVMFactory()).get(PayVM::class.java)
    }

    /**
     * Every use in this class goes through a safe call, so while these are null the coupon
     * refreshes and the fee and address callbacks are skipped.
     */
    var deliveryFrag: DeliveryFrag? = null
    var pickUpFrag: PickUpFrag? = null

    var note: String? = null
    var paymentType: String? = null
    /**
     * Overwritten by every setSettleData call, so it always holds the discount id of the most
     * recent preparation, or null when that preparation has none.
     */
    var memberDiscountId: Int? = null

    var keepCoupons = false
    /**
     * Passed to bindOrderPreparation. Only onOption sets it to true; onInit and onMoney reset it
     * to false, and onBalance leaves it unchanged.
     */
    private var termsAccepted = false
    var isTermsAccepted = false
    /**
     * Filled only in onInit and never cleared in this class, so each onInit call appends its
     * products after any already stored.
     */
    val couponProducts = mutableListOf<CouponProduct>()

    /**
     * 根据 settleType 路由到对应处理函数
     */
    internal fun routeBySettleType(onProduct: () -> Unit, onCart: () -> Unit) {
        // Any other value, including a missing extra, runs neither callback.
        when (intent.settleType) {
            "PRODUCT" -> onProduct()
            "CART" -> onCart()
        }
    }

    override fun createBinding() = ActivitySettleBinding.inflate(layoutInflater).also {
        it.setActivity(this)
    }

    override fun getStatusBarStyle() = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(R.string.check_out_title)
    }

    /**
     * For PRODUCT, the option JSON is parsed with ProductOptionListToken. If parsing gives null,
     * the lambda returns early and no preparation is requested. For CART, each Int id is sent as a
     * string, so [3, 7] becomes ["3", "7"].
     */
    override fun initData() = routeBySettleType(
        {
            settleVM.getPreparationProduct(
                productId = intent.productId,
                productVariantId = intent.productVariantId,
                productOption = JsonUtils.fromJson(intent.productOptionList, ProductOptionListToken().type) ?: return@routeBySettleType,
                quantity = intent.quantity,
                amount = intent.totalMoney
            )
        },
        { settleVM.getPreparationCard(intent.cardIds.map { it.toString() }) }
    )

    /**
     * 用传入的 Intent 重新启动结算页
     */
    internal fun startSelf(intent: Intent) {
        // Both branches copy the given Intent and point it at this class. An unknown settle type
        // starts nothing.
        routeBySettleType(
            { startActivity(Intent(intent).setClass(this, SettleActivity::class.java)) },
            { startActivity(Intent(intent).setClass(this, SettleActivity::class.java)) }
        )
    }

    override fun initObserver() {
        // 观察加载状态
        settleVM.getLoading().observe(this){ updateLoading(it) }
        // Both ViewModels drive the same loading dialog, so the most recent value from either one
        // decides whether it is shown.
        couponVM.loading.observe(this){ updateLoading(it) }

        // 观察订单准备结果
        settleVM.getPreparation().observe(this){ onInit(it) }

        // The express, coupon and balance preparations all redraw through setSettleData. Only the
        // express result also fetches coupons again.
        settleVM.getExpressPreparation().observe(this){ onOption(it) }

        settleVM.getCouponPreparation().observe(this){ onMoney(it) }

        settleVM.getBalancePreparation().observe(this){ onBalance(it) }

        // 观察配送方式结果
        settleVM.getMethodDelivery().observe(this){ onPickUp(it) }

        // 观察优惠券列表
        settleVM.getCoupons().observe(this){
            // false marks the full list and true the available list. Only the full list hides the
            // skeleton screen.
            binding.productSettleView.setCoupons(it, false)
            binding.shimmer.gone()
        }

        settleVM.getCouponsAvailable().observe(this){
            binding.productSettleView.setCoupons(it, true)
        }

        settleVM.getAddOrder().observe(this){ onAddOrder(it) }

        // 错误提示
        settleVM.message.observe(this){ onVoucher(it) }


        // Both outcomes of the submission go to onSubmitt, and errors arrive separately as toasts.
        payVM.submitted.observe(this){ onSubmitt(it) }

        payVM.errorMessage.observe(this){ onPayError(it) }

        couponVM.codeInfo.observe(this){ onCouponCode(it) }

        couponVM.errorMessage.observe(this){ onCouponError(it) }
        couponVM.message.observe(this){ onCouponError(it) }
        // An event with id 4 from EventHub closes this screen.
        EventHub.getInstance().observe(this).withIds(4).subscribe { finish() }
    }

    // ==================== 事件处理方法 ====================

    override fun initListener() {
        // 空点击，拦截骨架屏上的点击
        binding.shimmer.setOnSingleClick { }
        // keepCoupons is set before the chosen coupon is handed to SettleCouponSelectHandler.
        binding.productSettleView.onCouponChose = {
            keepCoupons = true
            SettleCouponSelectHandler(this)(it)
        }
        binding.productSettleView.onAddCouponClick = CouponSearchListener(this)
        binding.productSettleView.onUsePointsCheckChanged = TermsChangeListener(this)
        binding.payButton.setOnSingleClick {
            SettleSetEventHandler(this)(it)
        }
    }

    /**
     * A new intent replaces this one, starts a fresh SettleActivity with it and finishes this
     * instance, so initData runs again instead of reusing couponProducts. A null intent is
     * ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            startSelf(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 1000 delivers the "NOTE" extra to the view whatever the request code is.
        if (resultCode == 1000) {
            binding.productSettleView.note = data?.getStringExtra("NOTE")
        }
        // Only request code 0 with RESULT_OK is forwarded, and only when a delivery fragment
        // exists.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            deliveryFrag?.onActivityResult(requestCode, resultCode, data)
        }
    }

    // ==================== 观察者处理方法 ====================

    private fun updateLoading(isLoading: Boolean) {
        // The dialog is shown only when the skeleton is already gone, so the first load relies on
        // the shimmer alone. Any other case dismisses it.
        when {
            isLoading && binding.shimmer.visibility == View.GONE -> LoadingDialog.instance.show(this)
            else -> LoadingDialog.instance.dismiss()
        }
    }

    /**
     * Each product becomes a CouponProduct with its productId converted by toInt. A non-numeric id
     * such as "A1" makes toInt throw NumberFormatException.
     */
    private fun onInit(preparation: OrderPreparation) {
        preparation.products.forEach {
            couponProducts.add(CouponProduct(
                it.discountPrice,
                it.quantity,
                it.productId.toInt(),
                it.productVariantId
            ))
        }

        // 判断是否是虚拟商品（不需要地址）
        if (preparation.isDelivery == true) {
            // 需要地址，请求配送方式
            settleVM.fetchDeliveryMethod()
        } else {
            // 虚拟商品，根据产品类型设置 paymentType
            val isVoucherProduct = intent.isVoucherProduct
            // A null or false isDelivery counts as no delivery, so paymentType is set here and
            // coupons are fetched at once without an address.
            paymentType = if (isVoucherProduct) "voucher" else "virtual"
            // 不需要地址，直接请求优惠券
            settleVM.fetchCoupons(
                productList = couponProducts,
                couponBlocked = true
            )
        }

        termsAccepted = false
        setSettleData(preparation)
    }

    /**
     * Reached after a delivery option is applied. The coupons are fetched again for whichever tab
     * is visible, and only the delivery tab sends its addressId.
     */
    private fun onOption(preparation: OrderPreparation) {
        termsAccepted = true
        setSettleData(preparation)
        // 优惠券：按最新地址重算统计 + 设置自动使用
        deliveryFrag?.takeIf { it.isVisible }?.let {
            settleVM.fetchCoupons(
                productList = couponProducts,
                couponBlocked = true,
                addressId = it.addressId
            )
        }
        pickUpFrag?.takeIf { it.isVisible }?.let {
            settleVM.fetchCoupons(
                productList = couponProducts,
                couponBlocked = true
            )
        }
    }

    private fun onMoney(preparation: OrderPreparation) {
        termsAccepted = false
        setSettleData(preparation)
    }

    /**
     * Keeps the current termsAccepted value instead of resetting it.
     */
    private fun onBalance(preparation: OrderPreparation) {
        setSettleData(preparation)
    }

    /**
     * The view receives the preparation, the current termsAccepted flag and note. The total and
     * the button label come straight from the preparation.
     */
    private fun setSettleData(preparation: OrderPreparation) {
        memberDiscountId = preparation.memberDiscount?.id
        binding.productSettleView.bindOrderPreparation(preparation, termsAccepted, note)
        binding.totalPriceText.text = preparation.totalAmount
        binding.payButton.text = preparation.buyText(this)
    }

    private fun onPickUp(method: DeliveryMethod?) {
        // No method shows the no-delivery notice. Otherwise applyMethod is given one action for
        // each case: content, delivery, pick-up or both.
        when (method){
            null -> showSettleContent()
            // The helpers give the tabs their amount and weight; "no method" comes first.
            else -> method.applyMethod(SettleShowContentAction(this), SettleShowDeliveryAction(this), SettleShowPickUpAction(this), SettleShowBothAction(this))
        }
        // Registered after the transaction. Both callbacks are skipped when there is no delivery
        // fragment.
        // The fee goes into the preview (SettleFeeHandler); an address refreshes the coupons, not the tabs.
        deliveryFrag?.methodCallback = SettleFeeHandler(this)
        // Reassigned on every method result, so the latest handlers replace earlier ones.
        deliveryFrag?.addressCallback = SettleAddressSelectAction(this)
    }

    /**
     * The payment dialog only triggers submitPayment on success, and the outcome comes back
     * through payVM.submitted.
     */
    private fun onAddOrder(order: AddOrder) {
        // 订单提交成功后显示支付弹窗
        OrderPaymentHelper.showPaymentDialog(
            fragmentManager = supportFragmentManager,
            addOrder = order,
            onPaySuccess = { payVM.submitPayment(order.orderId) }
        )
    }

    /**
     * Every SettleVM message is shown as a toast and then closes the checkout screen.
     */
    private fun onVoucher(message: String?) {
        message.showToast(this)
        finish()
    }

    /**
     * Both branches read the same stored AddOrder. If it or its orderId is null, no result screen
     * opens.
     */
    private fun onSubmitt(success: Boolean) {
        if (success) {
            // 支付/下单成功，获取订单信息
            val orderInfo = settleVM.getAddOrder().value ?: return
            PaymentResultActivity.start(
                this,
                "SUCCESS",
                orderInfo.orderId ?: return
            )
        } else {
            // 支付/下单失败，获取订单信息
            val orderInfo = settleVM.getAddOrder().value ?: return
            PaymentResultActivity.start(
                this,
                "FAILED",
                orderInfo.orderId ?: return
            )
        }
    }

    private fun onPayError(message: String?) {
        message.showToast(this)
    }

    /**
     * A redeemed code fetches the coupons again without blocking. Only the delivery tab passes the
     * new customerCouponId and the address. After that, the code is also applied through the
     * action for the current settle type.
     */
    private fun onCouponCode(info: CouponCodeInfo) {
        deliveryFrag?.takeIf { it.isVisible }?.let {
            settleVM.fetchCoupons(
                productList = couponProducts,
                couponBlocked = false,
                addressId = it.addressId,
                nullableCouponId = info.customerCouponId
            )
        }
        pickUpFrag?.takeIf { it.isVisible }?.let {
            settleVM.fetchCoupons(
                productList = couponProducts,
                couponBlocked = false
            )
        }
        routeBySettleType(
            SettleSelectProductCouponAction(this, info),
            SettleSelectCouponAction(this, info)
        )
    }

    private fun onCouponError(message: String?) {
        message.showToast(this)
    }


    // ==================== 辅助方法 ====================

    fun showSettleContent() {
        // Hides the delivery container and the skeleton, and shows the notice that delivery is
        // unavailable.
        binding.containerLayout.gone()
        binding.productSettleView.setNoDeliveryNoticeVisible(true)
        binding.shimmer.gone()
    }

    /**
     * The extras are private delegated Intent properties, so other classes read them only through
     * the getters below.
     */
    companion object {
        // ========== Intent Extra ==========
        private var Intent.productId by StringIntentExtra()
        private var Intent.productVariantId by StringIntentExtra()
        /**
         * Holds the JSON text from toJson and is parsed back in initData.
         */
        private var Intent.productOptionList by StringIntentExtra()  // 序列化后的 List<ProductOption>
        /**
         * Kept as a String and passed on unparsed to getPreparationProduct.
         */
        private var Intent.quantity by StringIntentExtra()  // 用 String 存储
        /**
         * Kept as a String and passed to getPreparationProduct as amount.
         */
        private var Intent.totalMoney by StringIntentExtra()  // 预算总金额，用 String 存储
        /**
         * Each id is converted to a String before the cart preparation request.
         */
        private var Intent.cardIds by IntegerArrayListIntentExtra()
        private var Intent.isVoucherProduct by BooleanIntentExtra()

        fun getCardIdsOf(intent: Intent) = intent.cardIds
        fun getProductOptionsOf(intent: Intent) = intent.productOptionList
        fun getProductIdOf(intent: Intent) = intent.productId
        fun getVariantIdOf(intent: Intent) = intent.productVariantId
        fun getQuantityOf(intent: Intent) = intent.quantity
        fun getTotalMoneyOf(intent: Intent) = intent.totalMoney
        fun isVoucherProductOf(intent: Intent) = intent.isVoucherProduct
        /**
         * Read by routeBySettleType. Only "PRODUCT" and "CART" lead to any action.
         */
        private var Intent.settleType by StringIntentExtra()

        /**
         * 使用购物车数据启动 SettleActivity
         */
        fun startWithCards(
            context: Context,
            cardIds: ArrayList<Int>,
            settleType: String
        ) {
            // Sets only the cart ids and the settle type. The product extras stay unset.
            val intent = Intent(context, SettleActivity::class.java)
            intent.cardIds = cardIds
            intent.settleType = settleType
            context.startActivity(intent)
        }

        /**
         * 使用产品数据启动 SettleActivity
         */
        fun startWithProduct(
            context: Context,
            productId: String,
            productVariantId: String,
            productOptionList: List<ProductOption>,
            quantity: String,
            totalMoney: String,
            isVoucherProduct: Boolean,
            settleType: String
        ) {
            val intent = Intent(context, SettleActivity::class.java)

            intent.productId = productId
            intent.productVariantId = productVariantId
            // The option list is stored as JSON, because the Intent property holds it as a String.
            intent.productOptionList = productOptionList.toJson()
            intent.quantity = quantity
            intent.totalMoney = totalMoney  // 保存预算总金额
            intent.isVoucherProduct = isVoucherProduct
            intent.settleType = settleType  // 写入 SettleType 标识

            context.startActivity(intent)
        }
    }
}
