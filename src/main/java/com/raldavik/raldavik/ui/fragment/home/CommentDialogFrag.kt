/*
 * Dialog that lists and posts comments for one video through BlogVideoVM. newInstance packs the
 * video id and a keyboard flag into the arguments, and initView unpacks them; videoId must be set
 * this way before initData reads it to load comments. initObserver maps the view model's LiveData
 * onto the adapter, the count label, the empty-state title and the shared loading dialog. A delete
 * goes through a confirmation dialog that stores the row position in pendingPosition, and the
 * success observer later removes that row. New comments are sent from the keyboard action on the
 * input field.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.databinding.DialogFragCommentBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.content.CommentAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import kotlin.properties.Delegates

class CommentDialogFrag : BaseFixedDialogFrag<DialogFragCommentBinding>() {
    companion object {
        /**
         * These shared delegates back the private Bundle extension properties below, so
         * newInstance writes the same entries that initView reads.
         */
        private val videoIdBundleAccess = IntBundleProperty()
        private val shoeKeyboardBundleAccess = BundleBooleanProperty()

        private var Bundle.videoId: Int by videoIdBundleAccess
        private var Bundle.isShoeKeyboard: Boolean by shoeKeyboardBundleAccess

        fun newInstance(videoId: Int, isShoeKeyboard: Boolean): CommentDialogFrag {
            val args = Bundle()
            args.videoId = videoId
            args.isShoeKeyboard = isShoeKeyboard

            val fragment = CommentDialogFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reading videoId before it is assigned throws IllegalStateException, so null arguments in
     * initView make initData fail.
     */
    private var videoId by Delegates.notNull<Int>()

    val vm: BlogVideoVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.provideFactory()
        ).get(BlogVideoVM::class.java)
    }


    // Position of the comment whose deletion is pending
    private var pendingPosition: Int? = null

    val contentCommentAdapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            // Confirming only records the position and asks the view model to act on the comment
            // id; the row stays in the list until actionSucceededLive reports true.
            onCommentClick = { id, position ->
                AlertDialogUtil.showOkCancel(
                    requireActivity(),
                    null,
                    context.getString(R.string.blog_video_comments_delete_message),
                    context.getString(R.string.common_ok),
                    context.getString(R.string.common_cancel),
                    {
                        pendingPosition = position
                        vm.setCommentState(id)
                    },
                )
            }
        }
    }

    override fun createBinding(): DialogFragCommentBinding {
        return DialogFragCommentBinding.inflate(layoutInflater).also {
            it.fragment = this
        }
    }

    override fun initView() {
        val args = arguments
        if (args != null) {
            videoId = args.videoId
            // With the flag set, the keyboard opens at once; otherwise the field only takes focus.
            if (args.isShoeKeyboard) {
                binding.input.showKeyboard()
            } else {
                binding.input.requestFocus()
            }
        }
    }

    override fun initData() {
        vm.refreshComments(videoId)
    }

    override fun initObserver() {
        vm.loading7.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext())
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        // A full list replaces the adapter contents, while subCommentsLive below appends later
        // batches to the existing rows.
        vm.commentsLive.observe(this) {
            contentCommentAdapter.setList(it.toMutableList())
        }
        vm.commentCountLive.observe(this) {
            binding.sendText.text = getString(R.string.blog_video_comments_size, it)
        }

        vm.subCommentsLive.observe(this) {
            contentCommentAdapter.addData(it)
        }

        vm.hasMoreCommentsLive.observe(this) { has ->
            binding.refreshLayout.setEnableLoadMore(has)
        }
        // When the flag is true the list is empty, and the title text is shown.
        vm.commentShowLive.observe(this) { empty ->
            if (empty) {
                binding.titleText.visible()
            } else {
                binding.titleText.gone()
            }
        }

        // A newly added comment goes to the top without reloading, and the list scrolls so it is
        // visible.
        vm.addedCommentLive.observe(this) {
            val items = contentCommentAdapter.data
            items.add(0, it)
            contentCommentAdapter.notifyItemInserted(0)
            binding.commentList.smoothScrollToPosition(0)
        }

        vm.actionSucceededLive.observe(this) {
            if (it) {
                R.string.common_deleted_success.showToast(requireContext())
                // The count drops by one from the current value, for example 12 becomes 11; a null
                // count stays null. The adapter row at the saved position is then removed.
                pendingPosition?.let { pos ->
                    vm.commentCountLive.let { ld ->
                        ld.value = ld.value?.minus(1)
                    }
                    contentCommentAdapter.data.removeAt(pos)
                    contentCommentAdapter.notifyItemRemoved(pos)
                }
            }
        }
        vm.message.observe(this) {
            it.showToast(requireContext())
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick {
            dismiss()
        }
        binding.input.setOnSingleClick {
            // Tapping the field while logged out opens the login screen.
            if (!LoginStatusManager.instance.isLoggedIn()) {
                LoginActivity.start(requireContext())
            }
        }
        binding.input.setOnEditorActionListener { _, actionId, event ->
            if (isSendAction(actionId, event)) {
                val content = binding.input.getTextOrEmpty()
                // Whitespace-only text is not sent, but the field is cleared on every send action.
                if (content.isNotEmpty() && content.isNotBlank()) {
                    binding.input.hideKeyboard()
                    vm.addComment(videoId, content)
                }
                binding.input.setText("")
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            false
        }
    }

    /**
     * Search, Send and Done IME actions count as send, and so does a hardware Enter. Enter is only
     * checked on ACTION_DOWN, so one key press does not fire twice (on both down and up).
     */
    private fun isSendAction(actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.keyCode
                && event.action == KeyEvent.ACTION_DOWN)
    }
}
