/*
 * Binds each LoginRelation row in a list of alternative login methods. A tap on the label is
 * passed to onLoginRelationClick. The row whose type matches the last login type cached in
 * CacheStore gets its indicator shown. The loginTypeId picks the icon and label. Only types 5 and
 * 7 get a button; any other type has its button layout set to zero size and hidden.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.databinding.ItemLogionThirdMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import app.localcache.CacheStore
import com.raldavik.townew.R

class LoginThirdMethodAdapter : BaseQuickAdapter<LoginRelation, BaseDataBindingHolder<ItemLogionThirdMethodBinding>>(R.layout.item_logion_third_method) {

    /**
     * Set by the owner before rows are bound, and it receives the LoginRelation whose label was
     * tapped; while it is null, taps do nothing.
     */
    var onLoginRelationClick: ((LoginRelation) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLogionThirdMethodBinding>, item: LoginRelation) {
        holder.dataBinding?.labelText?.setOnSingleClick {
            onLoginRelationClick?.invoke(item)
        }

        // CacheStore is read again for every bound row. Rows are recycled, so both branches below
        // are needed to clear an indicator left by an earlier item. For example, with a cached
        // type of 7, only the row whose loginTypeId is 7 gets the indicator.
        val lastType = CacheStore.getLastLoginType()
        if (item.loginTypeId == lastType) {
            holder.dataBinding?.lastLoginIndicator.visible()
        } else {
            holder.dataBinding?.lastLoginIndicator.gone()
        }

        when (item.loginTypeId) {
            5 -> {
                holder.dataBinding?.buttonLayout.visible()
                holder.dataBinding?.labelText?.run {
                    val drawable = this.context.resources.getDrawable(R.drawable.wechat_ic_black)
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size here; without this the icon would have an empty bounds
                    // rect.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    this.setCompoundDrawables(drawable, null, null, null)
                    text = context.getString(R.string.login_with_wechat)
                }
            }
            7 -> {
                holder.dataBinding?.buttonLayout.visible()
                holder.dataBinding?.labelText?.run {
                    val drawable = this.context.resources.getDrawable(R.drawable.facebook_ic_black)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    this.setCompoundDrawables(drawable, null, null, null)
                    text = context.getString(R.string.login_with_facebook)
                }
            }
            else -> {
                // Unsupported login types take no space in the list
                holder.dataBinding?.buttonLayout?.layoutParams?.width = 0
                holder.dataBinding?.buttonLayout?.layoutParams?.height = 0
                holder.dataBinding?.buttonLayout.gone()
            }
        }
    }

}
