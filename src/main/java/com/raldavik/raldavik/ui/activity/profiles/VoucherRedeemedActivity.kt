/*
 * Shows a list of redeemed vouchers for ids given by the caller. start puts the ids in the Intent
 * and launches this screen for a result. initData sends the ids to VoucherVM, and the
 * redeemedVoucherListState observer hides the shimmer and fills VoucherAdapter. The close button
 * simply finishes the activity.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherRedeemedBinding
import com.raldavik.raldavik.ext.IntegerArrayListIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM

class VoucherRedeemedActivity : BaseActivity<ActivityVoucherRedeemedBinding>() {

    val viewModel by lazy { ViewModelProvider(this, ViewModelFactories.factory()).get(VoucherVM::class.java) }

    val voucherAdapter by lazy { VoucherAdapter(false) }

    override fun createBinding() = ActivityVoucherRedeemedBinding.inflate(layoutInflater).apply { setActivity(this@VoucherRedeemedActivity) }

    override fun getStatusBarStyle() = "GLOBAL_THEME_COLOR"

    override fun initListener() {
        binding.closeButton.setOnSingleClick {
            // No result is set before finishing, so the caller's onActivityResult receives
            // RESULT_CANCELED for request 321.
            finish()
        }
    }

    override fun initData() {
        viewModel.fetchRedeemedVoucherList(intent.idList)
    }

    override fun initObserver() {
        viewModel.redeemedVoucherListState.observe(this) {
            binding.shimmerView.gone()
            // toList hands the adapter its own snapshot copy, not the view model's collection.
            voucherAdapter.setList(it.toList())
        }

        viewModel.message.observe(this) { it.showToast(this) }
    }

    companion object {

        /**
         * The ids are carried as an Integer ArrayList extra, which is why callers must pass an
         * ArrayList rather than any List.
         */
        private var Intent.idList: ArrayList<Int> by IntegerArrayListIntentExtra()

        fun start(activity: Activity, idList: ArrayList<Int>) {
            Intent(activity, VoucherRedeemedActivity::class.java).apply {
                this.idList = idList
            }.run {
                // Request code 321 lets the launching activity recognise this screen's return in
                // onActivityResult. A plain Context cannot start for a result, which is why this
                // takes an Activity.
                activity.startActivityForResult(this, 321)
            }
        }

    }
}
