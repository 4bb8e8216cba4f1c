/*
 * Builds the liked-items screen as one pager page per type that the view model loads. Each type is
 * passed to a MyLikeFrag page and its value is used as the tab title. initData calls loadTypes,
 * and each types emission hides the shimmer, refills the fragments and tabNames lists in the same
 * order, and binds a new adapter and indicator. View model messages appear as icon toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.databinding.ActivityMyLikeBinding
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM
import com.raldavik.townew.R

class MyLikeActivity : BaseActivity<ActivityMyLikeBinding>() {

    /**
     * Unlike the other fields it is public, and it is created through the like factory on first
     * access.
     */
    val vm: MyLikeVM by lazy {
        ViewModelProvider(this, ViewModelFactories.likeFactory()).get(MyLikeVM::class.java)
    }

    /**
     * Index i in this list and in tabNames belong to the same tab, and both are refilled only in
     * createFragments.
     */
    private val fragments: ArrayList<MyLikeFrag> = ArrayList()
    private val tabNames: ArrayList<String> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyLikeActivity::class.java))
        }
    }

    override fun createBinding(): ActivityMyLikeBinding {
        return ActivityMyLikeBinding.inflate(layoutInflater).apply {
            setActivity(this@MyLikeActivity)
        }
    }

    override fun initObserver() {
        // Any emission, including null, rebuilds the tabs.
        vm.types.observe(this) {
            createFragments(it)
        }
        vm.message.observe(this) {
            showMessageTip(it)
        }
    }

    override fun initData() {
        vm.loadTypes()
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_like)
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    /**
     * The lists are cleared before they are filled, so a second emission of types replaces the
     * first set.
     */
    private fun createFragments(types: List<TypeValue>?) {
        binding.shimmer.gone()
        fragments.clear()
        tabNames.clear()

        // Without any types, fall back to a single product tab
        if (types.isNullOrEmpty()) {
            fragments.add(MyLikeFrag.newInstance("product"))
            tabNames += getString(R.string.common_product)
        } else {
            types.forEach {
                // Each entry adds a page for its type and a title from its value, so three types
                // give three tabs in list order.
                fragments.add(MyLikeFrag.newInstance(it.type))
                tabNames += it.value
            }
        }

        // Rebinding after the lists are filled makes the adapter and indicator see the finished
        // lists, not partial ones.
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, fragments)
        binding.indicator.bindViewPager(
            context = this,
            viewPager = binding.viewPager,
            tabNameList = tabNames
        )
    }

    private fun showMessageTip(message: String?) {
        // The message is forwarded unchanged, even when it is null.
        message.showIconToast(this)
    }
}
