/*
 * Shows one category's product grid, with optional secondary-category chips, a sort picker, an
 * optional discount filter, pull-to-refresh, paging and add-to-cart. Companion factories store the
 * category JSON, id list, source tag and discount id in the arguments bundle, and the init hooks
 * read them back. Every query goes through CategoryVM with the current sortType, an id list and
 * the discount. A single non-null firstCategoryId takes priority over firstCategoryIds in that
 * list. The first load starts in initView when the host is CategoryActivity, and otherwise the
 * first time setUserVisibleHint reports the fragment visible.
 */
package com.raldavik.raldavik.ui.fragment.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.data.bean.response.CategorySetting
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.SecondaryCategory
import com.raldavik.raldavik.databinding.FragCategoryDataBinding
import com.raldavik.raldavik.ext.BundleIntArrayListDelegate
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showNullableToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.category.SecondaryCategoryAdapter
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.category.CategoryVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.AttachViewOptionDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.townew.R

class CategoryDataFrag : BaseFrag<FragCategoryDataBinding>() {
    /**
     * Selecting a chip narrows the query to that chip's id and reloads with refresh = true. The
     * "All" chip added in initView carries the first category's own id, so selecting it returns to
     * the whole first category.
     */
    val secondaryCategoryAdapter by lazy {
        SecondaryCategoryAdapter().apply {
            onCategoryClick = {
                firstCategoryId = it.id
                reloadProducts(true)
            }
        }
    }

    private var productOptionDialog: ProductOptionDialog? = null
    /**
     * When non-null, queries use only this id. When null, they fall back to firstCategoryIds.
     */
    private var firstCategoryId: Int? = null
    private var sortOptions: List<AttachViewOption>? = null
    /**
     * Each display flag is true only when its setting equals 1, so a missing categorySetting hides
     * all of them. The settings are read when the adapter is first used.
     */
    val productAdapter by lazy {
        ProductListAdapter(
            "waterfall",
            isShowProductName = categorySetting?.showName == 1,
            isShowPrice = categorySetting?.showPrice == 1,
            isShowOriginPrice = categorySetting?.showOriginPrice == 1,
            isShowAdd = categorySetting?.buy?.show == 1,
            isShowDiscountTag = categorySetting?.tag?.show == 1
        ).apply {
            productClickListener = {
                ProductDetailActivity.start(requireContext(), it.id)
            }
            // With isAdd true, only the product detail is requested, and onProductDetailReady
            // decides how the item reaches the cart. Otherwise the given quantity is sent to the
            // cart directly.
            addToCartListener = { productId, isAdd, quantity ->
                if (isAdd) {
                    productVM.fetchProductDetail(productId)
                } else {
                    cartVM.addProduct(productId, quantity.toString())
                }
            }
        }
    }

    val categoryVM by lazy {
        ViewModelProvider(this, ViewModelFactories.categoryFactory()).get(CategoryVM::class.java)
    }
    private val productVM by lazy {
        ViewModelProvider(this, ViewModelFactories.productFactory()).get(ProductVM::class.java)
    }
    private val cartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartFactory()).get(CartVM::class.java)
    }

    /**
     * lazy keeps its first result. If sortOptions is still null on the first click, that null is
     * kept and later clicks show nothing. Choosing an option updates the label and sortType, then
     * reloads from the start.
     */
    private val sortDialog by lazy {
        sortOptions?.let {
            AttachViewOptionDialog(requireContext(), binding.sortLayout, it).apply {
                onItemClickListener = { option ->
                    binding.sortText.text = option.name
                    sortType = option.type
                    reloadProducts(true)
                }
            }
        }
    }

    /**
     * Makes the visible-hint load in setUserVisibleHint run once per fragment instance.
     */
    private var initialLoadPending = true

    private fun onPullRefresh() {
        // Pull-to-refresh passes refresh = false, unlike chip, sort and initial loads.
        reloadProducts(false)
    }

    private fun onLoadMore() {
        loadProducts()
    }

    private fun onProductsUpdated(it: List<Product>) {
        // Paged results are appended to the list.
        productAdapter.addData(it)
    }

    private fun onProductsLoaded(it: List<Product>) {
        // A fresh load replaces the whole list.
        productAdapter.setList(it.toMutableList())
    }

    private fun onToastMessage(it: String?) {
        it.showToast(requireContext())
    }

    private fun onCartCountChanged(it: Int) {
        binding.cartButton.setCount(it, animatable)
    }

    /**
     * Controls whether the cart badge animates on the next count update. onResume clears it so a
     * silent count refresh does not animate, and a successful add sets it again.
     */
    private var animatable = true
    private fun onAddCartSuccess(it: Boolean) {
        // Only a true value reloads the count and shows the success toast.
        if (it) {
            animatable = true
            cartVM.loadCartCount()
            R.string.shopping_cart_success.showNullableToast(requireContext(), R.drawable.hook_circle)
        }
    }

    private fun onCartLoadingChanged(it: Boolean) {
        if (it) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onProductLoadingChanged(it: Boolean) {
        if (it) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onProductDetailReady(it: ProductDetail) {
        // A new dialog is built for every detail result, and its add action passes the chosen
        // quantity, variant and options to the cart. The badge is then raised by that quantity.
        productOptionDialog = ProductOptionDialog(requireContext(), it).apply {
            onAddCartClickListener = { quantity, variantId, optionList ->
                cartVM.addProductWithOptions(quantity, it.id.toString(), variantId, optionList)
                binding.cartButton.setAddCount(quantity.toInt())
            }
        }
        // Products without option groups skip the dialog and are added at minNumUnit. When
        // minNumUnit is null, "1" is sent and the badge rises by 1.
        if (it.isNoGroup()) {
            cartVM.addProduct(it.id.toString(), (it.minNumUnit ?: 1).toString())
            binding.cartButton.setAddCount(it.minNumUnit ?: 1)
        } else {
            productOptionDialog?.show("COME_FROM_ADD_CART")
        }
    }

    private fun onSortLoadingChanged(it: Boolean) {
        if (it) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    /**
     * Comes from the "product_category" fit-up page config. It is null when that config is absent.
     */
    private val categorySetting: CategorySetting? by lazy {
        BaseFitUpConfigurator.instance.fitUp?.getTargetFitUpPageConfig("product_category")?.categorySetting
    }
    /**
     * Set when the fragment is constructed, so the fit-up config must already be loaded by then.
     * Otherwise sorting starts as "".
     */
    private var sortType: String = categorySetting?.defaultSort ?: ""
    private var firstCategoryIds = mutableListOf<Int>()


    /**
     * Requests the next page. A stored discountId of -1 becomes null, meaning no filter. For
     * example, firstCategoryId 7 sends [7], while a null id sends firstCategoryIds.
     */
    private fun loadProducts() {
        // -1 means no discount filter
        val discountId = arguments?.discountId?.takeIf { it != -1 }
        val ids = firstCategoryId?.let { listOf(it) } ?: firstCategoryIds
        categoryVM.loadMoreProducts(sortType, ids, discountId)
    }

    /**
     * Builds the same parameters as loadProducts but starts the list over, forwarding refresh.
     */
    private fun reloadProducts(refresh: Boolean) {
        // -1 means no discount filter
        val discountId = arguments?.discountId?.takeIf { it != -1 }
        val ids = firstCategoryId?.let { listOf(it) } ?: firstCategoryIds
        categoryVM.loadProducts(sortType, ids, refresh, discountId)
    }

    override fun createBinding(): FragCategoryDataBinding {
        val viewBinding = FragCategoryDataBinding.inflate(layoutInflater)
        // Gives the layout's data binding a reference to this fragment.
        viewBinding.setFragment(this)
        return viewBinding
    }

    override fun initView() {
        // For the "home_item_secondary" source, the stored secondary id becomes the query id. For
        // other sources, the first category is parsed from JSON, and "bottom_menu" also hides the
        // cart button.
        arguments?.let {
            if (it.categorySource == "home_item_secondary") {
                firstCategoryId = it.secondaryCategoryId
            } else {
                if (it.categorySource == "bottom_menu") {
                    binding.cartButton.gone()
                }
                JsonUtils.moshi.adapter<FirstCategory>(object : GenericType<FirstCategory>() {}.type)
                    .fromJson(it.firstCategory)?.also { firstCategory ->
                        firstCategoryId = firstCategory.id
                        if (firstCategory.subset.isEmpty()) {
                            binding.secondaryCategory.gone()
                        } else {
                            binding.secondaryCategory.visible()
                            // Inserts a pre-checked "All" chip at index 0 of the parsed subset,
                            // using the first category's id.
                            firstCategory.subset.add(
                                0,
                                SecondaryCategory(firstCategory.id, getString(R.string.category_all), isChecked = true)
                            )
                            secondaryCategoryAdapter.setList(firstCategory.subset)
                        }
                    }
            }
        }

        // Inside CategoryActivity, products load right away instead of waiting for a visibility
        // callback.
        if (activity is CategoryActivity) {
            reloadProducts(true)
        }
    }

    override fun initData() {
        // The chip row stays hidden for the "home_item_secondary" source.
        binding.secondaryCategory.setVisibleOrGone(arguments?.categorySource != "home_item_secondary", true)
        binding.sortLayout.setVisibleOrGone(categorySetting?.isSort == 1, true)

        // Only the "unused_coupon" source shows the filter banner.
        if (arguments?.categorySource == "unused_coupon") {
            binding.filterLayout.visible()
            binding.filterText.text = getString(R.string.placeholder_category_filter, "1")
        } else {
            binding.filterLayout.gone()
        }

        sortOptions = FirstCategory.generateSortOption(requireContext())
        // Checks the option whose type equals sortType and shows its name. If nothing matches,
        // such as an empty sortType, the label keeps its layout text.
        sortOptions?.forEach {
            if (it.type == sortType) {
                it.isChecked = true
                binding.sortText.text = it.name
            }
        }
    }

    override fun initObserver() {
        categoryVM.isRefreshing.observe(this, ::onSortLoadingChanged)
        categoryVM.productList.observe(this, ::onProductsLoaded)
        categoryVM.moreProductList.observe(this, ::onProductsUpdated)
        productVM.productDetail.observe(this, ::onProductDetailReady)
        productVM.detailLoading.observe(this, ::onProductLoadingChanged)
        cartVM.quantityUpdating.observe(this, ::onCartLoadingChanged)
        cartVM.adding.observe(this, ::onAddCartSuccess)
        cartVM.cartCount.observe(this, ::onCartCountChanged)
        cartVM.message.observe(this, ::onToastMessage)
    }

    override fun initListener() {
        binding.sortText.setOnSingleClick {
            sortDialog?.show()
        }

        // The go-top button is shown or hidden as the scroll support reports.
        with(ScrollViewGoTopSupport) { binding.root.setGoTopListener(object : ScrollViewGoTopSupport.GoTopListener {
            override fun onChanged(canShow: Boolean) {
                if (canShow) {
                    binding.goTopView.visible()
                } else {
                    binding.goTopView.gone()
                }
            }
        }) }

        binding.goTopView.setOnSingleClick {
            binding.root.smoothScrollTo(0, 0)
        }

        binding.refreshLayout.setOnRefreshListener { onPullRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        binding.clearFilter.setOnSingleClick {
            binding.filterLayout.gone()
            // Writing -1 back into the arguments makes every later load drop the discount filter,
            // including the one autoRefresh starts.
            arguments?.discountId = -1
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge count without animation, and only for logged-in users.
        if (LoginStatusManager.instance.isLoggedIn()) {
            animatable = false
            cartVM.loadCartCount()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On first visibility, the category id and the id list are read again from the arguments,
        // then a fresh load starts.
        if (isVisibleToUser && initialLoadPending) {
            initialLoadPending = false
            arguments?.let {
                JsonUtils.moshi.adapter<FirstCategory>(object : GenericType<FirstCategory>() {}.type)
                    .fromJson(it.firstCategory)?.also { firstCategory ->
                        firstCategoryId = firstCategory.id
                    }
                firstCategoryIds = it.firstCategoryIdList
            }
            reloadProducts(true)
        }
    }

    /**
     * Private Bundle extension properties that give typed access to this fragment's arguments.
     */
    companion object {
        private var Bundle.firstCategory: String by BundleStringDelegate()
        private var Bundle.firstCategoryIdList: ArrayList<Int> by BundleIntArrayListDelegate()
        private var Bundle.secondaryCategoryId: Int by IntBundleProperty()
        private var Bundle.categorySource: String by BundleStringDelegate()
        private var Bundle.discountId: Int by IntBundleProperty()

        /**
         * Stores the first category as JSON, uses 0 as the secondary id, and maps a null discount
         * to -1, which the load methods read as no filter.
         */
        fun newInstanceForFirstCategory(
            firstCategory: FirstCategory,
            firstCategoryIdList: ArrayList<Int>,
            categorySource: String,
            discountId: Int?
        ) = CategoryDataFrag().also {
            it.arguments = Bundle().also { args ->
                args.firstCategory = firstCategory.toJson()
                args.firstCategoryIdList = firstCategoryIdList
                args.secondaryCategoryId = 0
                args.categorySource = categorySource
                args.discountId = discountId ?: -1
            }
        }

        /**
         * Stores an empty first category and an empty id list. With the "home_item_secondary"
         * source, initView uses secondaryCategoryId as the query id.
         */
        fun newInstanceForSecondaryCategory(
            secondaryCategoryId: Int,
            categorySource: String,
            discountId: Int?
        ) = CategoryDataFrag().also {
            it.arguments = Bundle().also { args ->
                args.firstCategory = FirstCategory(subset = arrayListOf(), title = "").toJson()
                args.firstCategoryIdList = arrayListOf()
                args.secondaryCategoryId = secondaryCategoryId
                args.categorySource = categorySource
                args.discountId = discountId ?: -1
            }
        }
    }
}
