/*
 * Shows the user's orders as five swipeable pages, one OrderListFrag per status, with a tab
 * indicator above them. Callers open it through Launcher.start, which writes the starting page
 * index into the Intent, and initView reads it back to select that page. ProfilesVM fetches order
 * counts on data init and again on every resume. The observer rebuilds the indicator with red
 * badges from those counts. tabTitles and orderFragments are parallel lists, so index i of one
 * must match index i of the other, and the badge positions depend on that order.
 */
package com.raldavik.raldavik.ui.activity.profiles.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMineOrderBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.bindViewPagerWithBadge
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.townew.R

open class MineOrderActivity : BaseActivity<ActivityMineOrderBinding>() {

    companion object Launcher {
        /**
         * Private extension property kept in the Intent's extras through IntIntentExtra, so start
         * writes and initView reads the same value.
         */
        private var Intent.orderType by IntIntentExtra()

        fun start(context: Context, orderType: Int) {
            val intent = Intent(context, MineOrderActivity::class.java)
            intent.orderType = orderType
            context.startActivity(intent)
        }
    }

    private val profilesVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.profilesVMFactory()
        ).get(
            ProfilesVM::class.java
        )
    }

    private val tabTitles by lazy {
        listOf(
            getString(R.string.common_all),
            getString(R.string.profiles_unpaid),
            getString(R.string.order_processing),
            getString(R.string.order_completed),
            getString(R.string.order_cancelled)
        )
    }

    private val orderFragments: List<OrderListFrag> by lazy {
        listOf(
            OrderListFrag.newInstance(""),
            OrderListFrag.newInstance("unpaid"),
            OrderListFrag.newInstance("processing"),
            OrderListFrag.newInstance("completed"),
            OrderListFrag.newInstance("cancelled")
        )
    }


    override fun createBinding(): ActivityMineOrderBinding {
        return ActivityMineOrderBinding.inflate(layoutInflater).also {
            it.activity = this
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_orders)
        // Set to the page count, which is 5, so every page other than the current one stays alive
        // after it is first created instead of being destroyed on swipe.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, orderFragments)
        // The value is used directly as the page index: for example, orderType 1 opens the second
        // page, the unpaid list.
        binding.viewPager.currentItem = intent.orderType
    }

    override fun onResume() {
        super.onResume()
        profilesVM.fetchOrderCount()
    }

    override fun initData() {
        profilesVM.fetchOrderCount()
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun initObserver() {
        profilesVM.orderCountState.observe(this) {
            // Badges on the "unpaid" (1) and "processing" (2) tabs
            binding.indicator.bindViewPagerWithBadge(
                this,
                binding.viewPager,
                tabTitles,
                listOf(Pair(1, it.unpaid), Pair(2, it.unused)),
                "RED_CIRCLE"
            )
        }
    }
}
