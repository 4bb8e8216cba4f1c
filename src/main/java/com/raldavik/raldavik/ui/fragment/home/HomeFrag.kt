/*
 * Shows the store home page: HomeVM builds the list of fit-up blocks and HomeFitUpAdapter displays
 * them. Clicks in the adapter go to ProductVM, CartVM and BlogVideoVM. Their LiveData results
 * return through the observers in initObserver, which show toasts, loading dialogs or the product
 * option dialog, or rebind single adapter items. blockPosition links a blog video topic click to
 * the search result that arrives later. Video playback through GSYVideoManager is paused, resumed
 * and released along with the fragment lifecycle and its visibility hint.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.FragHomeBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.ext.showNullableToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.adapter.home.HomeFitUpAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.home.HomeVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.BannerDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.townew.R

/**
 * @Desc：店铺首页
 */
class HomeFrag : BaseFrag<FragHomeBinding>() {

    /**
     * The change-language flag travels in the arguments Bundle through a delegated extension
     * property: newInstance writes it and initView reads it back, falling back to false when
     * arguments is null.
     */
    companion object {
        private val changeLanguageDelegate = BundleBooleanProperty()
        private var Bundle.isChangeLanguage: Boolean by changeLanguageDelegate
        fun newInstance(isChangeLanguage: Boolean): HomeFrag {
            val fragBundle = Bundle().also {
                it.isChangeLanguage = isChangeLanguage
            }
            return HomeFrag().also {
                it.arguments = fragBundle
            }
        }
    }

    private var productOptionDialog: ProductOptionDialog? = null

    /**
     * Each view model is scoped to this fragment and created lazily, from its own factory, the
     * first time it is used.
     */
    val vm by lazy { ViewModelProvider(this, ViewModelFactories.provideHomeVMFactory()).get(HomeVM::class.java) }
    private val productVM by lazy { ViewModelProvider(this, ViewModelFactories.provideProductVMFactory()).get(ProductVM::class.java) }
    private val cartVM by lazy { ViewModelProvider(this, ViewModelFactories.provideCartVMFactory()).get(CartVM::class.java) }
    private val blogVideoVM by lazy { ViewModelProvider(this, ViewModelFactories.provideBlogVideoVMFactory()).get(BlogVideoVM::class.java) }

    // position of the block waiting for blog video search results
    private var blockPosition: Int? = null

    val homeFitUpAdapter by lazy {
        HomeFitUpAdapter(childFragmentManager).apply {
            // A product with options first fetches its detail, and the productDetail observer
            // decides what happens next. Otherwise the count goes straight to the cart as a
            // string; for example, count 2 is sent as "2".
            onProductClick = { spu, hasOption, count ->
                if (hasOption) {
                    productVM.fetchProductDetail(spu)
                } else {
                    cartVM.addProduct(spu, count.toString())
                }
            }
            // The position is recorded before the null check, so it is overwritten even when no
            // search is started.
            onBlogVideoTopicClick = { item, list, position ->
                blockPosition = position
                if (list != null) {
                    blogVideoVM.searchVideos(list, topicId = item.id)
                }
            }
            onBlogVideoClick = {
                blogVideoVM.recordVideoShare(it)
            }
        }
    }

    /**
     * Lets the poster banner dialog appear at most once per fragment instance, even if posterBlock
     * emits again after a refresh.
     */
    private var bannerDialogShow = true


    override fun createBinding(): FragHomeBinding {
        return FragHomeBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@HomeFrag
            setHomeFrag(this@HomeFrag)
        }
    }

    /**
     * The recommend label is read from resources here and passed to the view model along with the
     * flag from the arguments.
     */
    override fun initView() {
        vm.generateHomeFitUp(
                arguments?.isChangeLanguage?:false,
                getString(R.string.common_recommend)
        )


    }

    override fun initData() {
        // contactUs starts hidden, although initListener still attaches its live chat click
        // handler.
        binding.contactUs.setVisibleOrGone(false)
    }

    override fun initObserver() {
        cartVM.quantityUpdating.observe(this) {
            if (it) LoadingDialog.instance.show(requireContext())
            else LoadingDialog.instance.dismiss()
        }
        cartVM.adding.observe(this) { isTrue ->
            if (isTrue) {
                R.string.shopping_cart_success.showNullableToast(requireContext(), iconId = R.drawable.hook_circle)
            }
        }
        cartVM.message.observe(this) { it.showToast(requireContext()) }

        // A new block list hides the shimmer placeholder, and the adapter receives a mutable copy
        // of the list.
        vm.blocks.observe(this) {
            binding.shimmer.gone()
            homeFitUpAdapter.setList(it.toMutableList())
        }
        // productIndex and blogVideoIndex each carry one adapter position, so only that block is
        // rebound instead of the whole list.
        vm.productIndex.observe(this) {
            homeFitUpAdapter.notifyItemChanged(it)
        }
        vm.blogVideoIndex.observe(this) {
            homeFitUpAdapter.notifyItemChanged(it)
        }

        vm.posterBlock.observe(this) {
            it?.apply {
                blockList?.run {
                    // The flag is cleared only when the list has entries. A null or empty
                    // blockList leaves it set, so a later non-empty emission can still show the
                    // dialog.
                    if (bannerDialogShow && !isNullOrEmpty()) {
                        bannerDialogShow = false
                        val imgUrlList = mutableListOf<Pair<String?, Link?>>()
                        onEach {
                            imgUrlList.add(Pair(it.image, it.link))
                        }
                        // When setting or its heightType is null, the dialog uses height type 4.
                        val heightType = setting?.heightType ?: 4
                        // The cast changes only the static type; a null image or link still
                        // reaches BannerDialog as null.
                        @Suppress("UNCHECKED_CAST") BannerDialog(requireContext(), imgUrlList as List<Pair<String, Link>>, heightType).show()
                    }
                }
            }

        }


        vm.loading.observe(this) {
            // Loading the fit-up showed the voucher's "redeem in store" dialog; it shows the loading one.
            if (it) LoadingDialog.instance.show(requireContext())
            else LoadingDialog.instance.dismiss()
        }

        // A fresh option dialog is built for every product detail but shown only for grouped
        // products. For isNoGroup products, minNumUnit (or 1 when it is null) is added to the cart
        // directly.
        productVM.productDetail.observe(this) { product ->
            productOptionDialog = ProductOptionDialog(requireContext(), product).apply {
                onAddCartClickListener = { productQuantity, sku, list ->
                    cartVM.addProductWithOptions(productQuantity, product.id.toString(),
                            sku, list)
                }
            }
            if (product.isNoGroup()) {
                cartVM.addProduct(product.id.toString(), (product.minNumUnit
                        ?: 1).toString())
            } else {
                productOptionDialog?.show("COME_FROM_ADD_CART")
            }
        }
        productVM.detailLoading.observe(this) { isTrue ->
            if (isTrue) LoadingDialog.instance.show(requireContext())
            else LoadingDialog.instance.dismiss()
        }

        blogVideoVM.loading7.observe(this) {
            if (it) LoadingDialog.instance.show(requireContext())
            else LoadingDialog.instance.dismiss()
        }
        // The result is stored on the block at the remembered position in vm.blocks, and that item
        // is rebound. If no topic has been clicked yet, the result is ignored.
        blogVideoVM.searchResultsLive.observe(this) { list ->
            blockPosition?.let {
                vm.blocks.value?.get(it)?.blogVideoList = list
                homeFitUpAdapter.notifyItemChanged(it)
            }
        }
        blogVideoVM.message.observe(this) { it.showToast(requireContext()) }

    }

    override fun initListener() {
        // Pull-to-refresh rebuilds the fit-up with the change-language flag forced to true.
        binding.refreshLayout.setOnRefreshListener {
            vm.generateHomeFitUp(true, getString(R.string.common_recommend))
        }
        // The go-top button follows the scroll support callback: it is shown when the callback
        // reports true and hidden otherwise.
        with(ScrollViewGoTopSupport) { binding.recyclerView.setGoTopListener(object : ScrollViewGoTopSupport.GoTopListener { override fun onChanged(isTrue: Boolean) {
            if (isTrue) binding.goTop.visible()
            else binding.goTop.gone()
        } }) }
        binding.goTop.setOnSingleClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        binding.contactUs.setOnSingleClick {
            WebViewActivity.start(requireContext(), "1", getString(R.string.home_live_chat))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all players through GSYVideoManager once the fragment is destroyed, so playback
        // does not outlive the screen.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }


    override fun onResume() {
        super.onResume()
        // GSYVideoManager.onResume runs on resume only while the fragment is marked visible. setUserVisibleHint and
        // onStop make the matching onResume and onPause calls when visibility changes.
        if (userVisibleHint)
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false)
        // Posts to EventHub on every resume, whether or not the fragment is visible.
        app.events.EventHub.getInstance().post(15)
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses on stop regardless of visibility.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // super runs first, so userVisibleHint already holds the new value by the time onResume
        // next reads it.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false)
        else
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
    }

}
