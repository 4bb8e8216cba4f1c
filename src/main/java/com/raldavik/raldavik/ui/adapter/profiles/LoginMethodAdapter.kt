/*
 * Shows one login button per LoginRelation, labelled by its numeric loginTypeId, and forwards
 * button taps to itemClickListener. A badge marks the row whose type matches the last login type
 * read from CacheStore. Rows with an id that has no label are collapsed to zero size and hidden.
 * Because rows are recycled, each supported branch calls restoreRowSize and makes the row visible
 * again before setting its label.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.databinding.ItemLogionMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import app.localcache.CacheStore

class LoginMethodAdapter : BaseQuickAdapter<LoginRelation, BaseDataBindingHolder<ItemLogionMethodBinding>>(R.layout.item_logion_method) {

    var itemClickListener: ((LoginRelation) -> Unit)? = null

    /** Gives a row that an unsupported type collapsed the layout's size back. */
    private fun restoreRowSize(binding: ItemLogionMethodBinding?) {
        binding?.rowLayout?.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLogionMethodBinding>, loginRelation: LoginRelation) {
        val binding = holder.dataBinding
        binding?.methodButton?.setOnSingleClick {
            itemClickListener?.invoke(loginRelation)
        }
        // Read on every bind, so the badge reflects the cache as it is when each row is drawn.
        val lastLoginType = CacheStore.getLastLoginType()
        if (loginRelation.loginTypeId == lastLoginType) {
            binding?.lastLoginBadge?.visible()
        } else {
            binding?.lastLoginBadge?.gone()
        }

        // Ids 1 and 2 get the two phone labels, and 3 and 4 share the email label. For example, id
        // 5 falls to else and is collapsed.
        when (loginRelation.loginTypeId) {
            1 -> {
                restoreRowSize(binding)
                binding?.rowLayout?.visible()
                binding?.methodButton?.text = context.getString(R.string.login_with_phone_code)
            }

            2 -> {
                restoreRowSize(binding)
                binding?.rowLayout?.visible()
                binding?.methodButton?.text = context.getString(R.string.login_with_phone_password)
            }

            3, 4 -> {
                restoreRowSize(binding)
                binding?.rowLayout?.visible()
                binding?.methodButton?.text = context.getString(R.string.login_with_email)
            }

            else -> {
                // 不支持的登录方式：收起并隐藏该项
                binding?.rowLayout?.layoutParams?.apply {
                    // Zero size together with gone keeps a hidden row from leaving an empty gap in
                    // the list.
                    width = 0
                    height = 0
                }
                binding?.rowLayout?.gone()
            }
        }
    }
}
