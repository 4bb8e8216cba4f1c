/*
 * Serves a fixed list of fragments to a ViewPager, where each position is the list index.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment, in list order. Pages are kept and get setUserVisibleHint as they are
 * shown and left, which the pages' lazy loading relies on.
 */
@Suppress("DEPRECATION")
class PagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Returns the list's own instance. The adapter asks only for pages not already held by the
     * FragmentManager.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
