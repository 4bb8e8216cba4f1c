/*
 * A row of four tabs indexed 0 to 3 (product, coupon, detail, recommend), each made of a clickable
 * layout, a label and an underline. Selecting a tab gives its label the skin's theme color and
 * bold font, greys the other three in regular font, and shows only its own underline. A tap
 * restyles the tabs first and then passes the tab's index to the single listener. setTabChecked
 * restyles without calling the listener, and tabs can be hidden or shown by index without changing
 * the selection.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewProductDetailTabBinding
import com.raldavik.raldavik.ext.applyFont
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ProductDetailTabView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Inflating with attachToRoot true adds the layout's children to this LinearLayout on first
     * access; that first access is the selectProduct() call in init, so the children exist before
     * the click handlers are attached.
     */
    private val binding: ViewProductDetailTabBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_product_detail_tab, this, true)
    }

    /**
     * Stays null until setItemClickListener is called, so earlier taps only restyle the tabs.
     */
    private var itemClickListener: ((Int) -> (Unit))? = null

    /**
     * Tab 0 starts selected; in each click handler the restyle runs before the listener, so the
     * listener sees the new selection already drawn.
     */
    init {
        selectProduct()
        binding.run {
            productLayout.setOnSingleClick {
                selectProduct()
                itemClickListener?.invoke(0)
            }

            couponLayout.setOnSingleClick {
                selectCoupon()
                itemClickListener?.invoke(1)
            }

            detailLayout.setOnSingleClick {
                selectDetail()
                itemClickListener?.invoke(2)
            }

            recommendLayout.setOnSingleClick {
                selectRecommend()
                itemClickListener?.invoke(3)
            }
        }
    }

    /**
     * Each select method sets all four labels and underlines, so exactly one tab is highlighted
     * whatever the previous state was.
     */
    private fun selectCoupon() {
        setTextViewUnchecked(binding.product)
        setTextViewChecked(binding.coupon)
        setTextViewUnchecked(binding.detail)
        setTextViewUnchecked(binding.recommend)
        binding.productLine.gone()
        binding.couponLine.visible()
        binding.detailLine.gone()
        binding.recommendLine.gone()
    }

    private fun selectDetail() {
        setTextViewUnchecked(binding.product)
        setTextViewUnchecked(binding.coupon)
        setTextViewChecked(binding.detail)
        setTextViewUnchecked(binding.recommend)
        binding.productLine.gone()
        binding.couponLine.gone()
        binding.detailLine.visible()
        binding.recommendLine.gone()
    }

    private fun selectProduct() {
        setTextViewChecked(binding.product)
        setTextViewUnchecked(binding.coupon)
        setTextViewUnchecked(binding.detail)
        setTextViewUnchecked(binding.recommend)
        binding.productLine.visible()
        binding.couponLine.gone()
        binding.detailLine.gone()
        binding.recommendLine.gone()
    }

    private fun selectRecommend() {
        setTextViewUnchecked(binding.product)
        setTextViewUnchecked(binding.coupon)
        setTextViewUnchecked(binding.detail)
        setTextViewChecked(binding.recommend)
        binding.productLine.gone()
        binding.couponLine.gone()
        binding.detailLine.gone()
        binding.recommendLine.visible()
    }

    /**
     * The color is looked up through SkinCompatResources at call time, so it follows the skin that
     * is active when the tab is selected.
     */
    private fun setTextViewChecked(view: TextView) {
        view.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        view.applyFont(context, NUNITO_BOLD)
    }

    private fun setTextViewUnchecked(view: TextView) {
        view.setTextColor(SkinCompatResources.getColor(context, R.color.color_8f9bb3))
        view.applyFont(context, NUNITO_REGULAR)
    }

    /**
     * Only hides the tab's layout and leaves the selection alone, so a hidden tab can still be the
     * highlighted one; indexes outside 0 to 3 are ignored.
     */
    fun hideTabIndicator(index: Int) {
        when (index) {
            0 -> {
                binding.productLayout.gone()
            }
            1 -> {
                binding.couponLayout.gone()
            }
            2 -> {
                binding.detailLayout.gone()
            }
            3 ->{
                binding.recommendLayout.gone()
            }
            else -> {}
        }
    }

    fun showTabIndicator(index: Int) {
        when (index) {
            0 -> {
                binding.productLayout.visible()
            }
            1 -> {
                binding.couponLayout.visible()
            }
            2 -> {
                binding.detailLayout.visible()
            }
            3 -> {
                binding.recommendLayout.visible()
            }
            else -> {}
        }
    }

    /**
     * Restyles without invoking the listener, unlike a tap; for example, 2 highlights the detail
     * tab, while 4 or -1 changes nothing.
     */
    fun setTabChecked(index: Int) {
        when (index) {
            0 -> {
                selectProduct()
            }
            1 -> {
                selectCoupon()
            }
            2 -> {
                selectDetail()
            }
            3 -> {
                selectRecommend()
            }
            else -> {}
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setItemClickListener(onItemClickListener: (Int) -> (Unit)) {
        itemClickListener = onItemClickListener
    }

    /**
     * Font keys passed to applyFont for the selected and unselected label styles.
     */
    companion object {
        private const val NUNITO_BOLD = "NUNITO_BOLD"
        private const val NUNITO_REGULAR = "NUNITO_REGULAR"
    }
}
