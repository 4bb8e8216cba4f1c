/*
 * Builds the profile screen: avatar, member badges, a points label and icon, order-count badges, a
 * configurable menu and a member banner. initView fills the menu and banner from
 * BaseFitUpConfigurator's fitUp data. initData checks LoginStatusManager: when logged in it asks
 * ProfilesVM and MemberVM to load, and otherwise it switches to the logged-out layout and ends the
 * refresh. Loaded data comes back through LiveData watched in initObserver, which hands it to
 * updateUserInfo and updateOrderCount. A pull-to-refresh, EventHub event id 12 and onResume all
 * reload through refreshLayout.autoRefresh, which leads back to initData.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import app.localcache.CacheStore
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.FitUpProfileMenu
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.databinding.FragProfilesBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.checkRange
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.bumptech.glide.Glide
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.adapter.profiles.MemberBadgeAdapter
import com.raldavik.raldavik.ui.adapter.profiles.ProfileMenuAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.townew.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ProfilesFrag : BaseFrag<FragProfilesBinding>() {
    companion object {
        fun newInstance(): ProfilesFrag {
            return ProfilesFrag()
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so initData's fetches and
     * initObserver's observers use the same instance; lazy creates it on first access.
     */
    val profilesVM: ProfilesVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.provideProfilesVMFactory()
        )[ProfilesVM::class.java]
    }

    val memberVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.provideMemberVMFactory()
        )[MemberVM::class.java]
    }


    /**
     * Filled only by updateUserInfo, from the user's members list.
     */
    val memberBadgeAdapter: MemberBadgeAdapter by lazy {
        MemberBadgeAdapter()
    }

    val menuAdapter: ProfileMenuAdapter by lazy {
        ProfileMenuAdapter()
    }

    /**
     * The fragment is handed to the binding through setFragment before the binding is returned to
     * the base class.
     */
    override fun createBinding(): FragProfilesBinding {
        val vb = FragProfilesBinding.inflate(layoutInflater)
        vb.setFragment(this)
        return vb
    }

    /**
     * The pull gesture and every autoRefresh call end here, so each refresh reruns the whole of
     * initData; the RefreshLayout argument is not used.
     */
    private fun onRefresh(@Suppress("UNUSED_PARAMETER") it: RefreshLayout) {
        initData()
    }

    /**
     * info may be null; then the avatar shows profiles_ic_head, which also serves as placeholder
     * and error image, the badge list is hidden and the points block is skipped.
     */
    private fun updateUserInfo(info: UserCenterInfo?) {

        Glide.with(this)
            .load(info?.cover.addImageFormatParams())
            .error(R.drawable.profiles_ic_head)
            .placeholder(R.drawable.profiles_ic_head)
            .into(binding.userAvatar);

        // A null or empty members list hides productList so no empty row is left; otherwise the
        // list is shown and the adapter's items are replaced.
        val list = info?.members?.toList()
        if (list == null || list.isEmpty()) {
            binding.productList.gone()
        } else {
            binding.productList.visible()
            memberBadgeAdapter.setList(list)
        }

        info?.let {
            val points = it.memberPoints
            // Plain let, not ?.let, so this block runs even when points or the name is null; any
            // null or empty name stores the member_points_text string instead. The value is saved
            // to CacheStore first, and vipText shows what CacheStore then returns.
            points?.customPointName.let {
                val cache = CacheStore
                if (it.isNullOrEmpty()) {
                    cache.savePointsName(getString(R.string.member_points_text))
                } else {
                    cache.savePointsName(it)
                }

                binding.vipText.text = cache.getPointsName(requireContext())
            }
            // Same pattern for the icon: a null or empty value stores the order_ic_points drawable
            // id, any other value stores the string, and vipIcon loads whatever getPointsIcon
            // returns.
            points?.customPointIcon.let {
                val cache = CacheStore
                if (it.isNullOrEmpty()) {
                    cache.setPointsIcon(R.drawable.order_ic_points)
                } else {
                    cache.setPointsIcon(it)
                }

                binding.vipIcon.loadImage(cache.getPointsIcon())
            }
        }
    }

    /**
     * checkRange picks one of two callbacks for each count: the first gets a number, shown through
     * toString, and the second gets a value that setBadgeText takes as it is.
     */
    private fun updateOrderCount(count: OrderCount) {
        count.unpaid.checkRange(
            between0AndNumber = {
                binding.unreadBadge.badge.setBadgeText(it.toString())
            },
            moreThanNumber = {
                binding.unreadBadge.badge.setBadgeText(it)
            }
        )
        count.unused.checkRange(
            between0AndNumber = {
                binding.messageBadge.badge.setBadgeText(it.toString())
            },
            moreThanNumber = {
                binding.messageBadge.badge.setBadgeText(it)
            }
        )
    }

    private fun openLoginActivity() {
        LoginActivity.start(requireContext())
    }

    /**
     * Used by initData's logged-out branch and by refreshLoginState. It resets the avatar to the
     * default drawable because Glide may still show an earlier user's cover, and it shows
     * pendingCountText, whose click opens login.
     */
    private fun showLoggedOutState() {
        binding.toolbarLayout.gone()
        binding.pendingCountText.visible()
        binding.unreadBadge.gone()
        binding.messageBadge.gone()
        binding.productList.gone()
        binding.couponLayout.gone()
        binding.userAvatar.setImageDrawable(
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                requireContext(), R.drawable.profiles_ic_head
            )
        )
    }

    /**
     * Runs from onResume. When logged in, autoRefresh fires the refresh listener, so the data is
     * reloaded on every resume.
     */
    private fun refreshLoginState() {
        if (!LoginStatusManager.instance.isLoggedIn()) {
            showLoggedOutState()
            return
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * The menu comes from fitUp.setting.users.list only when fitUp, setting, users and list are
     * all non-null; if any of them is null, the default menu list is used.
     */
    override fun initView() {
        val menus = BaseFitUpConfigurator.instance
            .fitUp?.takeIf {
                it.setting != null
            }
            ?.setting?.users?.list?.toList()
            ?: FitUpProfileMenu.generateDefaultProfileMenuList()
        menuAdapter.setList(menus)
        // Only the first menu whose module is "member" decides the banner: isShow true shows it,
        // and false or no such entry hides it.
        val list =
            BaseFitUpConfigurator.instance.fitUp?.menus?.toList()?.filter {
                it.module == "member"
            }
        if (list.isNullOrEmpty()) {
            binding.bannerLayout.gone()
        } else {
            val first = list.first()
            if (first.isShow) {
                binding.bannerLayout.visible()
            } else {
                binding.bannerLayout.gone()
            }
        }
    }

    override fun initData() {
        if (LoginStatusManager.instance.isLoggedIn()) {
            binding.pendingCountText.gone()
            profilesVM.fetchUserCenterInfo()
            profilesVM.fetchOrderCount()
            memberVM.loadPersonalPoints()
        } else {
            showLoggedOutState()
            binding.refreshLayout.finishRefresh()
        }

        // Badges flow in rows from the start edge and are centred across each row. The manager is
        // built inside initData, so every refresh installs a new one on productList.
        val manager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        binding.productList.layoutManager = manager
    }

    override fun initObserver() {
        // Event id 12 is subscribed here with the activity and again below with the fragment; each
        // subscription starts autoRefresh.
        EventHub.getInstance().observe(requireActivity()).withIds(12)
            .subscribe {
                binding.refreshLayout.autoRefresh()
            }
        // observe(this) ties delivery to the fragment's lifecycle.
        profilesVM.userCenterInfoState.observe(this) {
            updateUserInfo(it)
        }
        profilesVM.orderCountState.observe(this) {
            updateOrderCount(it)
        }
        EventHub.getInstance().observe(this)
            .withIds(12)
            .subscribe {
                binding.refreshLayout.autoRefresh()
            }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // The avatar checks login first, while toolbarLayout, which showLoggedOutState hides,
        // opens user information without a check.
        binding.userAvatar.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                UserInformationActivity.start(
                    requireActivity()
                )
            } else {
                openLoginActivity()
            }
        }
        binding.toolbarLayout.setOnSingleClick {
            UserInformationActivity.start(
                requireActivity()
            )
        }
        binding.pendingCountText.setOnSingleClick {
            openLoginActivity()
        }
        binding.cameraIcon.setOnSingleClick {
            SettingsActivity.start(
                requireContext()
            )
        }

        // Each order entry passes its own fixed second argument, 0 to 4, to
        // MineOrderActivity.start, and sends logged-out users to login.
        binding.orderCountText.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MineOrderActivity.start(
                    requireContext(), 0
                )
            } else {
                openLoginActivity()
            }
        }
        binding.ordersLayout.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MineOrderActivity.start(
                    requireContext(), 1
                )
            } else {
                openLoginActivity()
            }
        }
        binding.walletLayout.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MineOrderActivity.start(
                    requireContext(), 2
                )
            } else {
                openLoginActivity()
            }
        }
        binding.shopLayout.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MineOrderActivity.start(
                    requireContext(), 3
                )
            } else {
                openLoginActivity()
            }
        }

        binding.topLayout.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MineOrderActivity.start(
                    requireContext(), 4
                )
            } else {
                openLoginActivity()
            }
        }

        // The banner opens the member centre without a login check, unlike the coupon entry below.
        binding.bannerLayout.setOnSingleClick {
            MemberCentreActivity.start(
                requireContext()
            )
        }
        binding.couponLayout.setOnSingleClick {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MyPointsActivity.start(
                    requireContext()
                )
            } else {
                openLoginActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The login check is posted through balanceText to run 200 ms after onResume returns,
        // rather than inside onResume itself.
        binding.balanceText.postDelayed({ refreshLoginState() }, 200)
    }
}
