/*
 * Shows the points history, with pull-to-refresh and a "view more" button for further records.
 * Registering the refresh listener and then calling autoRefresh starts the first load: onRefresh
 * reloads the records and the points rules. initialRecords replaces the list and hides the
 * shimmer, while moreRecords appends. hasMore shows or hides the "view more" text, and pointsRules
 * builds the dialog that the rules text opens. recordsLoading drives the shared LoadingDialog.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.databinding.ActivityMyPointsBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.profiles.member.PointRecordAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PointsRuleDialog
import com.raldavik.townew.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.localcache.CacheStore

/**
 * Points history with pull-to-refresh, "view more" paging and the points rule dialog.
 */
class MyPointsActivity : BaseActivity<ActivityMyPointsBinding>() {
  /**
   * Stays null until pointsRules emits, so tapping the rules text before then does nothing. Each
   * new rule list replaces the dialog.
   */
  private var ruleDialog: PointsRuleDialog? = null

  val viewModel: MemberVM by lazy {
    ViewModelProvider(this, ViewModelFactories.memberFactory()).get(MemberVM::class.java)
  }

  val pointRecordAdapter: PointRecordAdapter by lazy { PointRecordAdapter() }

  override fun getStatusBarStyle(): String = "WHITE"

  override fun createBinding(): ActivityMyPointsBinding =
    ActivityMyPointsBinding.inflate(layoutInflater).apply {
      setActivity(this@MyPointsActivity)
    }

  override fun initView() {
    // One cached name for the points unit fills the header, the label and the rules link.
    val pointsName = CacheStore.getPointsName(this)
    binding.headerView.setTitle(pointsName)
    binding.labelText.text = pointsName
    // The name is formatted into the placeholder string resource.
    binding.rulesText.text = getString(R.string.placeholder_member_rule, pointsName)
  }

  override fun initListener() {
    binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    binding.rulesText.setOnSingleClick {
      ruleDialog?.show()
    }
    binding.viewMoreText.setOnSingleClick {
      viewModel.loadMoreRecords()
    }
    // Called after the refresh listener is set, so this automatic refresh is what runs onRefresh
    // and makes the first request; initData is not overridden here.
    binding.refreshLayout.autoRefresh()
  }

  override fun initObserver() {
    viewModel.recordsLoading.observe(this) { showLoading(it) }
    viewModel.initialRecords.observe(this) { renderPoints(it) }
    viewModel.moreRecords.observe(this) { renderRecords(it) }
    viewModel.hasMore.observe(this) { updateRuleStyle(it) }
    viewModel.pointsRules.observe(this) { createRuleDialog(it) }
    viewModel.message.observe(this) { it.showToast(this) }
  }

  private fun onRefresh(refreshLayout: RefreshLayout) {
    // Records and rules are requested together, so each refresh also rebuilds the rules dialog.
    viewModel.reloadRecords()
    viewModel.loadPointsRules()
  }

  private fun showLoading(show: Boolean) {
    // LoadingDialog is a single shared instance, shown and dismissed as recordsLoading changes.
    if (show) LoadingDialog.instance.show(this) else LoadingDialog.instance.dismiss()
  }

  private fun renderPoints(list: List<PointRecord>?) {
    // A null or empty first page hides the list instead of showing an empty card.
    if (list.isNullOrEmpty()) {
      binding.recordList.gone()
    } else {
      binding.recordList.visible()
      pointRecordAdapter.setList(list.toMutableList())
    }
    // The shimmer is hidden after every first-page result, including an empty one.
    binding.shimmer.gone()
  }

  private fun renderRecords(list: List<PointRecord>) {
    // Appends without clearing; a refresh goes through initialRecords, which replaces the list.
    pointRecordAdapter.addData(list)
  }

  private fun updateRuleStyle(hasMore: Boolean) {
    // The background switches between the two white drawables, depending on whether "view more"
    // sits below the list.
    if (hasMore) {
      binding.viewMoreText.visible()
      binding.recordList.setBackgroundResource(R.drawable.shape_white_top_r8)
    } else {
      binding.viewMoreText.gone()
      binding.recordList.setBackgroundResource(R.drawable.shape_white_r8)
    }
  }

  private fun createRuleDialog(list: List<PointsRule>) {
    // Builds the dialog in advance so the rules click only needs to call show.
    ruleDialog = PointsRuleDialog(this, list)
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, MyPointsActivity::class.java)
      context.startActivity(intent)
    }
  }
}
