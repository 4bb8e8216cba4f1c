/*
 * Renders profile menu entries from the item_profile_menu layout and turns a tap on an entry into
 * navigation, choosing the target screen by matching the entry's key string. Entries tied to the
 * user's own data check the login state on each tap and open the login screen instead when nobody
 * is signed in. The adapter's context is also handed to the layout as a binding variable.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.ProfileMenu
import com.raldavik.raldavik.databinding.ItemProfileMenuBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.ui.activity.profiles.AddressActivity
import com.raldavik.raldavik.ui.activity.profiles.LanguageActivity
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity
import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.townew.R

class ProfileMenuAdapter : BaseQuickAdapter<ProfileMenu,BaseDataBindingHolder<ItemProfileMenuBinding>>(R.layout.item_profile_menu){
    override fun convert(holder: BaseDataBindingHolder<ItemProfileMenuBinding>, item: ProfileMenu) {
        holder.dataBinding?.apply {
            this.setItem(item)
            this.setMenuContext(context)
            itemLayout.setOnSingleClick() {
                // Matching is on the literal key, so a key not listed here still displays but does
                // nothing when tapped. "customer" and "language" open without a login check.
                // Because the check runs at tap time, signing in or out takes effect without
                // rebinding the list.
                when(item.key){
                    "address" -> if(LoginStatusManager.instance.isLoggedIn()) AddressActivity.startNormal(context,true) else startLoginActivity()
                    "like" -> if(LoginStatusManager.instance.isLoggedIn()) MyLikeActivity.start(context) else startLoginActivity()
                    "customer" -> CustomServiceActivity.start(context)
                    "card" -> if(LoginStatusManager.instance.isLoggedIn()) MyCouponsActivity.start(context) else startLoginActivity()
                    "voucher" -> if(LoginStatusManager.instance.isLoggedIn()) VoucherWalletActivity.start(context) else startLoginActivity()
                    "collect" -> if(LoginStatusManager.instance.isLoggedIn())  MyFavouriteActivity.start(context) else startLoginActivity()
                    "language" -> LanguageActivity.start(context)
                }
            }
        }
    }

    /**
     * This is the fallback for every login-gated key. It uses the same adapter context as the
     * screens it replaces.
     */
    private fun startLoginActivity() {
        LoginActivity.start(context)
    }
}
