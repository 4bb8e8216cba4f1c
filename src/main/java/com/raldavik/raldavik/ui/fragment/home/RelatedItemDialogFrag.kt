/*
 * Shows a bottom sheet listing the items related to one video, whose id comes in through the
 * fragment arguments. initData asks blogVideoVM for the related list, and its observers fill the
 * adapter and the item-count text. Tapping a row's grab button redeems a coupon through couponVM
 * for logged-in users. The tapped row's position is kept in pendingPosition so that the success
 * observer can mark that row as grabbed.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseBottomSheetDialogFrag
import com.raldavik.raldavik.databinding.DialogFragRelatedItemBinding
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.content.RelatedItemAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class RelatedItemDialogFrag : BaseBottomSheetDialogFrag<DialogFragRelatedItemBinding>(){
    // 記錄當前點擊的券的位置
    private var pendingPosition: Int? = null

    val blogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoFactory()).get(BlogVideoVM::class.java)
    }

    private val couponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.couponFactory()).get(MyCouponVM::class.java)
    }

    val relationProductAdapter by lazy {
        RelatedItemAdapter().apply {
            onItemClick = {
                ProductDetailActivity.start(context, it)
            }
            // The position is saved before the redeem call because the redeem result comes back
            // later through redeemSuccess, which carries no row index.
            onGrabClick = { id, position ->
                if (LoginStatusManager.instance.isLoggedIn()) {
                    pendingPosition = position
                    couponVM.redeemCoupon(id)
                } else {
                    // When no user is logged in, only the login screen opens and no redeem request
                    // is sent.
                    LoginActivity.start(requireContext())
                }
            }

        }
    }

    companion object {
        // video id stored in the fragment arguments
        private var Bundle.videoId by IntBundleProperty()

        /**
         * The id written here into the arguments Bundle is read back through the same videoId
         * property in initData.
         */
        fun newInstance(videoId: Int): RelatedItemDialogFrag {
            val bundle = Bundle().apply {
                this.videoId = videoId
            }
            return RelatedItemDialogFrag().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {
        // Without arguments, nothing is loaded and the list stays empty.
        arguments?.let {
            blogVideoVM.loadRelatedVideos(it.videoId)
        }
    }

    override fun initObserver() {
        // This observer and the couponVM.loading observer both show and dismiss the same
        // LoadingDialog.instance.
        blogVideoVM.loading7.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext())
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        blogVideoVM.relationsLive.observe(this) {
            relationProductAdapter.setList(it.toMutableList())

            // The text shows the size of the received list, so three related items put 3 into the
            // blog_video_total_items format.
            binding.secondaryTextView.text =
                getString(R.string.blog_video_total_items, it.size)
        }

        blogVideoVM.message.observe(this) {
            it.showToast(requireContext())
        }

        couponVM.loading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext())
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        couponVM.redeemSuccess.observe(this) {
            if (it) {
                R.string.coupon_grabbed_successfully.showToast(requireContext())
                // If the saved position is 2, the code sets data[2].grabbed and rebinds only row 2
                // rather than the whole list.
                pendingPosition?.let { pos ->
                    relationProductAdapter.data[pos].grabbed = true
                    relationProductAdapter.notifyItemChanged(pos)
                }
            }
        }

        couponVM.errorMessage.observe(this) {
            // A null error message shows no toast.
            if (it != null) {
                it.showToast(requireContext())
            }
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick { dismiss() }
    }

    override fun createBinding() = DialogFragRelatedItemBinding.inflate(layoutInflater).apply {
        // The binding holds this fragment so the layout can refer to it.
        setRelatedItemDialogFrag(this@RelatedItemDialogFrag)
    }
}
