/*
 * Fetches the membership levels through MemberVM and shows them as pages of a banner, with rich
 * text underneath that follows the current page. initData asks the view model for the levels. The
 * centres observer passes each result to renderCentres, which shows the empty-state layout for a
 * null or empty list and otherwise builds the banner. Messages from the view model appear as
 * toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.databinding.ActivityMemberCentreBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.profiles.member.MemberCentreBannerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.townew.R

/**
 * Membership centre. Shows the member levels in a banner; the description below follows the
 * selected page. An empty list shows the empty-state layout instead.
 */
class MemberCentreActivity : BaseActivity<ActivityMemberCentreBinding>() {
  /**
   * Created on first access through the member factory; ViewModelProvider keeps the same MemberVM
   * for this activity across configuration changes.
   */
  val viewModel: MemberVM by lazy {
    ViewModelProvider(this, ViewModelFactories.memberFactory()).get(MemberVM::class.java)
  }

  override fun getStatusBarStyle(): String = "WHITE"

  override fun createBinding(): ActivityMemberCentreBinding =
    ActivityMemberCentreBinding.inflate(layoutInflater).apply {
      // Passes this activity to the layout's data-binding variable.
      setActivity(this@MemberCentreActivity)
    }

  override fun initView() {
    binding.headerView.setTitle(R.string.member_centre)
  }

  override fun initObserver() {
    // The list may be null, which renderCentres treats the same as empty.
    viewModel.centres.observe(this) { renderCentres(it) }
    viewModel.message.observe(this) { it.showToast(this) }
  }

  override fun initData() {
    viewModel.loadCentres()
  }

  /**
   * The divider is hidden on every result, whether or not the list is empty.
   */
  private fun renderCentres(list: List<MemberCentre>?) {
    binding.divider.gone()
    if (list.isNullOrEmpty()) {
      binding.memberLayout.visible()
    } else {
      binding.memberLayout.gone()
      // Fills in the first level's text before any page is selected; a null describe shows as an
      // empty string.
      binding.richTextView.setRichText(list.first().describe ?: "")
      binding.bannerPager
        .setAdapter(MemberCentreBannerAdapter())
        .setLifecycleRegistry(lifecycle)
        .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            // The position indexes the same list handed to create, so choosing page 2 shows
            // list[2].describe.
            binding.richTextView.setRichText(list[position].describe ?: "")
          }
        })
        .create(list)
    }
  }

  companion object {
    /**
     * Needs no extras; the levels are loaded in initData.
     */
    fun start(context: Context) {
      val intent = Intent(context, MemberCentreActivity::class.java)
      context.startActivity(intent)
    }
  }
}
