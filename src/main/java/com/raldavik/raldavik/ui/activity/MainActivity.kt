/*
 * Hosts the main tabbed screen: a ViewPager holding six fragments and a bottom menu RecyclerView
 * whose items come from the fit-up configuration or a default list. Tab keys arrive from the menu
 * adapter's select listener or from the launching intent. selectTab maps each key to a pager index
 * and saves it in CacheStore. The cart badge follows CartVM's count, which is reloaded on resume
 * and on EventHub events. initView must assign menuList before handleIntent or onNewIntent run,
 * since both read it.
 */
package com.raldavik.raldavik.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import app.events.EventHub
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.BottomMenu
import com.raldavik.raldavik.data.bean.response.FitUpBottomMenu
import com.raldavik.raldavik.databinding.ActivityMainBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.adapter.home.MenuAdapter
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.cart.CartFrag
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag
import com.raldavik.raldavik.ui.fragment.home.HomeFrag
import com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.townew.R

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Created on first access through the shared factory and scoped to this activity by
     * ViewModelProvider(this).
     */
    private val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFactory()).get(CartVM::class.java)
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var menuList: List<BottomMenu>
    /**
     * The order fixes the pager indices used by selectTab (home 0, video 1, category 2, cart 3,
     * contact 4, profiles 5), so reordering here needs the same change there; being lazy, HomeFrag
     * reads the change-language flag when the pager adapter is first built.
     */
    private val fragmentList: List<BaseFrag<out ViewDataBinding>> by lazy {
        listOf(
            HomeFrag.newInstance(intent.isChangeLanguage),
            MenuVideoFrag.newInstance(),
            CategoryFrag.newInstance("bottom_menu", null),
            CartFrag.create(),
            CustomServiceFrag.newInstance(),
            ProfilesFrag.newInstance()
        )
    }

    /**
     * A tapped menu item is forwarded to selectTab by its key, so each menu key must match one of
     * the names handled there to switch pages.
     */
    val menuAdapter: MenuAdapter by lazy {
        MenuAdapter().apply {
            selectListener = {
                selectTab(it.key)
            }
        }
    }

    private val pagerAdapter: PagerAdapter by lazy {
        PagerAdapter(supportFragmentManager, fragmentList)
    }
    /**
     * Moves the pager to the page for key and stores that key as the last main tab, e.g. "cart"
     * sets item 3 and saves "cart"; a null or unknown key still sends the heartbeat but leaves the
     * page and cache unchanged.
     */
    private fun selectTab(key: String?) {
        configVM.sendHeartbeat()
        when (key) {
            "home" -> {
                binding.viewPager.currentItem = 0
                CacheStore.saveMainTab("home")
            }
            "video" -> {
                binding.viewPager.currentItem = 1
                CacheStore.saveMainTab("video")
            }
            "category" -> {
                binding.viewPager.currentItem = 2
                CacheStore.saveMainTab("category")
            }

            "cart" -> {
                binding.viewPager.currentItem = 3
                CacheStore.saveMainTab("cart")
            }

            "contact" -> {
                binding.viewPager.currentItem = 4
                CacheStore.saveMainTab("contact")
            }

            "profiles" -> {
                binding.viewPager.currentItem = 5
                CacheStore.saveMainTab("profiles")
            }
        }
    }

    /**
     * Replaces the activity intent so later reads see the newest extras, switches to the requested
     * tab, then marks only menu items whose key matches as selected; for an unknown key no item
     * stays selected while the page stays put, and a null intent is ignored.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            setIntent(intent)
            selectTab(intent.currentMenuValueKey)
            menuList.forEach {
                it.isSelected = it.key == intent.currentMenuValueKey
            }
            menuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新购物车角标
     */

    private fun updateCartBadge(cartNumber: Int) {
        // Sets the number on every item keyed "cart" and refreshes only that row; with no cart
        // item in the menu nothing changes.
        menuList.forEachIndexed { index, bottomMenu ->
            if (bottomMenu.key == "cart") {
                bottomMenu.badgeNumber = cartNumber
                menuAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun initObserver() {
        cartVM.cartCount.observe(this) { cartNumber -> updateCartBadge(cartNumber) }
        // Event id 5 closes this screen.
        EventHub.getInstance().observe(this).withIds(5).subscribe {
            finish()
        }
        // Event id 10 carries a Boolean: true reloads the count so the cartCount observer updates
        // the badge, false clears the badge to 0 directly; other payload types are ignored.
        EventHub.getInstance().observe(this).withIds(10).subscribe {
            when (val d = it.data) {
                is Boolean -> {
                    if (d) {
                        // 刷新购物车数据
                        cartVM.loadCartCount()
                    } else {
                        updateCartBadge(0)
                    }
                }
            }

        }
        // Event id 17 asks configVM to reload its configuration.
        EventHub.getInstance().observe(this).withIds(17).subscribe {
            configVM.refreshConfig()
        }
    }
    override fun createBinding(): ActivityMainBinding {
        // Binds this activity into the layout so its binding expressions can refer to it.
        return ActivityMainBinding.inflate(layoutInflater).apply{
           setActivity(this@MainActivity)
        }
    }

    override fun initView() {
        binding.viewPager.adapter = pagerAdapter
        // 为空时用默认菜单列表
        menuList =  BaseFitUpConfigurator.instance.fitUp?.setting?.menus?.list?.toList()?.takeIf { it.isNotEmpty() }
            ?: FitUpBottomMenu.generateDefaultMenuList()
        binding.viewPager.offscreenPageLimit = 10
        menuAdapter.setList(menuList)
        // One span per menu item places every item in a single row.
        binding.menuRecycler.layoutManager = GridLayoutManager(this,menuList.size)
        // Runs after menuList is set because handleIntent reads it.
        handleIntent(intent)
        if (!NotificationUtils.areNotificationsEnabled()) {
            val cache = CacheStore
            // The flag is recorded before the dialog shows, so it does not depend on whether the
            // user accepts or dismisses it.
            if (!cache.isPushNoticeDialogShown()) {
                cache.markPushNoticeDialogShown()
                AlertDialogUtil.showOkCancel(
                    this,
                    title = getString(R.string.push_enable_notification),
                    messageText = getString(R.string.push_notice_explain),
                    okText = getString(R.string.push_yes_enable),
                    cancelText = getString(R.string.push_not_now),
                    onOk = { ShareUtils.openNotificationSettings(this@MainActivity) }
                )
            }
        }
    }


    /**
     * Routes each new intent through handleIntent so the requested tab is shown and the menu
     * selection follows it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)

    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge count whenever the screen returns to the foreground.
        cartVM.loadCartCount()
    }
    companion object {
        /**
         * Extension properties kept as intent extras through the delegates; start writes them,
         * handleIntent and fragmentList read them.
         */
        private var Intent.currentMenuValueKey: String
            by StringIntentExtra()
        private var Intent.isChangeLanguage:Boolean
            by BooleanIntentExtra()

        /**
         * With isFormPush the intent clears the existing task and starts a new one without a
         * transition animation; otherwise it is a plain start, and either way a null param falls
         * back to "home".
         */
        fun start(
            context: Context,
            param: String? = "home",
            isFormPush: Boolean = false,
            isChangeLanguage: Boolean = false
        ) {
            val intent = Intent(context, MainActivity::class.java)

            intent.isChangeLanguage =  isChangeLanguage
            if (isFormPush) {
                intent.currentMenuValueKey = param ?: "home"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0, 0)
            } else {
                intent.currentMenuValueKey = param ?: "home"
                context.startActivity(intent)
            }

        }
    }

}
