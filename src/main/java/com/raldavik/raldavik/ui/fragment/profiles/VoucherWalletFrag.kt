/*
 * Shows the vouchers of one status in a pull-to-refresh list backed by VoucherVM. The status comes
 * from the fragment arguments set by newInstance. A refresh, including the automatic one started
 * in initView, passes that status to refreshVoucherList, while load-more asks the view model for
 * the next page without it. The view model answers through LiveData: a full list replaces the
 * adapter contents, a custom list is appended, a has-more flag toggles load-more, and messages
 * become toasts.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.databinding.FragVoucherWalletBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherActivity
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM

//优惠券钱包
class VoucherWalletFrag : BaseFrag<FragVoucherWalletBinding>() {
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.provideVoucherVMFactory()).get(VoucherVM::class.java)
    }
    val voucherAdapter by lazy { VoucherAdapter(false).apply {
            // Only the patterns "customer" and "shop" lead anywhere: customer opens the scanner
            // and shop opens the voucher screen for that voucher's id, while any other pattern
            // ignores the tap.
            itemClickListener = { voucher ->
                when (voucher.pattern) {
                    "customer" -> ScannerActivity.start(context as FragmentActivity)
                    "shop" -> VoucherActivity.start(context, voucher.id)
                }
            }
        }
    }

    override fun createBinding(): FragVoucherWalletBinding {
        return FragVoucherWalletBinding.inflate(layoutInflater).apply {
            setFragment(this@VoucherWalletFrag)
        }
    }

    override fun initView() {
        // Firing the refresh here sends the first load through the same refresh listener and
        // reloadVouchers path as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun initObserver() {
        viewModel.voucherListState.observe(this) { showVouchers(it) }
        viewModel.customVoucherListState.observe(this) { appendVouchers(it) }
        viewModel.hasMoreState.observe(this) { setLoadMoreEnabled(it) }
        viewModel.message.observe(this) { showMessage(it) }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { reloadVouchers() }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreVouchers() }
    }

    private fun reloadVouchers() {
        // If there is no status argument, no request is made and the refresh indicator is left to
        // the view model's reply.
        arguments?.voucherStatus?.let { status ->
            viewModel.refreshVoucherList(status)
        }
    }

    private fun loadMoreVouchers() {
        viewModel.loadMoreVoucherList()
    }

    private fun showVouchers(vouchers: List<Voucher>) {
        binding.divider.gone()
        // An empty result turns off load-more and shows the empty view, since there is no page to
        // extend; a later hasMoreState value can still change load-more.
        if (vouchers.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.emptyView.visible()
            binding.recyclerView.gone()
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.emptyView.gone()
            binding.recyclerView.visible()
            // toList() gives the adapter its own copy instead of the list held by the LiveData.
            voucherAdapter.setList(vouchers.toList())
        }
    }

    private fun appendVouchers(vouchers: List<Voucher>) {
        voucherAdapter.addData(vouchers.toList())
    }

    private fun setLoadMoreEnabled(enable: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enable)
    }

    private fun showMessage(message: String?) {
        message.showToast(requireContext())
    }

    companion object {
        /**
         * Private extension property that keeps the status inside the arguments Bundle, so
         * reloadVouchers can read it back.
         */
        private var Bundle.voucherStatus: String? by BundleStringDelegate()
        fun newInstance(status:String): VoucherWalletFrag {
            return VoucherWalletFrag().apply {
                arguments = Bundle().apply {
                    voucherStatus = status
                }
            }
        }
    }
}
