/*
 * Lists redeemable vouchers with pull-to-refresh and paging, lets the user pick one or several,
 * and asks for confirmation before passing their ids to VoucherVM for redemption. The view model
 * drives the screen through LiveData: a refreshed page replaces the adapter list, later pages are
 * appended, a has-more flag toggles load-more, and the ids it reports as redeemed open
 * VoucherRedeemedActivity. The select-all check box, the redeem button and each item's isChecked
 * flag are kept in step in both directions.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityRedeemBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class RedeemActivity : BaseActivity<ActivityRedeemBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RedeemActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved lazily through ViewModelProvider, so every access returns the same VoucherVM scoped
     * to this activity.
     */
    val vm : VoucherVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideVoucherVMFactory()).get(VoucherVM::class.java)
    }

    // Also referenced from the layout through the bound activity
    val voucherAdapter by lazy {
        VoucherAdapter(true).apply {
            // Runs after each item toggle. The select-all box is checked only when every item is
            // checked, so 3 of 3 gives checked and 2 of 3 gives unchecked. The redeem button is
            // enabled while at least one item is checked.
            selectionChangeListener = {
                val all = data.filter {
                    it.isChecked
                }
                binding.checkBox.isChecked = all.size == this.data.size
                binding.borderFillTextView.isEnabled = all.isNotEmpty()
            }
            // Tapping a single item skips the selection and, after confirmation, redeems only that
            // voucher's id.
            itemClickListener = {
                showRedeemVoucherDialog {
                    vm.redeemVouchers(mutableListOf(it.id))
                }
            }
        }
    }


    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun createBinding(): ActivityRedeemBinding {
        return ActivityRedeemBinding.inflate(layoutInflater).apply {
            setActivity(this@RedeemActivity)
        }
    }

    override fun initObserver() {
        // Shows the shared loading dialog while savingState is true and dismisses it when the flag
        // turns false.
        vm.savingState.observe(this) {
            if (it) {
                LoadingDialog.instance.show(this@RedeemActivity)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        // Whatever the result, the placeholder is hidden once the first page arrives. An empty
        // page shows the empty view and turns off load-more. Otherwise the page replaces the whole
        // adapter list.
        vm.refreshedVoucherListState.observe(this) {
            binding.placeholderView.gone()
            if (it.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.emptyView.visible()
                binding.recyclerView.gone()
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
                binding.emptyView.gone()
                binding.recyclerView.visible()
                voucherAdapter.setList(it.toMutableList())
            }
        }

        vm.allVoucherListState.observe(this) {
            // Pages after the first are appended to the current list rather than replacing it.
            voucherAdapter.addData(it.toMutableList())
        }

        vm.hasMoreState.observe(this) {
            // This can override the load-more flag that the refresh observer set, whenever the
            // view model reports whether more pages exist.
            binding.refreshLayout.setEnableLoadMore(it)
        }

        vm.redeemedIdsState.observe(this) {
            VoucherRedeemedActivity.start(this, it as ArrayList<Int>)
        }

        vm.message.observe(this) {
            it.showToast(this)
        }
    }

    override fun initData() {
        // Triggers the refresh listener from code, which starts the first page load.
        binding.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            vm.refreshCustomVoucherList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            vm.loadMoreCustomVoucherList()
        }

        // The box's new state is written into every item in place, so the whole list is redrawn
        // afterwards.
        binding.checkBox.setOnSingleClick {
            if (binding.checkBox.isChecked) {
                voucherAdapter.data.forEach {
                    it.isChecked = true
                }
                binding.borderFillTextView.isEnabled = true
            } else {
                voucherAdapter.data.forEach {
                    it.isChecked = false
                }
                binding.borderFillTextView.isEnabled = false
            }
            voucherAdapter.notifyDataSetChanged()
        }

        binding.borderFillTextView.setOnSingleClick {
            // The checked ids are captured before the dialog opens, so toggling items while it is
            // shown does not change what gets redeemed.
            val checkedIdList = voucherAdapter.data.filter {
                it.isChecked
            }.map {
                it.id
            }
            showRedeemVoucherDialog {
                vm.redeemVouchers(checkedIdList)
            }
        }
    }

    /**
     * okClickListener runs only when the user confirms; cancelling does nothing.
     */
    private fun showRedeemVoucherDialog(okClickListener: () -> Unit) {
        AlertDialogUtil.showOkCancel(this, messageText = getString(R.string.voucher_redeem_notice),
            onOk = {
                okClickListener.invoke()
            }, okText = getString(R.string.common_confirm), cancelText = getString(R.string.common_cancel))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that comes back, whatever its request or result code, also closes this
        // screen.
        finish()
    }

}
