/*
 * Shows the user's coupons on three swipeable pages (unused, used, expired), each tab with a badge
 * count, and lets the user add a coupon by typing a code. initData asks vm for the counts, and
 * when they arrive showTabs hides the shimmer placeholder and binds the tab indicator to the pager
 * with one badge per tab. A code typed into addCouponDialog goes to the view model. A non-null
 * codeInfo emission then triggers a count reload and a refresh of the unused page only. The
 * loading, message and networkError streams are turned into a loading dialog and toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.databinding.ActivityMyCouponsBinding
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.AddCouponDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class MyCouponsActivity : BaseActivity<ActivityMyCouponsBinding>() {

    /**
     * Kept as its own field so that showAddSuccess refreshes the same instance that sits at index
     * 0 of myCouponFragList; this is the only page refreshed after an add.
     */
    private val couponUnusedFrag: MyCouponFrag by lazy {
        MyCouponFrag.newInstance("unused")
    }

    /**
     * The order must match myCouponFragList and the indices 0, 1 and 2 used in showTabs.
     * Reordering one list without the others puts titles and badges on the wrong pages.
     */
    private val tabNameList: List<String> by lazy {
        listOf(
            getString(R.string.common_unused),
            getString(R.string.common_used),
            getString(R.string.mycoupons_expired)
        )
    }

    private val myCouponFragList: List<MyCouponFrag> by lazy {
        listOf(
            couponUnusedFrag,
            MyCouponFrag.newInstance("used"),
            MyCouponFrag.newInstance("expired")
        )
    }

    private val viewPagerAdapter: PagerAdapter by lazy {
        PagerAdapter(supportFragmentManager, myCouponFragList)
    }

    /**
     * Created on first tap; a typed code goes to vm.validateCode, and the result comes back
     * through vm.codeInfo rather than the dialog.
     */
    private val addCouponDialog: AddCouponDialog by lazy {
        AddCouponDialog(this).apply {
            couponListener = {
                vm.validateCode(it)
            }
        }
    }

    /**
     * Created on first access, and through the factory rather than the default provider, so it
     * needs no other setup before initData or initObserver use it.
     */
    val vm: MyCouponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.couponFactory()).get(MyCouponVM::class.java)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCouponsActivity::class.java))
        }
    }

    override fun createBinding(): ActivityMyCouponsBinding {
        return ActivityMyCouponsBinding.inflate(layoutInflater).apply {
            setActivity(this@MyCouponsActivity)
        }
    }

    override fun initData() {
        vm.loadCounts()
    }

    override fun initObserver() {
        vm.loading.observe(this) { showLoading(it) }
        vm.counts.observe(this) { showTabs(it) }
        vm.codeInfo.observe(this) { showAddSuccess(it) }
        // orEmpty turns a null message into an empty string, which showMessageTip then drops as
        // blank.
        vm.message.observe(this) { showMessageTip(it.orEmpty()) }
        // Comparing with true makes a null value count as false, so no toast is shown.
        vm.networkError.observe(this) { showError(it == true) }
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_coupons)
        binding.viewPagerMycoupon.adapter = viewPagerAdapter
    }

    override fun initListener() {
        binding.addCoupon.setOnSingleClick {
            addCouponDialog.show()
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showTabs(couponCount: MyCouponCount?) {
        // The placeholder is hidden even when the count is null, in which case the pages stay
        // without a tab indicator.
        binding.shimmer.gone()
        couponCount?.apply {
            // For example, counts of unused 3, used 1 and expired 0 give the pairs (0, 3), (1, 1)
            // and (2, 0), so each tab position gets its own number.
            binding.indicator.bindViewPagerWithBadge(
                context = this@MyCouponsActivity,
                viewPager = binding.viewPagerMycoupon,
                tabNameList = tabNameList,
                tabIndexToCount = listOf(0 to unused, 1 to used, 2 to expired),
                badgeStyle = "PARENTHESES",
                isAdjustMode = true
            )
        }
    }

    private fun showAddSuccess(info: CouponCodeInfo?) {
        // Counts are fetched again so the badges include the new coupon, because the codeInfo
        // result itself is not read here.
        vm.loadCounts()
        couponUnusedFrag.refresh()
        R.string.mycoupons_add_successfully.showToast(this)
    }

    private fun showMessageTip(message: String) {
        // Blank and empty messages are skipped, so no empty toast appears.
        if (message.isNotBlank()) {
            message.showIconToast(this)
        }
    }

    private fun showError(loading: Boolean) {
        // Here loading is true only when networkError emitted true.
        if (loading) {
            R.string.network_error.showToast(this)
        }
    }
}
