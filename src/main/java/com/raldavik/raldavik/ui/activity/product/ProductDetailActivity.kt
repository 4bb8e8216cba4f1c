/*
 * Shows one product's detail page, reading the product id from an intent extra and asking
 * ProductVM for the detail, discount and recommended lists and CartVM for cart actions and the
 * cart count. Each LiveData emission is rendered by its own observer method, which shows or hides
 * sections and the matching tab indicators. Scroll position picks the checked tab and fades in the
 * header, and tab clicks scroll back to the matching section. Video players received through
 * EventHub are kept in a set and paused, resumed and released along with the activity lifecycle. A
 * new intent swaps the id and fetches again.
 */
package com.raldavik.raldavik.ui.activity.product

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import byc.imagewatcher.ImageWatcherHelper
import skin.support.content.res.SkinCompatResources
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.databinding.ActivityProductDetailBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.slideOutAndHide
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showNullableToast
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.ext.checkRange
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.adapter.product.ProductCouponAdapter
import com.raldavik.raldavik.ui.adapter.reusable.VideoImageBannerAdapter
import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.decoration.GridItemDecoration
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.NavigationDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog
import com.raldavik.raldavik.widget.WatcherCounterViewProvider
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.events.EventHub
import app.binding.ImageWatcherLoader
import com.raldavik.townew.R

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>() {
    companion object {
        /**
         * Extension property stored through StringIntentExtra; start writes it, and initData,
         * onCollectClick, refresh and onNewIntent read it back from the current intent.
         */
        private var Intent.productId: String by StringIntentExtra()

        /**
         * Builds the launching intent with the id, so every screen opening this page must go
         * through here for productId to be set.
         */
        fun start(context: Context, productId: String) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.productId = productId
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity through the factory, so the same ProductVM instance backs every
     * observer and click handler below.
     */
    val vm by lazy { ViewModelProvider(this, ViewModelFactories.productVMFactory())[ProductVM::class.java] }
    private val cartVM by lazy { ViewModelProvider(this, ViewModelFactories.cartVMFactory())[CartVM::class.java] }

    val couponAdapter by lazy { ProductCouponAdapter() }
    /**
     * Each display flag is a comparison with 1, so a missing fit-up setting turns every one of
     * those flags off; clicking an item opens the detail page for that product's id.
     */
    val recommendProductAdapter by lazy {
        ProductListAdapter(
            "three",
            0,
            productFitUpSetting?.showName == 1,
            productFitUpSetting?.showPrice == 1,
            productFitUpSetting?.showOriginPrice == 1,
            false,
            productFitUpSetting?.tag?.show == 1
        ).apply {
            productClickListener = {
                start(this@ProductDetailActivity, it.id)
            }
        }
    }

    /**
     * Built with a px_10 spacing and 2 as its second argument.
     */
    val itemDecoration by lazy { GridItemDecoration(resources.getDimensionPixelOffset(R.dimen.px_10), 2) }
    /**
     * Lazy, so the setting is read once at first use; onRecommendLoaded reads the configurator
     * afresh instead.
     */
    private val productFitUpSetting by lazy { BaseFitUpConfigurator.instance.fitUp?.setting?.products }

    private val navigationDialog by lazy { NavigationDialog(this, binding.navigationBorder) }

    /**
     * Created on the first picture click; uses the default drawable for failed images and a
     * counter view for the index.
     */
    private val iwHelper by lazy {
        ImageWatcherHelper.with(this, ImageWatcherLoader())
            .setErrorImageRes(R.drawable.common_ic_default)
            .setIndexProvider(WatcherCounterViewProvider())
    }

    /**
     * Filled from data.media in onDetailLoaded in banner order, so a banner page position indexes
     * straight into this list.
     */
    private val imageUris = mutableListOf<Uri>()
    /**
     * Replaced wholesale by the event with id 6; entries may be null, so every use calls them with
     * ?.
     */
    private val videoPlayers = mutableSetOf<StandardGSYVideoPlayer?>()

    // 商品规格选择弹窗
    private var productOptionDialog: ProductOptionDialog? = null

    /**
     * Holds the full multi-line spec text for the expanded state; rebuilt after clear() on every
     * detail load.
     */
    private val descriptionBuilder = StringBuilder()
    /**
     * Holds the collapsed one-line spec text; shown by default and restored on collapse.
     */
    private val singleLineBuilder = StringBuilder()

    // 自动滚动标志，避免自动滚动的时候再去切换 tab
    private var isTouching = false
    /**
     * Null until the first detail arrives, so share clicks before that do nothing.
     */
    private var shareDialog: ShareDialog? = null

    override fun createBinding(): ActivityProductDetailBinding {
        val viewBinding = ActivityProductDetailBinding.inflate(layoutInflater)
        // Passes this activity into the layout's binding variable.
        viewBinding.setProductDetail(this)
        return viewBinding
    }

    // 操作失败提示
    private fun onMessage(message: String?) {
        // Besides the toast, hides the loading layer and brings back the action bar, so a failed
        // request does not leave the screen blocked.
        message.showToast(this)
        binding.loadingLayout.gone()
        binding.actionLayout.visible()
    }

    /**
     * Collected icon and seller name text always change together.
     */
    private fun showCollected() {
        binding.collectedImage.visible()
        binding.sellerNameText.visible()
    }

    private fun hideCollected() {
        binding.collectedImage.gone()
        binding.sellerNameText.gone()
    }

    // 图片 banner 点击
    private fun onPictureClick(view: View, position: Int) {
        // Empty when the product has no media, so clicks on the default background are ignored.
        if (imageUris.isNotEmpty()) {
            iwHelper.show(imageUris, position)
        }
    }

    // 滚动监听
    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Skipped while isTouching is true, i.e. from a tab click until the next touch on the
        // scroll view, so a smooth scroll started by a tab does not flip the tab on its way.
        if (!isTouching) {
            // Content position just under the header; e.g. header height 100 and scrollY 500 give
            // 600, which checks tab 0 if guaranteeLayout.bottom is 700 or more. Ranges are tried
            // in order and the first match wins; a value in no range leaves the tab as it was.
            val currentHeight = binding.specLayout.height + scrollY
            // 切换 Tab 的位置
            if (currentHeight in 0..binding.guaranteeLayout.bottom) {
                binding.tabView.setTabChecked(0)
            } else if (currentHeight in binding.promotionLayout.top..binding.promotionLayout.bottom) { // 营销信息区间
                binding.tabView.setTabChecked(1)
            } else if (currentHeight in binding.descriptionLayout.top..binding.descriptionLayout.bottom) { // 商品描述区间
                binding.tabView.setTabChecked(2)
            } else if (currentHeight in binding.recommendLayout.top..binding.recommendLayout.bottom) { // 推荐商品区间
                binding.tabView.setTabChecked(3)
            }
        }

        // 改变活动头部 title 透明度
        when {
            // Fades the header over the first 180px; scrollY 90 gives alpha 0.5, and anything past
            // 180 is fully opaque.
            scrollY <= 0 -> binding.specLayout.alpha = 0F
            scrollY in 1..180 -> binding.specLayout.alpha = (scrollY.toFloat() / 180).toFloat()
            else -> binding.specLayout.alpha = 1F
        }
    }

    /**
     * Updates the icons and the local discount flag first, then sends the request, without waiting
     * for its result. With no discount loaded the check is false, so the click always marks the
     * product as collected.
     */
    private fun onCollectClick() {
        if (LoginStatusManager.instance.isLoggedIn()) {
            if (vm.discount.value?.isCollected == true) { // 已收藏
                hideCollected()
                vm.discount.value?.setIsCollect(false)
                vm.updateFavoriteStatus(intent.productId, false)
            } else {
                showCollected()
                vm.discount.value?.setIsCollect(true)
                vm.updateFavoriteStatus(intent.productId, true)
            }
        } else {
            openLogin()
        }
    }

    private fun openLogin() {
        LoginActivity.start(this)
    }

    /**
     * Runs on every detail emission: first load, pull-to-refresh and a new intent.
     */
    private fun onDetailLoaded(data: ProductDetail) {
        binding.loadingLayout.gone()
        // 展示下拉刷新控件
        binding.refreshLayout.visible()
        // 富文本描述
        if (data.description.isNullOrBlank()) {
            // Without a description the section and tab 2 indicator are hidden, so the scroll tab
            // range for it no longer matches anything visible.
            binding.descriptionLayout.gone()
            binding.tabView.hideTabIndicator(2)
        } else {
            binding.descriptionLayout.visible()
            binding.tabView.showTabIndicator(2)
            binding.descriptionWebView.setRichText(data.description)
        }

        // 轮播视频和轮播图片
        imageUris.clear()
        // The list was cleared above, so with no media picture clicks do nothing.
        if (data.media.isNullOrEmpty()) {
            binding.bannerPager.setBackgroundResource(R.drawable.common_ic_default)
        } else {
            // Indicator colors come from skin resources, so they follow the active skin; the
            // lifecycle is handed to the banner.
            binding.bannerPager.setAdapter(VideoImageBannerAdapter(this))
                .setIndicatorSliderColor(SkinCompatResources.getColor(this, R.color.global_complementaryColor), SkinCompatResources.getColor(this, R.color.global_themeColor))
                .setLifecycleRegistry(lifecycle)
                .create(data.media)
            // Every media entry adds its url, videos included, keeping indexes in step with banner
            // positions.
            data.media.forEach {
                imageUris.add(Uri.parse(it.url))
            }
        }

        // 分享弹窗
        shareDialog = data.run {
            // Rebuilt on each load so sharing always uses the latest title, url, cover and prices.
            ShareDialog(
                this@ProductDetailActivity,
                title,
                shareUrl,
                cover,
                null,
                price,
                originalPrice,
                123
            )
        }

        // 商品规格选择弹窗
        productOptionDialog = ProductOptionDialog(this, data).apply {
            // Sends the chosen count, variant and specifications to CartVM and plays the "+count"
            // label animation; the result comes back through cartVM.adding to onCartAdded.
            onAddCartClickListener = { count, variant, specifications ->
                cartVM.addProductWithOptions(count, data.id.toString(), variant, specifications)
                binding.addOne.text = getString(R.string.shopping_cart_add, count)
                binding.addOne.slideOutAndHide()
            }
        }

        // 是否可下单
        if (data.getCanNotSell()) {
            // Unsellable products lose both purchase buttons and show the shipping text instead.
            binding.buyButton.gone()
            binding.addCartButton.gone()
            binding.shippingText.visible()
        } else {
            binding.buyButton.visible()
            binding.addCartButton.visible()
            binding.shippingText.gone()
            // Free products get a different buy label; everything else uses the buy-now text.
            if (data.isFree()) { // 赠品
                binding.buyButton.text = getString(R.string.product_get_free)
            } else {
                binding.buyButton.text = getString(R.string.product_buy_now)
            }
            // 是否是卡券商品
            if (data.isVoucherProduct()) {
                // Voucher products cannot go into the cart, so the add button shown just above is
                // hidden again and the buy button gets px_25 corners, followed by
                // updateBackground.
                binding.addCartButton.gone()
                binding.buyButton.setCornerRadius(R.dimen.px_25)
                binding.buyButton.updateBackground()
            } else {
                binding.addCartButton.visible()
            }
        }

        // 商品规格描述，过滤不显示的规格
        val specifications = data.shelfProductDatas?.filter { it.fieldSetting.viewIsDisplay == 1 }
        // A null spec list, or one where no entry has viewIsDisplay 1, hides the whole section.
        if (specifications.isNullOrEmpty()) {
            binding.specificationLayout.gone()
        } else {
            binding.specificationLayout.visible()
            descriptionBuilder.clear()
            singleLineBuilder.clear()
            val size = specifications.size
            // 仅一条规格时隐藏展开操作
            binding.openCloseLayout.setVisibleOrGone(size != 1)
            // Several specs start collapsed to one line with the expand toggle; a single spec may
            // wrap and has no toggle.
            binding.deliveryText.isSingleLine = size > 1
            specifications.forEachIndexed { index, it ->
                if (index != size - 1) {
                    descriptionBuilder.append(it.multilineSpec)
                    singleLineBuilder.append(it.singleLineSpec)
                } else {
                    descriptionBuilder.append(it.multilineSpecNoLineFeed)
                    singleLineBuilder.append(it.singleLineSpecNoComma)
                }
            }
            // Always starts in the collapsed text after a load.
            binding.deliveryText.text = singleLineBuilder.toString()
        }
    }

    // 营销信息
    private fun onDiscountLoaded(discount: ProductDetailDiscount) {
        // Auto discounts come first, then coupons; the promotion section and tab 1 depend on the
        // combined list, while the bottom coupon strip depends on coupons alone.
        val datas = arrayListOf<Coupon>()
        datas.addAll(discount.autoDiscount)
        datas.addAll(discount.coupons)
        couponAdapter.setList(datas)
        if (datas.isEmpty()) {
            binding.promotionLayout.gone()
            binding.tabView.hideTabIndicator(1)
        } else {
            binding.promotionLayout.visible()
            binding.tabView.showTabIndicator(1)
        }

        // 优惠券为空时隐藏
        if (discount.coupons.isNullOrEmpty()) {
            binding.addToCartLayout.gone()
        } else {
            binding.addToCartLayout.visible()
        }

        // 秒杀倒计时
        discount.flashSale?.let {
            // The countdown only starts when a flash sale is present.
            binding.countdownView.start(it.countDown)
        }
        // Resyncs the collected icons with the server value on every discount emission.
        if (discount.isCollected) showCollected() else hideCollected()
    }

    // You may Like 推荐位商品
    private fun onRecommendLoaded(datas: List<Product>?) {
        // An explicit isRecommend of 0 hides recommendations; a missing setting falls through to
        // the data check.
        val productFitUp = BaseFitUpConfigurator.instance.fitUp?.setting?.products
        if (productFitUp?.isRecommend == 0) {
            binding.recommendLayout.gone()
            binding.tabView.hideTabIndicator(3)
        } else if (datas.isNullOrEmpty()) {
            binding.recommendLayout.gone()
            binding.tabView.hideTabIndicator(3)
        } else {
            binding.recommendLayout.visible()
            binding.tabView.showTabIndicator(3)
            recommendProductAdapter.setList(datas.toMutableList())
        }
    }

    // 加入购物车结果
    private fun onCartAdded(state: Boolean) {
        // Only success is handled: the badge count is reloaded and a toast is shown; a false
        // result does nothing here.
        if (state) {
            cartVM.loadCartCount()
            R.string.shopping_cart_success.showNullableToast(this, R.drawable.hook_circle)
        }
    }

    private fun onLoadingChanged(show: Boolean) {
        if (show) {
            // LoadingDialog is a shared instance, shown and dismissed by CartVM's loading state.
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onCartNumber(number: Int) {
        // A zero or negative count hides the badge; otherwise the badge is shown with the text
        // given by whichever range branch checkRange picks.
        number.checkRange(onNonPositive = { binding.cartBadge.gone() }, between0AndNumber = {
            binding.cartBadge.visible()
            binding.cartBadge.badge.setBadgeText(it.toString())
        }, moreThanNumber = {
            binding.cartBadge.visible()
            binding.cartBadge.badge.setBadgeText(it)
        })
    }

    private fun showMessage(message: String?) {
        message.showToast(this)
    }

    // 加载商品详情和推荐商品
    override fun initData() {
        // The first load may use cached data; refresh and a new intent call fetchProductDetail
        // instead.
        vm.fetchProductDetailWithCache(intent.productId)
        vm.fetchProducts(6)
    }

    override fun initObserver() {
        vm.message.observe(this, this::onMessage)
        vm.productDetail.observe(this, this::onDetailLoaded)
        // Null discount values are dropped before rendering.
        vm.discount.observe(this) { it?.let(this::onDiscountLoaded) }
        vm.products.observe(this, this::onRecommendLoaded)
        cartVM.adding.observe(this, this::onCartAdded)
        cartVM.loading.observe(this, this::onLoadingChanged)
        cartVM.cartCount.observe(this, this::onCartNumber)
        cartVM.message.observe(this, this::showMessage)

        // An event with id 6 whose data is a mutable set replaces the tracked players; any other
        // payload is ignored.
        EventHub.getInstance().observe(this)
            .withIds(6)
            .subscribe { event ->
                event.data?.let { data ->
                    if (data is MutableSet<*>) {
                        videoPlayers.clear()
                        // The element type is not checked, so every entry is treated as a nullable
                        // player.
                        @Suppress("UNCHECKED_CAST")
                        videoPlayers.addAll(data as Set<StandardGSYVideoPlayer?>)
                    }
                }
            }

        // An event with id 12 only reloads the cart count.
        EventHub.getInstance().observe(this)
            .withIds(12)
            .subscribe {
                cartVM.loadCartCount()
            }
    }

    /**
     * Needed for the touch listener on the scroll view below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Back, favorite, share and menu actions are each bound to two views, and both views of a
        // pair run the same action.
        binding.backImage.setOnSingleClick { finish() }
        binding.closeIcon.setOnSingleClick { finish() }
        binding.favoriteImage.setOnSingleClick { onCollectClick() }
        binding.favoriteIcon.setOnSingleClick { onCollectClick() }
        binding.shareBorder.setOnSingleClick { shareDialog?.show() }
        binding.shareNormal.setOnSingleClick { shareDialog?.show() }
        binding.navigationBorder.setOnSingleClick { navigationDialog.show() }
        binding.wishIcon.setOnSingleClick { navigationDialog.show() }
        // Opening the option dialog needs a login; otherwise the login screen opens.
        binding.buyButton.setOnSingleClick { // 商品规格选择弹窗
            if (LoginStatusManager.instance.isLoggedIn()) {
                productOptionDialog?.show()
            } else {
                openLogin()
            }
        }
        // You May Like
        binding.tabLayout.setOnSingleClick { RecommendProductsActivity.start(this) }

        // Pull-to-refresh fetches the detail again for the id in the current intent.
        binding.refreshLayout.setOnRefreshListener { vm.fetchProductDetail(intent.productId) }

        // 购物车
        binding.guaranteeText.setOnSingleClick {
            // Opens the cart only for a logged-in user.
            if (LoginStatusManager.instance.isLoggedIn()) {
                CartActivity.start(this)
            } else {
                openLogin()
            }
        }

        binding.bannerPager.setOnPageClickListener(this::onPictureClick)
        // 加入购物车
        binding.addCartButton.setOnSingleClick {
            // Products without option groups are added straight away with minNumUnit, or 1 when it
            // is null; others open the option dialog with the add-cart marker. Nothing happens
            // before the detail has loaded.
            if (LoginStatusManager.instance.isLoggedIn()) {
                vm.productDetail.value?.run {
                    if (isNoGroup()) {
                        cartVM.addProduct(id.toString(), (minNumUnit ?: 1).toString())
                        binding.addOne.text = getString(R.string.shopping_cart_add, (minNumUnit ?: 1).toString())
                        binding.addOne.slideOutAndHide()
                    } else {
                        productOptionDialog?.show("COME_FROM_ADD_CART")
                    }
                }
            } else openLogin()
        }

        // 滚动切换 Tab 和自动吸顶
        with(binding) {
            // Sets isTouching so onScrollChanged leaves the tab alone, then scrolls so the section
            // starts just under the header; e.g. description top 1200 and header height 100 scroll
            // to 1100. Tab 1 targets the end of guaranteeLayout.
            tabView.setItemClickListener {
                isTouching = true
                when (it) {
                    0 -> nestedScrollView.smoothScrollTo(0, 0)
                    1 -> nestedScrollView.smoothScrollTo(0, guaranteeLayout.bottom - specLayout.height)
                    2 -> nestedScrollView.smoothScrollTo(0, descriptionLayout.top - specLayout.height)
                    3 -> nestedScrollView.smoothScrollTo(0, recommendLayout.top - specLayout.height)
                }
            }

            // Any touch hands tab control back to scrolling; returning false lets the scroll view
            // still handle the event.
            nestedScrollView.setOnTouchListener { _, _ ->
                isTouching = false
                false
            }
            // Drives both tab syncing and header fading.
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener(this@ProductDetailActivity::onScrollChanged))

            // 监听 scrollView 滚动是否置顶，并返回监听状态
            with(ScrollViewGoTopSupport) { nestedScrollView.setGoTopListener(object : ScrollViewGoTopSupport.GoTopListener {
                // The top button is visible only while the support reports show as true.
                override fun onChanged(show: Boolean) {
                    if (show) topButton.visible() else topButton.gone()
                }
            }) }
            // Jumps to the top without animation.
            topButton.setOnSingleClick { nestedScrollView.scrollTo(0, 0) }

        }

        // 营销信息
        binding.promotionDivider.setOnSingleClick {
            // Opens the promotion dialog only after discount data exists; the fragment tag is
            // empty.
            vm.discount.value?.let {
                PromotionDialogFrag.newInstance(it.autoDiscount, it.coupons)
                    .show(supportFragmentManager, "")
            }
        }
        // 展開
        binding.openCloseLayout.setOnSingleClick {
            // The expanded or collapsed state is read from the label text, so the label and the
            // two builders must stay in step.
            if (binding.openClose.getTextOrEmpty() == getString(R.string.product_expand)) {
                binding.deliveryText.isSingleLine = false
                binding.openClose.setText(R.string.product_collapse)
                binding.deliveryText.text = descriptionBuilder.toString()
            } else {
                binding.deliveryText.isSingleLine = true
                binding.openClose.setText(R.string.product_expand)
                binding.deliveryText.text = singleLineBuilder.toString()
            }
        }
    }

    override fun initView() {
        // Automatic load-more is turned off on the refresh layout.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // 加上 划线
        binding.couponText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        binding.shareBorder.setVisibleOrGone(true)
        binding.shareNormal.setVisibleOrGone(true)
        // Comments flow left to right and wrap, each line centered vertically.
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START // 横向开始位置开始布局
            alignItems = AlignItems.CENTER // 纵向中线对齐
        }
        binding.commentList.layoutManager = flexboxLayoutManager

        // 下单权限控制
        val isBuy = BaseFitUpConfigurator.instance.fitUp?.setting?.products?.isBuy
        // A missing isBuy counts as allowed; only a value other than 1 hides the bottom bar,
        // favorite, collected and navigation views. The collected icon shown in the allowed branch
        // is set again by onDiscountLoaded.
        if (isBuy != null && isBuy != 1) {
            binding.bottomBar.gone()
            binding.favoriteImage.gone()
            binding.collectedImage.gone()
            binding.favoriteIcon.gone()
            binding.sellerNameText.gone()
            binding.navigationBorder.gone()
            binding.wishIcon.gone()
        } else {
            binding.bottomBar.visible()
            binding.favoriteImage.visible()
            binding.collectedImage.visible()
            binding.favoriteIcon.visible()
            binding.sellerNameText.visible()
            binding.navigationBorder.visible()
            binding.wishIcon.visible()
        }
    }

    /**
     * Releases every tracked player when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayers.forEach {
            it?.release()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so every later productId read gets the new id.
        setIntent(intent)
        // Back to the top before the new product's detail loads.
        binding.nestedScrollView.scrollTo(0, 0)
        vm.fetchProductDetail(intent.productId)
    }

    override fun onPause() {
        super.onPause()
        // Only players currently in a playing state are paused.
        videoPlayers.forEach { player ->
            if (player?.isInPlayingState == true) {
                player.onVideoPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复视频播放
        videoPlayers.forEach {
            // Every tracked player is resumed with false.
            it?.onVideoResume(false)
        }
        // Reloads the badge after returning, e.g. from the cart or login screen, but only for a
        // logged-in user.
        if (LoginStatusManager.instance.isLoggedIn()) cartVM.loadCartCount()
    }

    override fun getStatusBarStyle(): String = "TRANSPARENT"
}
