/*
 * Shows a bottom dialog that lists the refund details of one order. newInstance stores the order
 * id in the arguments, and initData reads it and asks MineOrderVM to load the refund details. The
 * observer copies each emitted list into refundDetailAdapter, which is reached through the
 * fragment that createBinding hands to the binding. The close button dismisses the dialog.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseBottomWrapHeightDialogFrag
import com.raldavik.raldavik.databinding.DialogFragRefundDetailBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.order.RefundDetailAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM

class RefundDetailDialogFrag : BaseBottomWrapHeightDialogFrag<DialogFragRefundDetailBinding>() {

    companion object RefundDetailArgs {
        /**
         * The property is a nullable String, so a missing argument reads as null and initData
         * skips the load.
         */
        private var Bundle.orderId: String? by BundleStringDelegate()

        fun newInstance(orderId: String): RefundDetailDialogFrag {
            val bundle = Bundle()
            bundle.orderId = orderId

            val frag = RefundDetailDialogFrag()
            frag.arguments = bundle
            return frag
        }
    }

    private val vm: MineOrderVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mineOrderVMFactory())[MineOrderVM::class.java]
    }

    /**
     * The adapter is public, so it can be reached through the fragment set on the binding. It is
     * lazy, so the same adapter instance serves every refundDetails emission.
     */
    val refundDetailAdapter by lazy { RefundDetailAdapter() }

    override fun initData() {
        arguments?.apply {
            orderId?.let {
                vm.loadRefundDetails(it)
            }
        }
    }

    override fun createBinding(): DialogFragRefundDetailBinding {
        return DialogFragRefundDetailBinding.inflate(layoutInflater).apply {
            setRefundDetailDialogFrag(this@RefundDetailDialogFrag)
        }
    }

    override fun initObserver() {
        vm.refundDetails.observe(this) {
            // Each emission replaces the adapter's whole list with a mutable copy of the new
            // details.
            refundDetailAdapter.setList(it.toMutableList())
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick { dismiss() }
    }
}
