/*
 * Checkout widget that inflates its bound layout into itself and fills it from an
 * OrderPreparation: products capped at two rows with a dialog for the rest, auto and manual
 * discounts, member discount, points redemption and an optional price line. The host pushes data
 * in through bindOrderPreparation and setCoupons, and gets user choices back through the three
 * nullable callback properties. The coupons field is shared state: when no manual discount exists,
 * bindOrderPreparation rebuilds the coupon label from whatever setCoupons last stored, so calling
 * setCoupons first gives that label real data. The email and note values are read back from the
 * views.
 */
package com.raldavik.raldavik.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.localcache.CacheStore
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.databinding.ViewProductSettleBinding
import com.raldavik.raldavik.ext.getDiscountPercentageText
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.order.OrderNoteActivity
import com.raldavik.raldavik.ui.adapter.order.SettleAutoCouponAdapter
import com.raldavik.raldavik.ui.adapter.order.SettleProductAdapter
import com.raldavik.raldavik.widget.dialog.ChooseCouponDialog
import com.raldavik.raldavik.widget.dialog.SeeAllProductDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * Description:结算用的产品列表
 */
class ProductSettleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; being lazy, the
     * first access in init performs the inflation.
     */
    private val binding: ViewProductSettleBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_product_settle,
            this,
            true
        )
    }


    init {
        // Gives the layout's binding expressions access to this view.
        binding.productSettleView = this

        // Uses plain let rather than ?.let, so the block also runs with no logged-in user; a null
        // or empty email shows the address layout where the email is typed.
        LoginStatusManager.instance.currentUser?.customer?.email.let {
            if (it.isNullOrEmpty()) {
                binding.addressLayout.visible()
            } else {
                binding.addressLayout.gone()
            }
        }

        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-checked on every edit: a valid address hides the arrow and uses dark text,
            // anything else shows the arrow and red text.
            override fun afterTextChanged(s: Editable?) {
                if (binding.editEmail.getTextOrEmpty().isValidEmail()) {
                    binding.arrowIcon.gone()
                    binding.editEmail.setTextColor(ContextCompat.getColor(context, R.color.color_222b45))
                } else {
                    binding.arrowIcon.visible()
                    binding.editEmail.setTextColor(ContextCompat.getColor(context, R.color.color_ff0000))
                }
            }
        })

        binding.footerLayout.setOnSingleClick {
            // The dialog exists only after bindOrderPreparation has seen more than two products;
            // until then the safe call makes this tap do nothing.
            seeAllProductDialog?.show()
        }

        binding.storeLayout.setOnSingleClick {
            // Requires the view's context to be an Activity, otherwise the cast throws
            // ClassCastException; the current note text is passed so the note screen starts from
            // it.
            OrderNoteActivity.start(context as Activity, binding.noteText.getTextOrEmpty())
        }

        binding.pointsIcon.loadImage(CacheStore.getPointsIcon())

        binding.pointsNoUseIcon.loadImage(CacheStore.getPointsIcon())

    }

    /**
     * Reflects the last call to setNoDeliveryNoticeVisible.
     */
    fun hasNoDeliveryNotice(): Boolean {
        return binding.noDeliveryMethodNotice.visibility == View.VISIBLE
    }

    val settleProductAdapter: SettleProductAdapter by lazy {
        SettleProductAdapter()
    }

    val autoCouponAdapter: SettleAutoCouponAdapter by lazy {
        SettleAutoCouponAdapter()
    }

    /**
     * Read only when a dialog event fires, so these may be assigned before or after setCoupons.
     */
    var onAddCouponClick: ((couponCode: String) -> Unit)? = null
    var onCouponChose: ((couponCustomerId: Int?) -> Unit)? = null
    var onUsePointsCheckChanged: ((checked: Boolean) -> Unit)? = null

    var note: String?
        get() = binding.noteText.getTextOrEmpty()
        set(value) {
            binding.noteText.setText(value)
        }


    private var seeAllProductDialog: SeeAllProductDialog? = null

    private var couponDialog: ChooseCouponDialog? = null
    private var coupons: List<Coupon>? = null
    /**
     * Each call builds a fresh dialog from a copy of the list and rebinds the click to it; with
     * updateLabel false the label text is left as it is.
     */
    fun setCoupons(coupons: List<Coupon>?, updateLabel: Boolean) {
        this.coupons = coupons
        val dialog = ChooseCouponDialog(context, this.coupons?.toMutableList()).apply {
            onCouponChose = { coupon: Coupon? ->
                this@ProductSettleView.onCouponChose?.invoke(coupon?.customerCouponId)
            }
            onAddCouponClick = { couponCode: String ->
                this@ProductSettleView.onAddCouponClick?.invoke(couponCode)
            }
        }
        couponDialog = dialog
        binding.agreeLayout.setOnSingleClick {
            couponDialog?.show()
        }
        if (updateLabel) {
            // Only available coupons are counted: for example, 3 coupons with 1 available give the
            // singular string with 1, while a null list or none available give grey no-coupon text
            // and a hidden icon.
            val list = coupons?.filter { it.isAvailable() }
            if (list.isNullOrEmpty()) {
                binding.agreeText.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
                binding.agreeText.setText(R.string.check_out_no_coupon)
                binding.agreeIcon.gone()
            } else {
                val size = list.size
                binding.agreeIcon.visible()
                binding.agreeText.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                if (size == 1) {
                    binding.agreeText.text = context.getString(R.string.placeholder_check_out_coupon, size)
                } else {
                    binding.agreeText.text = context.getString(R.string.placeholder_check_out_coupons, size)
                }
            }
        }
    }

    /**
     * Fills every section from one OrderPreparation. With more than two products, only the first
     * two are listed and the footer opens a dialog with all of them: 5 products give 2 rows plus a
     * dialog of 5.
     */
    fun bindOrderPreparation(orderPreparation: OrderPreparation, showPrice: Boolean, price: String?) {
        binding.orderPreparation = orderPreparation

        if (orderPreparation.products.size > 2) {
            binding.footerLayout.visible()
            settleProductAdapter.setList(orderPreparation.products.take(2).toMutableList())
            orderPreparation.products.toMutableList().let { list ->
                seeAllProductDialog = SeeAllProductDialog(context, list)
            }

        } else {
            settleProductAdapter.setList(orderPreparation.products.toMutableList())
        }

        if (showPrice) {
            // Exact string compare: null or "0.00" hides the price line, while any other text is
            // shown. When showPrice is false, the price views are left as they were.
            if (price == null || price == "0.00") {
                binding.titleText.gone()
                binding.priceText.gone()
            } else {
                binding.titleText.visible()
                binding.priceText.visible()
                binding.priceText.text = context.getString(R.string.placeholder_common_dollar, price)
            }
        }

        // Only automatic discounts with a non-zero amount are listed.
        val filter = orderPreparation.discount.filter { it.isAuto && !it.isZeroAmount }
        if (filter.isEmpty()) {
            binding.optionList.gone()
        } else {
            binding.optionList.visible()
            autoCouponAdapter.setList(filter.toMutableList())
        }

        // Only the first manual discount is shown, written into the same agreeText that setCoupons
        // otherwise fills. With none, the label is recomputed from the last stored coupons.
        val manualDiscounts = orderPreparation.discount.filter { it.isManual }
        if (manualDiscounts.isNotEmpty()) {
            val discounts = manualDiscounts[0]
            binding.agreeLinkText.text = discounts.title
            binding.agreeText.text = discounts.amount
        } else {
            setCoupons(coupons, true)
        }

        // A null member discount hides the discount block along with both separator lines.
        val memberDiscount = orderPreparation.memberDiscount
        if (memberDiscount == null) {
            binding.discountLayout.gone()
            binding.discountLine.gone()
            binding.shippingLine.gone()
        } else {
            binding.discountLayout.visible()
            binding.discountLine.visible()
            binding.shippingLine.visible()
            binding.storeTagText.text = memberDiscount.discountPercentageValue.getDiscountPercentageText(context)
            binding.totalText.text = context.getString(
                R.string.placeholder_common_negative_dollar,
                memberDiscount.discountTotalAmount
            )
        }

        val memberRedeem = orderPreparation.memberRedeem
        // The points section appears only when memberRedeem exists and isShowPoints is true;
        // canUsePoints then picks the checkbox row or the error-message row.
        if (memberRedeem != null && memberRedeem.isShowPoints) {
            binding.itemLine.visible()
            if (memberRedeem.canUsePoints) {
                binding.itemLayout.visible()
                binding.itemInfoLayout.gone()
                val string = context.getString(
                    R.string.placeholder_order_redeem_points,
                    memberRedeem.deductionRule?.points,
                    CacheStore.getPointsName(context),
                    memberRedeem.deductionRule?.price
                )
                // Reports the checkbox's current isChecked to the host; the view does not apply
                // points itself.
                binding.agreeCheckBox.setOnSingleClick {
                    onUsePointsCheckChanged?.invoke(binding.agreeCheckBox.isChecked)
                }
                // highlight the trailing price part of the points text
                val deductionPrice = memberRedeem.deductionRule?.price
                if (deductionPrice != null) {
                    // The span covers the price plus the one character before it, up to the end of
                    // the string, so it assumes the formatted text ends with the price. If the
                    // text were "Use 100 points to save $5.00" (length 28) and the price "5.00",
                    // the span would run from 23 to 28, covering "$5.00". With a null price,
                    // pointsText is not updated.
                    val spanStart = string.length - deductionPrice.length - 1
                    val spanEnd = string.length
                    LinkTextBuilder(context, string)
                        .addSpan(
                            spanStart,
                            spanEnd,
                            R.color.global_themeColor,
                            false
                        ).applyTo(binding.pointsText)
                }
            } else {
                binding.itemLayout.gone()
                binding.itemInfoLayout.visible()
                binding.itemPriceText.text = memberRedeem.errorMessage
            }

        } else {
            binding.itemLayout.gone()
            binding.itemInfoLayout.gone()
            binding.itemLine.gone()
        }


    }

    /**
     * Prefers the logged-in user's non-empty email and otherwise falls back to the typed text; the
     * returns inside let leave the getter directly.
     */
    val email: String?
        get() {
            return LoginStatusManager.instance.currentUser?.customer?.email.let {
                if (it.isNullOrEmpty()) {
                    return binding.editEmail.getTextOrEmpty()
                } else {
                    return it
                }
            }
        }

    /**
     * Sets the visibility that hasNoDeliveryNotice later reads.
     */
    fun setNoDeliveryNoticeVisible(show: Boolean) {
        if (show) {
            binding.noDeliveryMethodNotice.visible()
        } else {
            binding.noDeliveryMethodNotice.gone()
        }
    }

}
