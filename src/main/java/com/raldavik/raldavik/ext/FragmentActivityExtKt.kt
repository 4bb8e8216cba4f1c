/*
 * Shortcuts that add, hide or show a fragment, each in its own transaction, and do nothing when
 * the fragment is null.
 */
package com.raldavik.raldavik.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.addFragment(@IdRes containerViewId: Int, fragment: Fragment?) {
    fragment?.let {
        // commit() schedules the transaction and does not run it at once; hide and show below
        // behave the same way.
        supportFragmentManager.beginTransaction().add(containerViewId, fragment).commit()
    }
}

fun FragmentActivity.hideFragment(fragment: Fragment?) {
    fragment?.let {
        supportFragmentManager.beginTransaction().hide(fragment).commit()
    }
}

fun FragmentActivity.showFragment(fragment: Fragment?) {
    fragment?.let {
        supportFragmentManager.beginTransaction().show(fragment).commit()
    }
}
