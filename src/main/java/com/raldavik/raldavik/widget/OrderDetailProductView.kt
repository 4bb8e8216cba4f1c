/*
 * Shows an order's products and its price breakdown as one composite view. Each constructor
 * inflates the layout, binds every child view, attaches the payment adapter and wires the click
 * handlers through initView, so setData can fill the view afterwards. setData fills three regions
 * from one OrderDetail: the product list, a folded total, and an expanded payment panel. The
 * product list shows at most two rows, and a "See All" dialog holds the full list. The show-detail
 * toggle swaps the folded total for the payment panel, using its own label text as the state.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter
import com.raldavik.raldavik.ui.adapter.order.PaymentListAdapter
import com.raldavik.raldavik.widget.dialog.SeeAllProductDialog
import com.raldavik.townew.R

class OrderDetailProductView : LinearLayout {

    companion object

    private lateinit var foldTotalLayout: ConstraintLayout
    private lateinit var paymentLayout: ConstraintLayout
    private lateinit var transactionFeeLayout: ConstraintLayout
    private lateinit var totalPaidLayout: ConstraintLayout

    private lateinit var rvProduct: RecyclerView
    private lateinit var rvDetailInfo: RecyclerView
    private lateinit var seeAllLayout: LinearLayout
    private lateinit var showDetailLayout: LinearLayout

    private lateinit var showDetail: TextView
    private lateinit var showDetailArrow: TextView
    private lateinit var taxFee: TextView
    private lateinit var totalPrice: TextView
    private lateinit var tvTransactionFee: TextView
    private lateinit var tvTotalPaid: TextView
    private lateinit var foldTaxFee: TextView
    private lateinit var foldTotal: TextView
    private lateinit var foldTotalPrice: TextView

    /**
     * Stays null until setData receives more than two products, and the "See All" click does
     * nothing while it is null.
     */
    private var seeAllProductDialog: SeeAllProductDialog? = null

    /**
     * Created once per view and attached to rvDetailInfo in initView, so each setData call only
     * replaces its list.
     */
    private val paymentListAdapter = PaymentListAdapter()

    /**
     * Both constructors inflate at once, so every lateinit field is set before setData can run.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initView()
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView()
    }

    /**
     * The status "unpaid" or "payment_processing" shows expectAmount under the order total label.
     * Any other status, for example "paid", shows totalAmount under the total-paid label.
     */
    private fun updateFoldSummary(detail: OrderDetail) {
        val isUnpaidOrProcessing = detail.paymentStatus == "unpaid"
                || detail.paymentStatus == "payment_processing"

        if (isUnpaidOrProcessing) {
            foldTotal.text = context.getString(R.string.order_total)
            foldTotalPrice.text = context.getString(R.string.placeholder_common_dollar, detail.expectAmount)

            // The tax line is made visible only when isPriceIncludeTax is exactly 1; any other
            // value leaves its visibility unchanged.
            if(detail.isPriceIncludeTax==1){
                foldTaxFee.text = context.getString(R.string.placeholder_check_out_tax, detail.taxFee)
                foldTaxFee.visible()
            }
        } else {
            foldTotal.text = context.getString(R.string.order_total_paid)
            foldTotalPrice.text = context.getString(R.string.placeholder_common_dollar, detail.totalAmount)
        }
    }

    private fun updatePaymentDetails(detail: OrderDetail) {
        // A null paymentList stays null after the safe call, so what happens then is up to the
        // adapter's setList.
        paymentListAdapter.setList(detail.paymentList?.toMutableList())

        totalPrice.text = context.getString(R.string.placeholder_common_dollar, detail.expectAmount)

        if(detail.isPriceIncludeTax==1) {
            taxFee.text = context.getString(R.string.placeholder_check_out_tax, detail.taxFee)
            taxFee.visible()
        }

        // Uses the same status test as the folded summary, so the transaction fee row appears only
        // for statuses other than unpaid and processing.
        val isUnpaidOrProcessing = detail.paymentStatus == "unpaid"
                || detail.paymentStatus == "payment_processing"

        if (isUnpaidOrProcessing) {
            transactionFeeLayout.gone()
        } else {
            transactionFeeLayout.visible()
            tvTransactionFee.text = detail.transactionFee(context)
        }

        // The total-paid row follows isPaid(), a separate check from the status strings above.
        if (detail.isPaid()) {
            totalPaidLayout.visible()
            tvTotalPaid.text = context.getString(R.string.placeholder_common_dollar, detail.totalAmount)
        } else {
            totalPaidLayout.gone()
        }
    }

    private fun initProductRegion(detail: OrderDetail) {
        // Product List
        val productAdapter =  OrderProductAdapter(detail.isShowRedeemed)
        // Tapping a row opens the product detail screen for that item's productId, started from
        // the adapter's context.
        productAdapter.itemClickListener = { item ->
            ProductDetailActivity.start(productAdapter.context, item.productId)  // 点击每一项商品到商详页
        }
        rvProduct.adapter = productAdapter

        // "See All" Button Logic
        val productsList = detail.detail
        // With 5 products, the first 2 are listed, "See All" is shown and a new dialog gets all 5.
        // With 2 products, both are listed and the button is hidden, and any dialog from an
        // earlier call is kept but can't be reached.
        if (productsList.size > 2) {
            seeAllLayout.visible()
            productAdapter.setList(productsList.take(2).toMutableList())

            // Init the dialog for "See All"
            seeAllProductDialog = SeeAllProductDialog(
                context,
                orderProductsList = productsList.toMutableList(),
                isShowRedeemed = detail.isShowRedeemed
            )
        } else {
            seeAllLayout.gone()
            productAdapter.setList(productsList.toMutableList())
        }
    }

    fun initView() {
        // With attachToRoot set to true the inflated children join this layout, and the returned
        // view is this view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_detail_product, this, true)

        rvProduct = view.findViewById(R.id.rv_product)
        rvDetailInfo = view.findViewById(R.id.rv_detail_info)

        seeAllLayout = view.findViewById(R.id.see_all_layout)

        paymentLayout = view.findViewById(R.id.payment_layout)
        foldTaxFee = view.findViewById(R.id.fold_tax_fee)

        foldTotal = view.findViewById(R.id.fold_total)
        foldTotalPrice = view.findViewById(R.id.fold_total_price)
        foldTotalLayout = view.findViewById(R.id.fold_total_info)


        showDetailLayout = view.findViewById(R.id.show_detail_layout)
        showDetail = view.findViewById(R.id.show_detail)
        showDetailArrow = view.findViewById(R.id.show_detail_arrow)

        taxFee = view.findViewById(R.id.tax_fee)
        totalPrice = view.findViewById(R.id.total_price)

        transactionFeeLayout = view.findViewById(R.id.transaction_fee_layout)
        tvTransactionFee = view.findViewById(R.id.tv_transaction_fee)

        totalPaidLayout = view.findViewById(R.id.total_paid_layout)
        tvTotalPaid = view.findViewById(R.id.tv_total_paid)

        rvDetailInfo.adapter = paymentListAdapter

        // Runs last because the click handlers read fields that the findViewById calls above set.
        setEvent()
    }

    fun setData(orderDetail: OrderDetail) {

        // The three regions share no state, so this order doesn't change the result.
        initProductRegion(orderDetail)
        updateFoldSummary(orderDetail)
        updatePaymentDetails(orderDetail)

    }

    private fun setEvent() {
        seeAllLayout.setOnSingleClick {
            seeAllProductDialog?.show()
        }

        showDetailLayout.setOnSingleClick {
                // The current label is the only state. If it reads order_show_detail, the tap
                // hides the folded total, shows the payment panel and sets the close label with an
                // up arrow; any other text collapses the panel again. The first tap expands only
                // if the layout's first text matches that string resource.
                if (showDetail.getTextOrEmpty() == context.getString(R.string.order_show_detail)) {
                    foldTotalLayout.gone()
                    paymentLayout.visible()
                    showDetail.text = context.getString(R.string.order_close)
                    showDetailArrow.text = context.getString(R.string.icon_font_arrow_up)

                } else {
                    foldTotalLayout.visible()
                    paymentLayout.gone()
                    showDetail.text = context.getString(R.string.order_show_detail)
                    showDetailArrow.text = context.getString(R.string.icon_font_arrow_down)

                }


        }
    }
}
