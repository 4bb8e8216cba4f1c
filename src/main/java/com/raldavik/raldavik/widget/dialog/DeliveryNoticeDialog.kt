/*
 * Shows a fixed dialog fragment that displays a title and notice text taken from its arguments
 * Bundle, with a close button that dismisses it. newInstance stores both strings through Bundle
 * extension properties backed by BundleStringDelegate, and initData reads them back through the
 * same properties, so the fragment should be created with newInstance.
 */
package com.raldavik.raldavik.widget.dialog

import android.os.Bundle
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.databinding.DialogDeliveryNoticeBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.setOnSingleClick

class DeliveryNoticeDialog : BaseFixedDialogFrag<DialogDeliveryNoticeBinding>() {
    companion object {
        fun newInstance(title: String, notice: String): DeliveryNoticeDialog {
            val bundle = Bundle().apply {
                this.notice = notice
                this.title = title
            }
            return DeliveryNoticeDialog().apply {
                arguments = bundle
            }
        }

        var Bundle.title: String by BundleStringDelegate()
        var Bundle.notice: String by BundleStringDelegate()
    }

    override fun initData() {
        // If arguments are null, both text views keep their layout defaults.
        arguments?.let{
            binding.noticeText.text = it.notice
            binding.titleText.text = it.title
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick { dismiss() }
    }

    override fun createBinding(): DialogDeliveryNoticeBinding {
        return DialogDeliveryNoticeBinding.inflate(layoutInflater)
    }

}
