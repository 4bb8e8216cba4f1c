/*
 * Shows a vertically paged list of videos. At start, on refresh and on event id 12, it picks a
 * BlogVideoVM load call from the intent's source string. A loaded detail fills the adapter with
 * the main video plus the following items; 500 ms later it starts playback at position 0 and
 * inserts the preceding items at the front. Page changes, pause, resume and destroy reach the
 * player through the holder at playingPosition, found via ViewPager2's inner RecyclerView. Coupon
 * redemption goes through MyCouponVM, and couponPosition records which row to mark when success
 * arrives.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.events.EventHub
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.databinding.ActivityBlogVideoDetailBinding
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoDetailAdapter
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog
import com.raldavik.townew.R
import com.shuyu.gsyvideoplayer.GSYVideoManager

class BlogVideoDetailActivity : BaseActivity<ActivityBlogVideoDetailBinding>() {

    /**
     * Last page reported by onPageSelected; while it is null, the lifecycle hooks below touch no
     * player.
     */
    private var playingPosition: Int? = null

    private val blogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory())
            .get(BlogVideoVM::class.java)
    }

    private val couponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myCouponVMFactory())
            .get(MyCouponVM::class.java)
    }

    private val videoAdapter by lazy {
        BlogVideoDetailAdapter().apply {

            // Opens the related items dialog for the tapped video's id.
            detailCallback = {
                // open related items dialog
                RelatedItemDialogFrag.newInstance(videoId = it.id)
                    .show(supportFragmentManager, "")
            }

            likeCallback = {
                blogVideoVM.recordVideoShare(it)
            }
            commentCallback = {
                // open comment dialog
                CommentDialogFrag.newInstance(videoId = it.id, isShoeKeyboard = false)
                    .show(supportFragmentManager, "")
            }
            // Unlike commentCallback, this requires login and opens the dialog with isShoeKeyboard
            // = true, so the keyboard is shown.
            buyCallback = {
                // open comment dialog
                if (LoginStatusManager.instance.isLoggedIn()) {
                    CommentDialogFrag.newInstance(videoId = it.id, isShoeKeyboard = true)
                        .show(supportFragmentManager, "")
                } else {
                    navigateToLogin()
                }
            }
            // Recording a collect action requires login; logged-out users go to the login screen
            // instead.
            collectCallback = {
                if (LoginStatusManager.instance.isLoggedIn()) {
                    blogVideoVM.recordVideoAction(it)
                } else {
                    navigateToLogin()
                }
            }
            // Records a click with the video id before the dialog opens; the share URL is built
            // from this video plus the blockId, topicId and source the activity was started with.
            shareCallback = {
                blogVideoVM.recordVideoClick(it.id)
                // open share dialog
                ShareDialog(
                    context = this@BlogVideoDetailActivity,
                    title = it.title,
                    qrCodeUrl = it.generateBlogVideoShareUrl(
                        blockId = intent.blockId,
                        topicId = intent.topicId,
                        source = intent.source
                    ),
                    imageUrl = it.cover
                ).show()
            }
            dismissCallback = {
                finish()
            }
            productCallback = {
                // open product detail
                ProductDetailActivity.start(this@BlogVideoDetailActivity,it)
            }
            // The row position is stored before redeeming so onCouponGrabbed knows which item to
            // update; a second tap before the result arrives overwrites it.
            couponCallback = { id, position ->
                if (LoginStatusManager.instance.isLoggedIn()) {
                    couponPosition = position
                    couponVM.redeemCoupon(id)
                } else {
                    navigateToLogin()
                }
            }
        }
    }

    /**
     * Backing list that is cleared and rebuilt on every detail load before being handed to the
     * adapter.
     */
    private val videos = mutableListOf<VideoDetail>()

    override fun initObserver() {
        // Event id 12 reloads the same source, so the list is rebuilt in place.
        EventHub.getInstance().observe(this).withIds(12).subscribe {
            dispatchSource()
        }
        blogVideoVM.detailLive.observe(this) {
            onDetailLoaded(it)
        }
        // Any VM message is treated as a load failure and shows the no-network layout.
        blogVideoVM.message.observe(this) {
            onDetailFailed(it)
        }
        couponVM.loading.observe(this) {
            onLoadingChanged(it)
        }
        couponVM.redeemSuccess.observe(this) {
            onCouponGrabbed(it)
        }
        couponVM.errorMessage.observe(this) {
            onToastMessage(it)
        }
    }

    override fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Switches playback only if a player is already active (playPosition >= 0), is tagged
            // by the adapter, and is on another page; e.g. playing 2 and swiping to 3 starts 3.
            // With nothing playing yet (-1) nothing starts here, so the first start comes from
            // onDetailPrepared.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playingPosition = position

                val playPosition = GSYVideoManager.instance().playPosition
                if(playPosition >= 0
                    && GSYVideoManager.instance().playTag == "BlogVideoDetailAdapter"
                    && position != playPosition){

                    startPlayAt(position)
                }
            }
        })

        // The shimmer shown here is hidden again by onDetailPrepared on success or onDetailFailed
        // on failure.
        binding.refreshText.setOnSingleClick {
            binding.shimmerView.visible()
            dispatchSource()
        }

        binding.closeButton.setOnSingleClick {
            finish()
        }
    }

    override fun createBinding(): ActivityBlogVideoDetailBinding {
        val binding = ActivityBlogVideoDetailBinding.inflate(layoutInflater)
        binding.setActivity(this)
        return binding
    }

    override fun initView() {
        // Vertical paging gives a swipe-up feed with one video per page.
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = videoAdapter

    }

    override fun initData() {
        dispatchSource()
    }

    /**
     * Each known source maps to its own VM loader, all of which feed detailLive; any other source
     * string triggers no load. Only SEARCH ignores size, and only HOME and MENU_VIDEO pass
     * topicId.
     */
    private fun dispatchSource() {
        when (intent.source) {
            "HOME" -> {
                blogVideoVM.loadBlogVideoDetail(
                    intent.id,
                    intent.blockId,
                    intent.topicId,
                    intent.size
                )
            }
            "LIKE" -> {
                blogVideoVM.loadVideoProgress(
                    intent.id,
                    intent.size
                )
            }
            "FAVORITE" -> {
                blogVideoVM.loadVideoInfo(
                    intent.id,
                    intent.size
                )
            }
            "MENU_VIDEO" -> {
                blogVideoVM.loadPodcastVideos(
                    intent.id,
                    intent.topicId,
                    num = intent.size
                )
            }
            "SEARCH" -> {
                blogVideoVM.loadVideoDetail(
                    intent.id
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player of the current page; if that page's holder is not laid out,
        // findHolderAt yields null and nothing is released.
        playingPosition?.let { findHolderAt(it)?.dataBinding?.playerView?.release() }
    }

    override fun onPause() {
        super.onPause()
        playingPosition?.let { findHolderAt(it)?.dataBinding?.playerView?.onVideoPause() }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the current page's player and re-hides its start icon.
        playingPosition?.let {
            findHolderAt(it)?.let { holder ->
                holder.dataBinding?.playerView?.onVideoResume()
                // keep the start icon hidden once playback resumes
                holder.dataBinding?.playerView?.startIcon.gone()
            }
        }
    }

    override fun getStatusBarStyle() = "TRANSPARENT"

    /**
     * Does nothing when the holder at position is not attached. For logged-out users it also
     * forces the like button to unliked.
     */
    private fun startPlayAt(position: Int) {
        findHolderAt(position)?.let {
            it.dataBinding?.playerView?.startPlayLogic()
            if (!LoginStatusManager.instance.isLoggedIn()) {
                it.dataBinding?.likeButton?.isLiked = false
            }
        }
    }

    /**
     * Example: a podcast with 3 next items gives 4 rows. Half a second later row 0 starts playing,
     * then 2 pre items are inserted before it, moving the podcast to index 2.
     */
    private fun onDetailLoaded(detail: BlogVideoDetail) {
        binding.noNetworkLayout.gone()
        videos.clear()
        videos.add(detail.podcast)
        if (!detail.next.isEmpty()) {
            videos.addAll(detail.next)
        }
        videoAdapter.setList(videos)
        // start the first video and prepend the previous items after a short delay
        binding.viewPager.postDelayed({
            onDetailPrepared(detail)
        },500)

        // If a page was already selected, that row is rebound against the new data.
        playingPosition?.apply {
            videoAdapter.notifyItemChanged(this)
        }
    }

    /**
     * Playback starts before the pre items are inserted, so it targets the podcast while it is
     * still at index 0.
     */
    private fun onDetailPrepared(detail: BlogVideoDetail) {
        startPlayAt(0)
        binding.shimmerView.gone()
        videoAdapter.addData(0, detail.pre)
    }

    private fun onDetailFailed(message: String?) {
        binding.shimmerView.gone()
        binding.noNetworkLayout.visible()
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    /**
     * Adapter row whose coupon is being redeemed; null until a logged-in coupon tap.
     */
    private var couponPosition: Int? = null

    /**
     * Only a true result updates anything: it flags the coupon at couponPosition as grabbed in the
     * adapter's data and rebinds that row.
     */
    private fun onCouponGrabbed(grabbed: Boolean) {
        if (grabbed) {
            R.string.coupon_grabbed_successfully.showToast(this)
            couponPosition?.let {
                videoAdapter.data[it].coupon?.grabbed = true
                videoAdapter.notifyItemChanged(it)
            }
        }
    }

    private fun onToastMessage(message: String?) {
        // Null messages are ignored, so only real error text becomes a toast.
        message?.also { it.showToast(this) }
    }


    /**
     * ViewPager2 hosts its pages in a RecyclerView at child index 0. The lookup returns null for
     * positions not currently laid out, and the safe cast returns null for any other holder type.
     */
    private fun findHolderAt(position: Int): BaseDataBindingHolder<ItemBlogVideoDetailBinding>? {
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return viewHolder as? BaseDataBindingHolder<ItemBlogVideoDetailBinding>
    }

    private fun navigateToLogin() {
        // open login
        LoginActivity.start(this@BlogVideoDetailActivity)
    }

    /**
     * Extension properties read and write the activity's parameters as intent extras, so start()
     * and the activity share the same keys.
     */
    companion object {
        private var Intent.id by IntIntentExtra()
        private var Intent.blockId by IntIntentExtra()
        private var Intent.topicId by IntIntentExtra()
        private var Intent.size by IntIntentExtra()
        private var Intent.source by StringIntentExtra()

        /**
         * Fills missing arguments with defaults before launching: size 1, blockId 0, topicId 0.
         * Calling with only a source and id therefore loads a single item.
         */
        fun start(
            context: Context,
            source: String,
            id: Int,
            size: Int? = null,
            blockId: Int? = null,
            topicId: Int? = null
        ){
            val intent = Intent(context,BlogVideoDetailActivity::class.java)
            intent.source = source
            intent.id = id
            intent.size = size ?: 1
            intent.blockId = blockId ?: 0
            intent.topicId = topicId ?: 0
            context.startActivity(intent)
        }
    }
}
