/*
 * Shows a paginated product list for one block, with pull-to-refresh, load-more, a go-to-top
 * button and add-to-cart actions. The title and block id arrive as intent extras written by start.
 * ProductVM supplies the first page, later pages, the hasMore flag and a product's detail, which
 * the activity feeds into a waterfall ProductListAdapter. Adding to cart goes either straight to
 * CartVM or through a detail fetch whose observer chooses between a direct add and
 * ProductOptionDialog. A successful add reloads the cart count that the cart button shows.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySeeAllProductsBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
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

class SeeAllProductsActivity : BaseActivity<ActivitySeeAllProductsBinding>() {

    val productVm by lazy {
        ViewModelProvider(this, ViewModelFactories.provideProductVMFactory()).get(ProductVM::class.java)
    }

    val cartVm by lazy {
        ViewModelProvider(this, ViewModelFactories.provideCartVMFactory()).get(CartVM::class.java)
    }

    /**
     * A product tap opens its detail page by id. When isAdd is false, the product is added
     * directly, and the cart button's count is bumped by the quantity at once, before CartVM
     * reports the result.
     */
    val productAdapter by lazy {
        ProductListAdapter("waterfall").apply {
            productClickListener = {
                ProductDetailActivity.start(this@SeeAllProductsActivity, it.id)
            }

            // isAdd: the product needs its options chosen first, so its detail is loaded
            addToCartListener = { productId, isAdd, productQuantity ->
                if (isAdd) {
                    productVm.fetchProductDetail(productId)
                } else {
                    cartVm.addProduct(productId, productQuantity.toString())
                    binding.cartButton.setAddCount(productQuantity)
                }
            }
        }
    }

    /**
     * This flag is passed to cartButton.setCount. It is cleared on every resume and set only after
     * a successful add, so only the count reload that follows an add passes true.
     */
    private var needRefresh = true

    override fun getStatusBarStyle(): String =
        "GLOBAL_THEME_COLOR"

    override fun createBinding(): ActivitySeeAllProductsBinding {
        return ActivitySeeAllProductsBinding.inflate(layoutInflater).apply {
            setActivity(this@SeeAllProductsActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        needRefresh = false
        // The cart count is reloaded on each return to the screen, so changes made on other
        // screens, such as the detail page, are picked up.
        cartVm.loadCartCount()
    }

    override fun initView() {
        binding.header.setTitle(intent.title)
    }

    override fun initData() {
        // This requests the first page. The shimmer stays until seeAllProducts emits, and later
        // pages come through moreProducts.
        productVm.refreshSeeAllProducts(intent.blockId)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { it ->
            productVm.refreshSeeAllProducts(intent.blockId)
        }

        binding.refreshLayout.setOnLoadMoreListener { it ->
            productVm.loadMoreSeeAllProducts(intent.blockId)
        }

        // The with block brings ScrollViewGoTopSupport's extension into scope. Its listener shows
        // the go-top button when goTop is true and hides it otherwise.
        with(ScrollViewGoTopSupport) { binding.recyclerView.setGoTopListener(object : ScrollViewGoTopSupport.GoTopListener {
            override fun onChanged(goTop: Boolean) {
                if (goTop) {
                    binding.goTop.visible()
                } else {
                    binding.goTop.gone()
                }
            }
        }) }

        binding.goTop.setOnSingleClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun initObserver() {
        productVm.seeAllProducts.observe(this) { products ->
            binding.shimmer.gone()
            productAdapter.setList(products?.toMutableList())
        }

        productVm.moreProducts.observe(this) { relatedProducts ->
            productAdapter.addData(relatedProducts.toMutableList())
        }

        productVm.hasMore.observe(this) { hasMore ->
            binding.refreshLayout.setEnableLoadMore(hasMore)
        }

        // This emits after fetchProductDetail. Products with no option groups are added directly
        // at their minNumUnit quantity, or 1 when it is null; for example, minNumUnit 3 sends "3".
        // The dialog is shown only for other products.
        productVm.productDetail.observe(this) {
            val dialog = ProductOptionDialog(this, it)
            dialog.onAddCartClickListener = { quantity, variantId, optionList ->
                cartVm.addProductWithOptions(quantity, it.id.toString(), variantId, optionList)
                binding.cartButton.setAddCount(quantity.toInt())
            }
            if (it.isNoGroup()) {
                cartVm.addProduct(it.id.toString(), "${it.minNumUnit ?: 1}")
            } else {
                dialog.show("COME_FROM_ADD_CART")
            }
        }

        cartVm.adding.observe(this) { success ->
            if (success) {
                needRefresh = true
                cartVm.loadCartCount()
                R.string.shopping_cart_success.showNullableToast(this, R.drawable.hook_circle)
            }
        }

        cartVm.cartCount.observe(this) {
            binding.cartButton.setCount(it, needRefresh)
        }

        cartVm.quantityUpdating.observe(this) {
            // LoadingDialog is a shared instance shown while a quantity update is in flight and
            // dismissed when it ends.
            if (it) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
    }

    companion object {
        /**
         * These delegated properties store the values as intent extras. They are private, so only
         * start writes them, and initView and initData read them back.
         */
        private var Intent.title by StringIntentExtra()

        private var Intent.blockId by IntIntentExtra()

        fun start(context: Context, title: String, blockId: Int) {
            val intent = Intent(context, SeeAllProductsActivity::class.java)
            intent.title = title
            intent.blockId = blockId
            context.startActivity(intent)
        }
    }
}
