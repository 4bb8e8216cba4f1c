/*
 * Lists the user's coupons for one status string taken from the fragment arguments, with
 * pull-to-refresh and paged load-more. The initial load and pull-to-refresh call loadCoupons with
 * true, and load-more calls it with false. The view model answers through coupons, which replaces
 * the list and toggles the empty view, and through moreCoupons, which appends to the list.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.FragMyCouponsBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.adapter.profiles.MyCouponAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyCouponFrag : BaseFrag<FragMyCouponsBinding>() {

    /**
     * This is null when the fragment has no arguments, which is why every use goes through a safe
     * call. The use button opens CategoryActivity for the chosen discount, passing the literal
     * unused_coupon.
     */
    val myCouponAdapter by lazy {
        arguments?.let {
            MyCouponAdapter(it.status).apply {
                onUseClickListener = {
                    CategoryActivity.startWithDiscountId(context, it, "unused_coupon")
                }
            }
        }
    }

    val vm: MyCouponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory)[MyCouponVM::class.java]
    }

    override fun createBinding(): FragMyCouponsBinding {
        return FragMyCouponsBinding.inflate(layoutInflater).apply {
            setFragment(this@MyCouponFrag)
        }
    }

    override fun initView() {
        arguments?.let {
            vm.loadCoupons(it.status, true)
        }
    }

    override fun initObserver() {
        vm.coupons.observe(this) {
            onCouponsChanged(it)
        }
        vm.moreCoupons.observe(this) {
            onMoreCouponsLoaded(it)
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    fun refresh() {
        // Always reloads the first page for the unused status, whatever status this fragment was
        // created with.
        vm.loadCoupons("unused", true)
    }

    private fun onCouponsChanged(coupons: List<Coupon>) {
        // The shimmer placeholder is hidden on the first result and stays hidden on later
        // refreshes.
        binding.shimmerView.gone()
        myCouponAdapter?.setList(coupons.toMutableList())
        if (coupons.isNotEmpty()) {
            binding.emptyView.gone()
        } else {
            binding.emptyView.visible()
        }
    }

    private fun onMoreCouponsLoaded(moreCoupons: List<Coupon>) {
        // Appends without clearing, so repeated load-more results accumulate after the first page.
        myCouponAdapter?.addData(moreCoupons)
    }

    private fun onRefresh(it: RefreshLayout) {
        // The inner `it` is the argument Bundle, which shadows the `RefreshLayout` parameter. `status` is
        // read from the Bundle.
        arguments?.let {
            vm.loadCoupons(it.status, true)
        }
    }

    /**
     * Passing false asks for the next page of the same status, which arrives through moreCoupons
     * and is appended by onMoreCouponsLoaded.
     */
    private fun onLoadMore(it: RefreshLayout) {
        arguments?.let {
            vm.loadCoupons(it.status, false)
        }
    }

    companion object {
        private var Bundle.status by BundleStringDelegate()

        fun newInstance(status: String): MyCouponFrag {
            val args = Bundle().apply {
                this.status = status
            }
            return MyCouponFrag().apply {
                arguments = args
            }
        }
    }
}
