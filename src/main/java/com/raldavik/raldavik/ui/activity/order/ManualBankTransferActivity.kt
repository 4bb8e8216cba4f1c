/*
 * Shows the manual bank-transfer screen for one order: initData asks PayVM for the deposit
 * details, the copy buttons put each shown value on the clipboard, and the user attaches proof
 * images. Picking images rebuilds selectedImages, refreshes the adapter and requests an upload
 * certificate from MediaVM. When the certificate arrives, an OssUploader uploads each image that
 * lacks an ossUrl and writes the returned URL back by list index. Submit stays disabled until the
 * list is non-empty and every image has a URL; it then sends the URLs to PayVM, whose result opens
 * PaymentResultActivity and closes this screen.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.LoadingImage
import com.raldavik.raldavik.databinding.ActivityManualBankTransferBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.OssUploader
import com.raldavik.raldavik.support.PictureHelper
import com.raldavik.raldavik.ui.adapter.order.ProofAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class ManualBankTransferActivity : BaseActivity<ActivityManualBankTransferBinding>() {

    /**
     * The adapter's callbacks pass adapter positions that are used directly as indices into
     * selectedImages, so the adapter list and selectedImages must stay in the same order.
     */
    val proofAdapter by lazy {
        ProofAdapter().apply {
            deleteClickListener = { position ->
                AlertDialogUtil.showOkCancel(
                    this@ManualBankTransferActivity,
                    null,
                    getString(R.string.manual_bank_transfer_remove_image),
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    {
                        // Removes the item from the backing list and then from the adapter so both
                        // shrink together, then recomputes the button states from the shorter
                        // list; for example, removing one of three images shows the add button
                        // again.
                        selectedImages.removeAt(position)
                        removeAt(position)
                        updateAddButton()
                        updateSubmitEnabled()
                    }
                )
            }
            // The preview receives the whole selectedImages list with the tapped position as its
            // starting item.
            previewClickListener = { position ->
                PictureHelper.openExternalPreview(this@ManualBankTransferActivity, position, selectedImages)
            }
        }
    }

    /**
     * Holds the picked images in display order, each with its local media, loading flag and
     * uploaded ossUrl; it is a var because pickImages replaces it with a new list.
     */
    private var selectedImages = mutableListOf<LoadingImage>()
    /**
     * Holds the most recently created uploader, replaced each time a certificate arrives.
     */
    private var uploader: OssUploader? = null
    private val mediaVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mediaVMFactory())[MediaVM::class.java]
    }
    val payVM by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory())[PayVM::class.java]
    }

    companion object {
        /**
         * The order id travels as a string extra on the launching Intent and is read back through
         * intent.orderId for the fetch, the submit and the result screen.
         */
        private var Intent.orderId by StringIntentExtra()

        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ManualBankTransferActivity::class.java).apply {
                this.orderId = orderId
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityManualBankTransferBinding {
        val binding = ActivityManualBankTransferBinding.inflate(layoutInflater)
        binding.setActivity(this)
        return binding
    }

    override fun initView() {
        binding.headerView.setTitle(getString(R.string.manual_bank_transfer_title))
    }

    override fun initObserver() {
        // Both view models drive the same shared LoadingDialog instance, so either one can show or
        // dismiss it.
        payVM.loading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        // Any PayVM message is shown in a dialog, and acknowledging it closes the screen.
        payVM.message.observe(this) { msg ->
            AlertDialogUtil.showGot(this, msg.orEmpty(), getString(R.string.common_got)) {
                finish()
            }
        }
        // Either outcome passes the order id to PaymentResultActivity with SUCCESS or FAILED and
        // then finishes, so the user cannot resubmit from this screen.
        payVM.imagesUploaded.observe(this) { success ->
            if (success) {
                PaymentResultActivity.start(this, "SUCCESS", intent.orderId)
            } else {
                PaymentResultActivity.start(this, "FAILED", intent.orderId)
            }
            finish()
        }

        mediaVM.loading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        mediaVM.failed.observe(this) {
            if (it) {
                R.string.account_update_error.showToast(this)
            }
        }
        mediaVM.certificate.observe(this) { certificate ->
            val uploader = OssUploader(this, certificate)
            // The callback receives the index that was given to uploadBase64Image and updates that
            // image in place; it then refreshes the submit state and that adapter row inside
            // runOnUiThread.
            uploader.onUploaded = { url, index ->
                selectedImages[index].loading = false
                selectedImages[index].ossUrl = url
                runOnUiThread {
                    updateSubmitEnabled()
                    proofAdapter.updateItem(index, selectedImages[index])
                }
            }
            uploader.onFailure = {
                R.string.account_update_error.showToast(this)
            }
            this.uploader = uploader

            // Only images without an ossUrl are uploaded, so images kept from an earlier pick are
            // not sent again; entries without localMedia are skipped.
            selectedImages.forEachIndexed { index, loadingImage ->
                if (loadingImage.ossUrl.isNullOrBlank()) {
                    loadingImage.localMedia?.let {
                        this.uploader?.uploadBase64Image(it.compressPath, index)
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.addImage.setOnSingleClick { pickImages() }

        binding.submitButton.setOnSingleClick {
            val urlList = arrayListOf<String>()
            // Images whose ossUrl is null are left out of the list; updateSubmitEnabled normally
            // keeps this button disabled until every image has a URL.
            selectedImages.forEach { image -> image.ossUrl?.let { urlList.add(it) } }
            payVM.uploadPaymentImages(intent.orderId, urlList)
        }

        // Each copy button copies the text of its matching value view and shows the same toast.
        binding.orderNoCopy.setOnSingleClick {
            binding.orderNumberValue.getTextOrEmpty().copyToClipboard(this)
            getString(R.string.manual_bank_copied).showToast(this)
        }
        binding.orderAmountCopy.setOnSingleClick {
            binding.amountValue.getTextOrEmpty().copyToClipboard(this)
            getString(R.string.manual_bank_copied).showToast(this)
        }
        binding.accountNameCopy.setOnSingleClick {
            binding.accountNameValue.getTextOrEmpty().copyToClipboard(this)
            getString(R.string.manual_bank_copied).showToast(this)
        }
        binding.bsbCopy.setOnSingleClick {
            binding.bsbValue.getTextOrEmpty().copyToClipboard(this)
            getString(R.string.manual_bank_copied).showToast(this)
        }
        binding.accountNoCopy.setOnSingleClick {
            binding.accountNoValue.getTextOrEmpty().copyToClipboard(this)
            getString(R.string.manual_bank_copied).showToast(this)
        }
    }

    override fun initData() {
        payVM.fetchBankDeposit(intent.orderId)
    }

    private fun pickImages() {
        // The current selection is handed to the gallery. onResult swaps in the merged list,
        // updates the UI and fetches a fresh certificate for the image type, and the certificate
        // observer then starts the uploads for the new entries.
        PictureHelper.openGallery(this, selectedImages, onResult = { result ->
            selectedImages = toLoadingImages(result)
            updateAddButton()
            updateSubmitEnabled()
            proofAdapter.setList(selectedImages.toList())
            val type = "image"
            mediaVM.fetchCertificate(type)
        })
    }

    // Keeps the already picked images (and their upload state) that are still selected.
    private fun toLoadingImages(medias: List<LocalMedia>): MutableList<LoadingImage> {
        val result = mutableListOf<LoadingImage>()
        // The first three existing images go into these slots; an unfilled slot keeps an empty
        // LoadingImage whose localMedia is null, so its realPath compares as null.
        var first = LoadingImage()
        var second = LoadingImage()
        var third = LoadingImage()

        selectedImages.forEachIndexed { index, loadingImage ->
            if (index == 0) {
                first = loadingImage
            }
            if (index == 1) {
                second = loadingImage
            }
            if (index == 2) {
                third = loadingImage
            }
        }

        // Each returned media is matched by realPath against the slots: a match reuses that
        // LoadingImage together with its ossUrl, and any other path becomes a new loading entry.
        // For example, with A and B held and the gallery returning B and C, the result is B reused
        // followed by C new.
        medias.forEach { media ->
            when (media.realPath) {
                first.localMedia?.realPath -> {
                    first.localMedia?.let { result.add(first) }
                }
                second.localMedia?.realPath -> {
                    second.localMedia?.let { result.add(second) }
                }
                third.localMedia?.realPath -> {
                    third.localMedia?.let { result.add(third) }
                }
                else -> {
                    result.add(LoadingImage(loading = true, localMedia = media))
                }
            }
        }
        // Empties the previous list object; the caller then assigns the returned list to
        // selectedImages.
        selectedImages.clear()
        return result
    }

    private fun updateAddButton() {
        // The add button hides once three images are held and shows again below three.
        if (selectedImages.size >= 3) {
            binding.addImage.gone()
        } else {
            binding.addImage.visible()
        }
    }

    private fun updateSubmitEnabled() {
        // all() is true for an empty list, so the isNotEmpty check is what keeps submit disabled
        // with no images; a single image still uploading, with a blank ossUrl, also disables it.
        val allFinal = selectedImages.all { loadingImage ->
            !loadingImage.ossUrl.isNullOrBlank()
        }
        binding.submitButton.isEnabled = selectedImages.isNotEmpty() && allFinal
    }

    override fun getStatusBarStyle(): String =
        "WHITE"
}
