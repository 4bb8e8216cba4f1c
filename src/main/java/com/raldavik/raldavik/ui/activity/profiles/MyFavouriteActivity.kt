/*
 * Builds the favourites screen's tabs from the type/value pairs that the view model loads. Each
 * type becomes a MyFavouriteFrag page and its value becomes that tab's title. initData triggers
 * loadTypes, and the types observer hides the shimmer and rebuilds the pager and indicator from
 * the fragments and tabNames lists, which stay index-aligned. Messages from the view model are
 * shown as icon toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.databinding.ActivityMyFavouriteBinding
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM
import com.raldavik.townew.R

class MyFavouriteActivity : BaseActivity<ActivityMyFavouriteBinding>() {

    private val vm: MyFavouriteVM by lazy {
        ViewModelProvider(this, ViewModelFactories.favouriteFactory())
            .get(MyFavouriteVM::class.java)
    }

    /**
     * fragments[i] and tabNames[i] describe the same tab, and only createFragments fills them,
     * always together.
     */
    private val fragments: ArrayList<MyFavouriteFrag> = ArrayList()
    private val tabNames: ArrayList<String> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyFavouriteActivity::class.java))
        }
    }


    override fun createBinding(): ActivityMyFavouriteBinding {
        return ActivityMyFavouriteBinding.inflate(layoutInflater).apply {
            setActivity(this@MyFavouriteActivity)
        }
    }

    override fun initObserver() {
        // A null or empty list still reaches createFragments, which then builds the single
        // fallback tab.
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
        binding.header.setTitle(R.string.profiles_my_favorite)
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    /**
     * The lists are cleared before they are filled, so every emission of types replaces any tabs
     * that are already there.
     */
    private fun createFragments(types: List<TypeValue>?) {
        binding.shimmer.gone()
        fragments.clear()
        tabNames.clear()

        // Without any types, fall back to a single product tab
        if (types.isNullOrEmpty()) {
            fragments.add(MyFavouriteFrag.newInstance("product"))
            tabNames += getString(R.string.common_product)
        } else {
            types.forEach {
                // For example, two types A and B with values "Shoes" and "Bags" give two pages
                // built with A and B, titled "Shoes" and "Bags" in that order.
                fragments.add(MyFavouriteFrag.newInstance(it.type))
                tabNames += it.value
            }
        }

        // A new adapter is set on every call, wrapping the same fragments list that was just
        // refilled.
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, fragments)
        binding.indicator.bindViewPager(
            context = this,
            viewPager = binding.viewPager,
            tabNameList = tabNames
        )
    }

    private fun showMessageTip(message: String?) {
        // The message is passed on as received, null included; there is no blank check here.
        message.showIconToast(this)
    }

}
