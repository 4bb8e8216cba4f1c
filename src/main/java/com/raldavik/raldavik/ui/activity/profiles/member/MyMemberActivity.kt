/*
 * Shows one member's detail for the id carried in the launching intent. initData passes that id to
 * loadDetail, and the detail observer hands each result to renderDetail. renderDetail shows or
 * hides the cover, icon, description and rights list according to which fields are null or empty.
 * It then lets the first "member" menu of the fit-up config decide whether the name texts stay
 * visible. Click listeners open the member centre and the voucher wallet.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.DynamicMenu
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.databinding.ActivityMyMemberBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.ui.adapter.profiles.member.MemberRightsAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.townew.R
import app.binding.ImageBindingAdapters

/**
 * Member detail: cover, optional icon, description and the list of member rights.
 */
class MyMemberActivity : BaseActivity<ActivityMyMemberBinding>() {
  val viewModel: MemberVM by lazy {
    ViewModelProvider(this, ViewModelFactories.memberFactory()).get(MemberVM::class.java)
  }

  /**
   * Created once on first use; renderDetail replaces its contents through setList on each detail
   * that has rights.
   */
  val memberRightsAdapter: MemberRightsAdapter by lazy { MemberRightsAdapter() }

  override fun getStatusBarStyle(): String = "WHITE"

  override fun createBinding(): ActivityMyMemberBinding =
    ActivityMyMemberBinding.inflate(layoutInflater).apply {
      setActivity(this@MyMemberActivity)
    }

  override fun initView() {
    binding.headerView.setTitle(R.string.member_my_member)
  }

  override fun initListener() {
    binding.memberCentre.setOnSingleClick {
      MemberCentreActivity.start(this)
    }
    binding.voucherLayout.setOnSingleClick {
      VoucherWalletActivity.start(this)
    }
  }

  override fun initObserver() {
    // Runs renderDetail again for each new detail, so every visibility is set again from the
    // latest data.
    viewModel.detail.observe(this) { renderDetail(it) }
    viewModel.message.observe(this) { it.showToast(this) }
  }

  override fun initData() {
    // Reads the extra written by start through the StringIntentExtra delegate.
    viewModel.loadDetail(intent.id)
  }

  private fun renderDetail(detail: MemberDetail) {
    binding.divider.gone()
    // The avatar follows the icon field here, but the fit-up block below can hide it again.
    if (detail.icon.isNullOrEmpty()) binding.avatar.gone() else binding.avatar.visible()
    if (!detail.cover.isNullOrEmpty()) {
      // The image is loaded only for a non-empty cover, so an empty cover leaves the view
      // unchanged.
      ImageBindingAdapters.bindImageUrl(binding.coverImage, detail.cover)
    }
    if (detail.describe.isNullOrEmpty()) {
      // The heading and the body are hidden or shown together, so a heading never appears without
      // text.
      binding.memberIntroduceTop.gone()
      binding.memberIntroduce.gone()
    } else {
      binding.memberIntroduceTop.visible()
      binding.memberIntroduce.visible()
      binding.memberIntroduce.setRichText(detail.describe)
    }
    if (detail.memberWelfare.isNullOrEmpty()) {
      binding.rightsList.gone()
    } else {
      binding.rightsList.visible()
      // toMutableList builds a new list, so changes made by the adapter never reach detail's own
      // list.
      memberRightsAdapter.setList(detail.memberWelfare.toMutableList())
    }

    // The first "member" menu of the fit-up config decides whether name and icon are shown
    BaseFitUpConfigurator.instance.fitUp?.menus
      ?.filterTo(ArrayList<DynamicMenu>()) { it.module == "member" }
      ?.takeIf { it.isNotEmpty() }
      ?.first()?.data
      ?.showMemberNameIcon({
        // None of this runs if fitUp, its menus, a "member" menu or its data is missing; the name
        // texts then keep their layout visibility. This first block shows only the texts and
        // leaves the avatar as the icon check set it.
        binding.nameText.visible()
        binding.nicknameText.visible()
      }, {
        // This block also hides the avatar, which overrides the icon check above.
        binding.avatar.gone()
        binding.nameText.gone()
        binding.nicknameText.gone()
      })
  }

  companion object {
    /**
     * A private extension, so only start and initData read or write this extra.
     */
    private var Intent.id by StringIntentExtra()

    fun start(context: Context, id: String) {
      val intent = Intent(context, MyMemberActivity::class.java)
      // The id is stored on the intent so that initData can pass it to loadDetail.
      intent.id = id
      context.startActivity(intent)
    }
  }
}
