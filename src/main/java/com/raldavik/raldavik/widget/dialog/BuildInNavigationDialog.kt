/*
 * An anchored popup with four navigation entries. Home, cart and profiles each start MainActivity
 * with a different key, and search starts SearchActivity. Click handlers are wired in onCreate,
 * after the layout is bound, because setEvents needs the binding.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.raldavik.databinding.DialogNavigationBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.townew.R

class BuildInNavigationDialog(context: Context) : AttachPopupView(context) {

    private lateinit var binding: DialogNavigationBinding

    /**
     * Reads binding, so it must run only after onCreate has assigned it.
     */
    private fun setEvents() {

        binding.naviHome.setOnSingleClick {
            // The string is the key that MainActivity.start receives. The cart and profiles
            // handlers reuse the same activity with other keys.
            MainActivity.start(context, "home")
        }

        binding.naviSearch.setOnSingleClick {
            SearchActivity.start(context)
        }

        binding.naviCart.setOnSingleClick {
            MainActivity.start(context, "cart")
        }

        binding.naviProfiles.setOnSingleClick {
            MainActivity.start(context, "profiles")
        }
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogNavigationBinding>(popupImplView)?.run {
            binding = this
        }
        // Must follow the bind above, or the lateinit binding would be read unset.
        setEvents()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_navigation
}
