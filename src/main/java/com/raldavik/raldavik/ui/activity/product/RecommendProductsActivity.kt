/*
 * Shows a list of recommended products and lets the user add them to the cart from the list.
 * initData asks ProductVM for products, and the products observer puts them into the adapter. An
 * add-to-cart tap on a multi-variant item fetches its detail, which then opens an option dialog or
 * adds the item directly. Otherwise CartVM adds the item at once. A successful add reloads the
 * cart count, and cartAdded tells the cart view whether that count update follows an add or a
 * plain refresh.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.databinding.ActivityRecommendProductsBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showNullableToast
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.townew.R

class RecommendProductsActivity : BaseActivity<ActivityRecommendProductsBinding>() {
    val productVM: ProductVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideProductVMFactory()).get(ProductVM::class.java)
    }
    val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideCartVMFactory()).get(CartVM::class.java)
    }

    val productAdapter: ProductListAdapter by lazy {
        ProductListAdapter("waterfall").apply {
            productClickListener = {
                ProductDetailActivity.start(this@RecommendProductsActivity, it.id)
            }

            // Multi-variant items need their detail before they can be added, so the add waits for
            // the productDetail observer to call showProductOption; other items go to the cart
            // with the tapped quantity.
            addToCartListener = { id, isMultiVariant, quantity ->
                if (isMultiVariant) {
                    productVM.fetchProductDetail(id)
                } else {
                    cartVM.addProduct(id, quantity.toString())
                }
            }
        }
    }

    override fun createBinding(): ActivityRecommendProductsBinding {
        return ActivityRecommendProductsBinding.inflate(layoutInflater).apply {
            this.setActivity(this@RecommendProductsActivity)
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initObserver() {
        productVM.products.observe(this) {
            updateRecommendList(it)
        }
        productVM.productDetail.observe(this) {
            showProductOption(it)
        }
        cartVM.adding.observe(this) {
            onCartAddSuccess(it)
        }
        cartVM.cartCount.observe(this) {
            updateCartCount(it)
        }
        cartVM.quantityUpdating.observe(this) {
            updateLoading(it)
        }
    }

    private fun updateRecommendList(products: List<Product>?) {
        binding.shimmer.gone()
        binding.refreshLayout.finishRefresh()
        // toMutableList hands the adapter its own mutable list; a null result passes through as
        // null. Clearing the shimmer and ending the refresh here also ends a pull-to-refresh
        // started in initListener.
        productAdapter.setNewData(products?.toMutableList())
    }

    private fun showProductOption(productDetail: ProductDetail) {
        val productOptionDialog = ProductOptionDialog(this, productDetail)
        // quantity arrives as a string and must parse as an integer for setAddCount, since toInt
        // throws otherwise.
        productOptionDialog.onAddCartClickListener = { quantity, variantId, specificationList ->
            cartVM.addProductWithOptions(
                quantity,
                productDetail.id.toString(),
                variantId,
                specificationList
            )
            binding.cartView.setAddCount(quantity.toInt())
        }
        // Products without option groups go straight to the cart
        if (productDetail.isNoGroup() != true) {
            // The check is against true, so a null isNoGroup is treated as having option groups
            // and the dialog still opens.
            productOptionDialog.show("COME_FROM_ADD_CART")
        } else {
            // A null minNumUnit falls back to 1, so the item is added with quantity "1" and the
            // cart view's add count grows by 1.
            cartVM.addProduct(
                productDetail.id.toString(),
                (productDetail.minNumUnit ?: 1).toString()
            )
            binding.cartView.setAddCount(productDetail.minNumUnit ?: 1)
        }
    }

    /**
     * Passed to the cart view with each count update. It is true after a successful add and false
     * after onResume, so a count reload on return is not shown as an add.
     */
    private var cartAdded = true
    private fun onCartAddSuccess(success: Boolean) {
        // A failed add sets nothing here, so the flag and count stay as they were.
        if (success) {
            cartAdded = true
            cartVM.loadCartCount()
            R.string.shopping_cart_success.showNullableToast(this, R.drawable.hook_circle)
        }
    }

    private fun updateCartCount(count: Int) {
        binding.cartView.setCount(count, cartAdded)
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // LoadingDialog.instance is a single shared dialog, so every show is balanced by the
            // dismiss that comes when quantityUpdating turns false.
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            productVM.fetchProducts()
        }
        // Show the go-top button only once the list has been scrolled far enough
        with(ScrollViewGoTopSupport) { binding.recyclerView.setGoTopListener(
            object : ScrollViewGoTopSupport.GoTopListener {
                override fun onChanged(show: Boolean) {
                    if (show) {
                        binding.goTop.visible()
                    } else {
                        binding.goTop.gone()
                    }
                }
            }
        ) }

        binding.goTop.setOnSingleClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the count reload, so the count update that follows is marked
        // as a plain refresh.
        cartAdded = false
        cartVM.loadCartCount()
    }

    override fun initData() {
        productVM.fetchProducts()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendProductsActivity::class.java))
        }
    }
}
