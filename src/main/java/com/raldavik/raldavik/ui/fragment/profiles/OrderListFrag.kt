/*
 * Shows one tab of the user's order list, filtered by a type string stored in the fragment
 * arguments, and sends each order action to the right screen or flow. Adapter callbacks open
 * detail, product, scanner, tracking, refund or payment screens, and buy-again rebuilds cart
 * requests from the order lines. MineOrderVM supplies the list pages, PayVM reports payment
 * outcomes and CartVM reports add-to-cart results and messages. The observers in initObserver turn
 * those LiveData values into navigation or toasts, while initView loads the first page and
 * pull-to-refresh reloads it with the same type.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.databinding.FragOrderListBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.OrderPaymentHelper
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.townew.R

class OrderListFrag : BaseFrag<FragOrderListBinding>() {

    companion object {
        private val typeDelegate = BundleStringDelegate()

        /**
         * type is read and written on the arguments Bundle through the shared delegate, so the
         * filter survives fragment recreation like any other argument.
         */
        private var Bundle.type: String by typeDelegate

        fun newInstance(type: String) = OrderListFrag().apply {
            arguments = Bundle().apply { this.type = type }
        }
    }

    val orderAdapter: OrderAdapter by lazy {
        OrderAdapter().apply {
            setOnOrderClick {
                OrderDetailActivity.start(requireContext(), it.id, "FROM_ORDER_LIST")
            }

            setOnBuyAgainClick {
                // voucher orders can't be re-added to the cart, so this opens the product page of
                // the first detail line instead, which requires at least one detail line.
                if (it.type == "voucher"){
                    ProductDetailActivity.start(requireContext(), it.detail[0].productId)
                }else{
                    this@OrderListFrag.addToCart(it)
                }
            }

            setOnActionClick {
                // branches are checked in order and the first match wins, so an order that is both
                // payable and redeemable gets the pay dialog; orders matching no flag fall through
                // to the refund detail dialog keyed by order id.
                when {
                    it.isShowPayNow() -> {
                        showPayDialog(it)
                    }
                    it.isShowOrderRedeem->{
                        ScannerActivity.start(this.context as FragmentActivity)
                    }
                    it.showTrackOrder->{
                        openTracking(it)
                    }
                    else->RefundDetailDialogFrag.newInstance(it.id)
                        .show(childFragmentManager, "")
                }
            }
        }
    }

    // VMs for the payment and add-to-cart flows
    private val payVM by lazy {
        ViewModelProvider(this, ViewModelFactories.payFactory()).get(PayVM::class.java)
    }
    private val cartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartFactory()).get(CartVM::class.java)
    }

    // list-specific VM (refresh/load)
    val orderVM: MineOrderVM by lazy {
        ViewModelProvider(this, ViewModelFactories.orderFactory()).get(MineOrderVM::class.java)
    }

    override fun initObserver() {

        // initial fill / pull-to-refresh replace
        orderVM.orders.observe(this) { list ->
            binding.shimmerView.gone()
            orderAdapter.setList(list.toMutableList())
        }

        // pagination append
        orderVM.moreOrders.observe(this) { list ->
            orderAdapter.addData(list)
        }

        // payment result → open result page
        payVM.submitted.observe(this) { success ->
            if (success) {
                // the result page opens only if PayVM holds a selected order id; with a null id
                // the outcome is silently dropped.
                payVM.selectedOrderId.value?.let {  PaymentResultActivity.start(requireContext(),"SUCCESS",it) }
            } else {
                payVM.selectedOrderId.value?.let { PaymentResultActivity.start(requireContext(), "FAILED", it) }
            }
        }
        // items added → open cart
        cartVM.adding.observe(this) {
            // false values are ignored, so only a successful add moves the user to the cart.
            if (it) {
                CartActivity.start(requireContext())
            }
        }

        // cart messages
        cartVM.message.observe(this) {
            it.showToast(requireContext())
        }
    }

    override fun createBinding(): FragOrderListBinding = FragOrderListBinding.inflate(layoutInflater).apply {
        // exposes this fragment to the layout as a binding variable.
        setFragment(this@OrderListFrag)
    }

    override fun initView() {
        // missing arguments give a null type, which is passed straight to the VM.
        orderVM.refreshOrders(arguments?.type)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            orderVM.refreshOrders(arguments?.type)
        }
    }

    private fun showPayDialog(data: OrderList) {
        OrderPaymentHelper.showPaymentDialog(
            childFragmentManager,
            AddOrder(data.cancelTime,data.id,data.totalAmount)
        ) {
            payVM.submitPayment(data.id)
        }
    }

    private fun openTracking(data: OrderList) {
        // choose between external URL or internal tracker
        val hasSingleShipping =
            (data.isShippedAll == true) && (data.shipping != null) && (data.shipping.size == 1)

        if (hasSingleShipping) {
            // single shipping → external tracking URL
            val url = data.shipping!!.first().shipping?.url
            if (url.isNullOrBlank()) {
                R.string.order_tracking_not_provided.showToast(requireContext())
            } else {
                WebViewActivity.start(requireContext(), url)
            }
        } else {
            // otherwise, open internal tracker page (by orderId)
            TrackDetailActivity.start(requireContext(),data.id)
        }
    }


    /**
     * each order line becomes one AddCartRequest with the same product, variant and quantity; a
     * line without a productSku gets an empty option list, and the whole batch goes to CartVM in
     * one call.
     */
    private fun addToCart(data: OrderList) {
        val pro = arrayListOf<AddCartRequest>()
        data.detail.forEach {
            val options = arrayListOf<SpecificationProductOption>()
            it.productSku?.option?.forEach { sku ->
                options.add(
                    SpecificationProductOption(
                        sku.id, sku.optionGroupId.toString(),
                        sku.num
                    )
                )
            }

            pro.add(
                AddCartRequest(
                    SpecificationRequest(
                        it.productId,
                        it.productVariantId, options
                    ), it.productQuantity
                )
            )
        }

        cartVM.addCartItems(pro)
    }
}
