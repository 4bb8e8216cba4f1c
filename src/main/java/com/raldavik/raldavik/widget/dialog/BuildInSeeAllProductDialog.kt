/*
 * Shows a bottom sheet that lists products in one RecyclerView, with an item-count header and a
 * close button. The caller passes two nullable lists, and onCreate binds the layout, then fills
 * the list, then wires the close click. bindLists checks the settlement products first and the
 * order products second, so when both are non-empty the order list overwrites the count and the
 * adapter. When both are null or empty, the RecyclerView gets no adapter and the count keeps the
 * layout's own text.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.data.bean.response.Products
import com.raldavik.raldavik.databinding.DialogSeeAllProductBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter
import com.raldavik.raldavik.ui.adapter.order.SettleProductAdapter
import com.raldavik.townew.R

@SuppressLint("ViewConstructor")
class BuildInSeeAllProductDialog(
    context: Context,
    private val productsList: List<Products>?,
    private val orderProductsList: List<OrderProductList>?,
    private val isShowRedeemed: Boolean?,
) : BottomPopupView(context) {
    private lateinit var binding: DialogSeeAllProductBinding

    /**
     * Created on first access. Inside this class that happens only when productsList has items.
     */
    val productAdapter: SettleProductAdapter by lazy {
        SettleProductAdapter()
    }

    /**
     * Passes isShowRedeemed to the order adapter. A tap on a row opens the product detail screen
     * for that row's productId.
     */
    private val orderProductAdapter: OrderProductAdapter by lazy {
        OrderProductAdapter(isShowRedeemed).apply {
            itemClickListener = {
                ProductDetailActivity.start(context, it.productId)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_see_all_product

    // Limit the sheet to 85% of the screen height
    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen caps the sheet at 1700 px.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // If bind returns null, binding stays uninitialized and the next line throws
        // UninitializedPropertyAccessException.
        DataBindingUtil.bind<DialogSeeAllProductBinding>(popupImplView)?.let {
            binding = it
        }
        binding.setDialog(this)
        bindLists()
        bindEvents()
    }

    private fun bindLists() {
        if (!productsList.isNullOrEmpty()) {
            binding.itemCount.text = context.getString(R.string.common_items, productsList.size)
            binding.recyclerView.adapter = productAdapter
            // toList hands the adapter a separate list from the one the constructor received.
            productAdapter.setList(productsList.toList())
        }

        // This runs after the block above, so with both lists filled the order list wins.
        if (!orderProductsList.isNullOrEmpty()) {
            binding.itemCount.text = context.getString(R.string.common_items, orderProductsList.size)
            binding.recyclerView.adapter = orderProductAdapter
            orderProductAdapter.setList(orderProductsList.toList())
        }
    }

    private fun bindEvents() {
        binding.close.setOnSingleClick { dismiss() }
    }

    private companion object
}
