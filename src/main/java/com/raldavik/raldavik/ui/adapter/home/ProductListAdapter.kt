/*
 * Binds Product items into one shared row layout that holds two alternative presentations, a wrap
 * layout and a fixed layout, and chooses which one is visible and how it is sized from the mode
 * string given to the constructor. convert first applies the mode-specific visibility, size and
 * margins, then applies the show flags to the matching views of both presentations, starts the
 * countdowns and sets click handlers that forward to the two public listener properties. Each
 * bound row's countdown views are recorded so that setNewData can shut them down before the data
 * is replaced. A mode string outside the five handled values skips the sizing step, but the flags,
 * images and listeners are still applied.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemProductListBinding
import com.raldavik.raldavik.ext.adjustImageHeight
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.updateMargins
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.widget.countdown.CenterCountdownView
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources
import app.binding.ImageBindingAdapters

/**
 * 适用于 item_product_list.xml 布局的统一 Adapter。
 * 通过 productListLayout 切换 'scroll'、'waterfall'、'big'、'two'、'three' 模式。
 *
 * @param productMargin 每个 Product 的间距
 * @param isShowProductName 是否显示产品名称 themes config
 */
class ProductListAdapter(
    private val productListLayout: String, // "scroll" / "waterfall" / "big" / "two" / "three"
    private val productMargin: Int? = 0,
    private val isShowProductName: Boolean = true,
    private val isShowPrice: Boolean = true,
    private val isShowOriginPrice: Boolean = true,
    private val isShowAdd: Boolean = true,
    private val isShowDiscountTag: Boolean = true,
) : BaseQuickAdapter<Product, BaseDataBindingHolder<ItemProductListBinding>>(R.layout.item_product_list) {
    private companion object

    /**
     * Called with the whole product when either the wrap layout or the fixed layout is tapped;
     * while it is null, taps on those layouts do nothing.
     */
    var productClickListener: ((id: Product) -> Unit)? = null
    /**
     * Receives the product id, true only when isShowOptionDialog equals 1, and minNumUnit, which
     * falls back to 1 when it is null; it is only called for a logged-in user.
     */
    var addToCartListener: ((id: String, isShowOptionDialog: Boolean, minNumUnit: Int) -> Unit)? = null

    /**
     * Holds both countdown views of every bound row so they can be shut down together; every
     * convert call appends two entries, and this class never removes them.
     */
    private val countdownViews = ArrayList<CenterCountdownView>()

    /**
     * 替换数据前，先关闭所有旧的倒计时。
     */
    override fun setNewData(data: MutableList<Product>?) {
        countdownViews.forEach { it?.shutdown() }
        super.setNewData(data)
    }


    /**
     * The order matters: the mode branch sets container visibility and size first, and the flag
     * blocks below then toggle child views inside both containers.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemProductListBinding>, item: Product) {
        // Without a data binding the row is left as it is, with no data, sizing or listeners
        // applied.
        val binding = holder.dataBinding ?: return
        binding.product = item

        when (productListLayout) {

            "scroll" -> {
                binding.wrapLayout.gone()
                binding.fixedLayout.visible()

                // rootLayout: wrap_content
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The original-price flag is not part of this test. When name, price, add button
                // and discount tag are all hidden, the fixed card keeps wrap_content height.
                // Otherwise it takes the fixed px_200 height.
                if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = context.resources.getDimensionPixelSize(R.dimen.px_100)
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }else{
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = context.resources.getDimensionPixelSize(R.dimen.px_100)
                        height = context.resources.getDimensionPixelSize(R.dimen.px_200)
                    }
                }
                // productMargin is applied only on the right, which spaces neighbouring scroll
                // items apart.
                binding.rootLayout.updateMargins(left = 0, top = 0, right = productMargin, bottom = 0)
            }

            "waterfall" -> {

                binding.wrapLayout.visible()
                binding.fixedLayout.gone()
                // rootLayout: MATCH_PARENT
                binding.rootLayout.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Passes half the screen width as the reference width for the cover, for example
                // 540 on a screen 1080 pixels wide.
                binding.cover.adjustImageHeight(item.cover, ScreenMetrics(context).widthPixels / 2)
                binding.rootLayout.updateMargins(
                    left = context.resources.getDimensionPixelOffset(R.dimen.px_3),
                    top = context.resources.getDimensionPixelOffset(R.dimen.px_5),
                    right = context.resources.getDimensionPixelOffset(R.dimen.px_3),
                    bottom = 0
                )
            }

            "big" -> {
                binding.wrapLayout.visible()
                binding.fixedLayout.gone()
                // rootLayout: MATCH_PARENT
                binding.rootLayout.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Big mode uses productMargin as bottom spacing and the full screen width as the
                // reference width for the cover.
                binding.rootLayout.updateMargins(left = 0, top = 0, right = 0, bottom = productMargin)
                binding.cover.adjustImageHeight(item.cover, ScreenMetrics(context).widthPixels)
            }

            "two" -> {
                binding.wrapLayout.gone()
                binding.fixedLayout.visible()
                // rootLayout: MATCH_PARENT
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Same collapse rule as scroll mode, but the card is full width, with a px_240
                // card height and a px_150 cover height.
                if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }else{
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = context.resources.getDimensionPixelSize(R.dimen.px_240)
                    }
                }
                binding.fixedCover.layoutParams = binding.fixedCover.layoutParams.apply {
                    height = context.resources.getDimensionPixelSize(R.dimen.px_150)
                }
                binding.rootLayout.updateMargins(left = 0, top = 0, right = 0, bottom = 0)
            }
            "three" -> {
                binding.wrapLayout.gone()
                binding.fixedLayout.visible()
                // rootLayout: MATCH_PARENT
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Same collapse rule as two mode, with smaller sizes: px_220 for the card and
                // px_130 for the cover.
                if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }else{
                    binding.fixedLayout.layoutParams = binding.fixedLayout.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = context.resources.getDimensionPixelSize(R.dimen.px_220)
                    }
                }
                binding.fixedCover.layoutParams = binding.fixedCover.layoutParams.apply {
                    height = context.resources.getDimensionPixelSize(R.dimen.px_130)
                }
                binding.rootLayout.updateMargins(left = 0, top = 0, right = 0, bottom = 0)
            }

        }

        // Each flag toggles the views of both presentations at once, so whichever container the
        // mode shows already has the right state.
        if (isShowProductName) {
            binding.fixedTitleView.visible()
            binding.titleView.visible()
        } else {
            binding.fixedTitleView.gone()
            binding.titleView.gone()

        }

        if (isShowPrice) {
            binding.priceView.visible()
            binding.fixedPriceView.visible()
        } else {
            binding.priceView.gone()
            binding.fixedPriceView.gone()
        }
        // The original price appears only when the adapter flag is on and the product's own
        // isShowOriginalPrice also returns true.
        if (isShowOriginPrice) {
            binding.fixedOriginalPrice.setVisibleOrGone(item.isShowOriginalPrice())
            binding.originalPrice.setVisibleOrGone(item.isShowOriginalPrice())
        } else {
            binding.fixedOriginalPrice.gone()
            binding.originalPrice.gone()
        }
        if (isShowAdd) {
            // A voucher product never shows an add button, even when isShowAdd is true.
            if (item.isVoucherProduct()) {
                binding.addButton.gone()
                binding.fixedAddButton.gone()
            } else {
                binding.addButton.visible()
                binding.fixedAddButton.visible()
            }
        } else {
            binding.addButton.gone()
            binding.fixedAddButton.gone()
        }
        if (isShowDiscountTag) {

            // The discount type chooses the tag: "auto" shows the discount label and "flash_sale"
            // shows the countdown. A null discount shows neither.
            binding.discount.setVisibleOrGone("auto" == item.discount?.type)
            binding.fixedDiscount.setVisibleOrGone("auto" == item.discount?.type)
            binding.voucher.setVisibleOrGone(item.isVoucherProduct())
            binding.fixedVoucher.setVisibleOrGone(item.isVoucherProduct())
            binding.countdownView.setVisibleOrGone("flash_sale" == item.discount?.type)
            binding.fixedCountdownView.setVisibleOrGone("flash_sale" == item.discount?.type)
        } else {
            binding.discount.gone()
            binding.fixedDiscount.gone()
            binding.voucher.gone()
            binding.fixedVoucher.gone()
            binding.countdownView.gone()
            binding.fixedCountdownView.gone()
        }
        // Only the value 1 disables and greys both add buttons. Null or any other value takes the
        // else branch, which restores the enabled state and the theme color, so a recycled row
        // does not keep the grey state.
        if (item.isAddButtonGray != null && item.isAddButtonGray == 1){
            binding.addButton.isEnabled = false
            binding.fixedAddButton.isEnabled = false
            binding.addButton.setTextColor(ContextCompat.getColor(context, R.color.color_edf1f7))
            binding.fixedAddButton.setTextColor(ContextCompat.getColor(context, R.color.color_edf1f7))
        }else {
            binding.addButton.isEnabled = true
            binding.fixedAddButton.isEnabled = true
            binding.addButton.setTextColor(SkinCompatResources.getColor(context,R.color.global_themeColor))
            binding.fixedAddButton.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        }

        ImageBindingAdapters.bindImageUrl(binding.cover, item.cover)
        ImageBindingAdapters.bindImageUrl(binding.fixedCover, item.cover)
        // This assignment makes strike-through the only paint flag. It replaces any flags that
        // were already set instead of adding to them.
        binding.fixedOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Both countdowns are started on every bind, whether or not they are visible, and both are
        // then recorded for shutdown in setNewData.
        binding.countdownView.start(item.discount?.countTime)
        binding.fixedCountdownView.start(item.discount?.countTime)
        countdownViews.add(binding.countdownView)
        countdownViews.add(binding.fixedCountdownView)

        // Handlers are set again on every bind, so each one captures the item now bound, and a
        // recycled row reports the right product.
        binding.wrapLayout.setOnSingleClick {
            productClickListener?.invoke(item)
        }
        binding.fixedLayout.setOnSingleClick {
            productClickListener?.invoke(item)

        }

        binding.addButton.setOnSingleClick {
            // Login is checked at tap time. A user who is not logged in is sent to LoginActivity,
            // and addToCartListener is not called.
            if(LoginStatusManager.instance.isLoggedIn()){
                addToCartListener?.invoke(item.id, (item.isShowOptionDialog == 1), item.minNumUnit?:1)
            }else{
                LoginActivity.start(context)
            }

        }
        binding.fixedAddButton.setOnSingleClick {
            if(LoginStatusManager.instance.isLoggedIn()){
                addToCartListener?.invoke(item.id, (item.isShowOptionDialog == 1), item.minNumUnit?:1)
            }else{
                LoginActivity.start(context)
            }
        }


    }
}
