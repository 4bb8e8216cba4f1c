/*
 * Fills each page of a member-centre banner carousel with a level's icon, cover image and name.
 * The icon is hidden, keeping its space, when it is missing. A missing cover falls back to a
 * default background. The "member" module settings in the shared fit-up configuration can then
 * override whether the icon and name show.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import androidx.databinding.DataBindingUtil
import app.binding.ImageBindingAdapters
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.databinding.ItemMemberCentreBannerBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.townew.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MemberCentreBannerAdapter : BaseBannerAdapter<MemberCentre>() {
    override fun bindData(holder: BaseViewHolder<MemberCentre>, data: MemberCentre, position: Int, pageSize: Int) {
        // This binds to the page view inflated from getLayoutId. If the view yields no binding,
        // the page is left unfilled.
        val binding = DataBindingUtil.bind<ItemMemberCentreBannerBinding>(holder.itemView)
        binding?.apply {
            if (data.icon.isNullOrEmpty()) member.invisible() else {
                member.visible()
                ImageBindingAdapters.bindImageUrl(member, data.icon)
            }
            if(data.cover.isNullOrEmpty()) bannerImage.setImageResource(R.drawable.member_background_default) else  ImageBindingAdapters.bindImageUrl(bannerImage, data.cover)
            this.name.text = data.name
            // Only the first menu with module "member" is used. If there is none, the visibility
            // set above stands. showMemberNameIcon receives one action that shows the name and one
            // that removes both icon and name.
            BaseFitUpConfigurator.instance.fitUp?.menus?.filter { it.module == "member" }?.takeIf { it.isNotEmpty() }
                ?.first()?.data?.showMemberNameIcon({ name.visible() }) {
                    member.gone()
                    name.gone()
                }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_member_centre_banner
    }
}
