/*
 * Extends the library's standard video player with a custom layout and touch handling. Each
 * constructor looks up the bottom bar, start icon and loading icon, turns off the Wi-Fi tip and
 * installs a callback that hides the icons when playback is prepared and shows or hides the start
 * icon on stop and resume. Single taps act as the start button, double taps go to an optional
 * listener, and seek-bar drags reveal the thumb and bottom bar, rewrite the current-time text and
 * forward to optional listeners.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import app.events.EventHub
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayerView : StandardGSYVideoPlayer {

    /**
     * Assigned in each constructor right after super(), before the callbacks and seek handlers
     * that use them can run.
     */
    private lateinit var bottomLayout: LinearLayout
    lateinit var startIcon: ImageView
    private lateinit var loadingIcon: ImageView

    /**
     * Optional hooks; while one is null its event is handled only by this class and the base
     * player.
     */
    private var onProgressChangedListener: ((Boolean, SeekBar?) -> Unit)? = null
    private var onStopTrackingListener: ((SeekBar?) -> Unit)? = null
    private var onDoubleClickListener: (() -> Unit)? = null

    /**
     * fullFlag goes straight to the base player; the body matches the other two constructors.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        bottomLayout = findViewById(R.id.layout_bottom)
        startIcon = findViewById(R.id.start_icon)
        loadingIcon = findViewById(R.id.loading)
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                // Posts the integer event 16 to the shared EventHub each time a video is prepared.
                EventHub.getInstance().post(16)
                loadingIcon.gone()
                startIcon.gone()
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    constructor(context: Context?) : super(context) {
        bottomLayout = findViewById(R.id.layout_bottom)
        startIcon = findViewById(R.id.start_icon)
        loadingIcon = findViewById(R.id.loading)
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                EventHub.getInstance().post(16)
                loadingIcon.gone()
                startIcon.gone()
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        bottomLayout = findViewById(R.id.layout_bottom)
        startIcon = findViewById(R.id.start_icon)
        loadingIcon = findViewById(R.id.loading)
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                EventHub.getInstance().post(16)
                loadingIcon.gone()
                startIcon.gone()
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    /**
     * The base player inflates this layout while it is constructed, which is why each constructor
     * can find its views by id afterwards.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_video_player
    }

    /**
     * 点击画面等同点击开始按键
     */
    override fun onClickUiToggle(event: MotionEvent?) {
        // The base toggle is not called, so a single tap starts or pauses instead of showing or
        // hiding the controls.
        clickStartIcon()
    }

    override fun touchDoubleUp(event: MotionEvent?) {
        // No super call: the base double-tap handling is replaced, and with no listener a double
        // tap does nothing.
        onDoubleClickListener?.invoke()
    }
    
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Base handling runs first; the time text set below is written after it and is what stays
        // shown.
        super.onProgressChanged(seekBar, progress, fromUser)
        // Only drags by the user reveal the thumb and bottom bar; progress set by code leaves them
        // alone.
        if (fromUser) {
            setThumbVisible(true)
            bottomLayout.visible()
        }
        // Progress is read as a percentage of duration: progress 25 with duration 120000 gives
        // 30000 before formatting.
        mCurrentTimeTextView.text = CommonUtil.stringForTime(progress * duration / 100)
        onProgressChangedListener?.invoke(fromUser, seekBar)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        // The thumb appears as soon as a drag starts, before any progress change arrives.
        setThumbVisible(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        // After 3000 ms the thumb is removed only if the video is still playing, so a paused video
        // keeps it; the bottom bar hides at once below.
        bottomLayout.postDelayed({
            if (gsyVideoManager.isPlaying) {
                setThumbVisible(false)
            }
        },3000)
        bottomLayout.gone()
        onStopTrackingListener?.invoke(seekBar)
    }

    private fun setThumbVisible(showThumb: Boolean) {
        if (showThumb) {
            // A new drawable is loaded each time the thumb is shown; null removes the thumb from
            // the seek bar.
            mProgressBar.thumb = AppCompatResources.getDrawable(context,R.drawable.video_seek_thumb)
        } else {
            mProgressBar.thumb = null
        }
    }

    /**
     * These getter and setter pairs expose the three lambdas; passing null to a setter clears that
     * listener.
     */
    fun getOnProgressChanged(): ((Boolean, SeekBar?) -> Unit)? {
        return onProgressChangedListener
    }

    fun setOnProgressChanged(listener: ((Boolean, SeekBar?) -> Unit)?) {
        onProgressChangedListener = listener
    }

    fun getOnStopTrackingTouch(): ((SeekBar?) -> Unit)? {
        return onStopTrackingListener
    }

    fun setOnStopTrackingTouch(listener: ((SeekBar?) -> Unit)?) {
        onStopTrackingListener = listener
    }

    fun getOnDoubleClick(): (() -> Unit)? {
        return onDoubleClickListener
    }

    fun setOnDoubleClick(listener: (() -> Unit)?) {
        onDoubleClickListener = listener
    }

    /**
     * GSYSampleCallBack's empty bodies let the anonymous callbacks in the constructors override only
     * the methods they use.
     */
    private open class VideoCallbackAdapter : GSYSampleCallBack()

    private companion object
}
