/*
 * Shows a bottom sheet with a product's automatic discount and its grabbable coupons, both passed
 * in as JSON strings through the fragment arguments. newInstance encodes the two lists, and
 * initData decodes them to fill the header and the adapter. A coupon tap either opens login or
 * asks MyCouponVM to redeem it. The tapped position is kept in selectedIndex, so that when
 * redeemSuccess emits true, onGrabbed marks that row grabbed and refreshes it. The view model's
 * loading and error streams drive the loading dialog and toasts.
 */
package com.raldavik.raldavik.ui.fragment.product

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseBottomSheetDialogFrag
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.DialogFragPromotionBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.stores.ProductCouponAdapter
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import com.squareup.moshi.Types

class PromotionDialogFrag : BaseBottomSheetDialogFrag<DialogFragPromotionBinding>() {
    private var coupons: MutableList<Coupon>? = null
    private var appliedCoupon: Coupon? = null

    val productCouponAdapter by lazy {
        ProductCouponAdapter().apply {
            // The index is stored before the login check, so a tap that leads to login still
            // replaces the remembered row, and the next successful redeem marks whichever row was
            // tapped last.
            clickListener = { index, item ->
                selectedIndex = index
                if (LoginStatusManager.instance.isLoggedIn()) {
                    myCouponVM.redeemCoupon(item.id.toString())
                } else {
                    LoginActivity.start(requireContext())
                }
            }
        }
    }

    private val myCouponVM: MyCouponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory)[MyCouponVM::class.java]
    }

    private var selectedIndex: Int? = null

    /**
     * Receives the id of each coupon redeemed from this sheet, and is invoked only when a caller
     * has set it.
     */
    private var onCouponGrabbed: ((Int) -> Unit)? = null

    override fun initData() {
        arguments?.let {
            // Only the first decoded automatic discount is shown; a list of three yields its first
            // entry as appliedCoupon, and a null decode result falls back to an empty list,
            // leaving appliedCoupon null.
            val autoDiscountList = JsonUtils.fromJson<MutableList<Coupon>>(
                it.autoDiscount,
                Types.newParameterizedType(MutableList::class.java, Coupon::class.java)
            ) ?: ArrayList()
            if (autoDiscountList.isNotEmpty()) {
                appliedCoupon = autoDiscountList.first()
            }
            coupons = JsonUtils.fromJson<MutableList<Coupon>>(
                it.coupons,
                Types.newParameterizedType(MutableList::class.java, Coupon::class.java)
            ) ?: ArrayList()
        }
        // The label hides for an empty list, but the adapter below still receives that empty list.
        if (coupons.isNullOrEmpty()) {
            binding.couponsLabel.gone()
        }
        productCouponAdapter.setList(coupons?.toMutableList())
        // With no automatic discount, the icon, title and description are all hidden; otherwise
        // the run block fills them.
        if (appliedCoupon == null) {
            binding.iconView.gone()
            binding.autoDiscountTitle.gone()
            binding.autoDiscountIntroduce.gone()
        }
        appliedCoupon?.run {
            binding.autoDiscountTitle.text = title
            // The description is the scope text followed by a once-per-order or per-order suffix,
            // chosen by isApplyOncePerOrder.
            binding.autoDiscountIntroduce.text = if (isApplyOncePerOrder()) {
                scopeText(requireContext()) + getString(R.string.discount_applies_once_per_order)
            } else {
                scopeText(requireContext()) + getString(R.string.discount_applies_per_order)
            }
        }
    }

    override fun initView() {
        // Makes the scroll area at least 85% of the screen height, so a 2000 px tall screen gives
        // 1700 px.
        binding.nestedScrollView.minimumHeight = (ScreenMetrics(requireContext()).heightPixels * 0.85).toInt()
    }

    override fun initObserver() {
        myCouponVM.redeemSuccess.observe(this) {
            onGrabbed(it)
        }
        myCouponVM.errorMessage.observe(this) {
            showToast(it)
        }
        myCouponVM.loading.observe(this) {
            onLoadingChanged(it)
        }
    }

    override fun createBinding(): DialogFragPromotionBinding {
        return DialogFragPromotionBinding.inflate(layoutInflater).apply {
            setPromotionDialogFrag(this@PromotionDialogFrag)
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick {
            dismiss()
        }
    }

    /**
     * Does nothing on false or when no row was tapped. The index is read against the adapter's
     * current data, so it relies on the list not having been replaced since the tap.
     */
    private fun onGrabbed(grabbed: Boolean) {
        if (grabbed) {
            selectedIndex?.let {
                onCouponGrabbed?.invoke(productCouponAdapter.data[it].id)
                productCouponAdapter.data[it].grabbed = true
                productCouponAdapter.notifyItemChanged(it)
                R.string.coupon_grabbed_successfully.showToast(requireContext())
            }
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showToast(message: String?) {
        message?.let {
            it.showToast(requireContext())
        }
    }

    companion object {
        // JSON-encoded coupon lists carried in the fragment arguments
        private var Bundle.autoDiscount by BundleStringDelegate()
        private var Bundle.coupons by BundleStringDelegate()

        fun newInstance(
            autoDiscount: List<Coupon>,
            coupons: List<Coupon>,
        ): PromotionDialogFrag {
            // Both lists are stored as JSON strings in the Bundle and decoded again in initData.
            val args = Bundle().apply {
                this.autoDiscount = autoDiscount.toJson()
                this.coupons = coupons.toJson()
            }
            return PromotionDialogFrag().apply {
                arguments = args
            }
        }
    }
}
