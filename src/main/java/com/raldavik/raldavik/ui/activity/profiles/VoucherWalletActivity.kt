/*
 * Shows unused and used vouchers as two VoucherWalletFrag tabs in a ViewPager, with an indicator
 * whose badges carry each tab's count. Counts are fetched again on every resume. Each
 * voucherCountState emission rebinds the indicator with fresh numbers, and message text is shown
 * as a toast.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherWalletBinding
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.townew.R

class VoucherWalletActivity:BaseActivity<ActivityVoucherWalletBinding>() {

    val viewModel by lazy { ViewModelProvider(this,ViewModelFactories.factory()).get(VoucherVM::class.java) }

    private val tabTitles by lazy {
        // Order matters: index 0 is unused and 1 is used. This matches the fragments list and the
        // badge pairs below.
        listOf(getString(R.string.common_unused),getString(R.string.common_used))
    }

    private val fragments by lazy {
        listOf(
            VoucherWalletFrag.newInstance("unused"),
            VoucherWalletFrag.newInstance("used")
        )
    }

    override fun createBinding() = ActivityVoucherWalletBinding.inflate(layoutInflater).apply { activity = this@VoucherWalletActivity }

    override fun getStatusBarStyle() = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(R.string.voucher_wallet)
        // Setting the limit to the tab count (2) keeps both fragments alive while the user swipes.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager,fragments)
    }

    override fun initObserver() {
        viewModel.voucherCountState.observe(this) {
            // Each pair maps a tab index to its badge count. For example, 3 unused and 5 used give
            // 0 to 3 and 1 to 5.
            binding.indicator.bindViewPagerWithBadge(this,binding.viewPager,tabTitles, listOf(0 to it.unused, 1 to it.used), "PARENTHESES", true)
        }

        viewModel.message.observe(this) { it.showToast(this) }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than once refreshes the badges whenever the user returns
        // from another screen.
        viewModel.fetchVoucherCount()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VoucherWalletActivity::class.java))
        }
    }
}
