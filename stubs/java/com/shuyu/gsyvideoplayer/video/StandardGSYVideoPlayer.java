// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * A video player on android's VideoView: the URL given to setUp plays on startPlayLogic or a tap
 * on start, a tap on start pauses and resumes, the seek bar shows and sets the position (0-100).
 * The layout from getLayoutId() may hold views with the ids surface_container, thumb, start, back,
 * fullscreen, current, total, progress and layout_bottom; whatever it lacks is made here (with no
 * layout, the whole player is built here).
 */
public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_AUTO_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private ViewGroup thumbLayout;
    private View thumbImageView;
    private View startButton;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private View bottomContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;

    private String url;
    private int state = STATE_NORMAL;
    private int pausedPosition;
    private boolean looping;
    private boolean autoFullWithSize;
    private boolean touchWidget = true;
    private boolean needShowWifiTip = true;
    private boolean trackingTouch;
    private String playTag = "";
    private int playPosition = -22;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored here, unlike the library, which uses it to build a full-screen
        // player.
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds a plain one. */
    public int getLayoutId() {
        // Returns 0, so the player builds its own plain views, unlike the library, which returns
        // its standard layout.
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName, Class<V> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? (V) view : null;
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        boolean ownLayout = layoutId == 0;
        if (!ownLayout) View.inflate(context, layoutId, this);
        if (ownLayout) setBackgroundColor(Color.BLACK);

        ViewGroup surface = find("surface_container", ViewGroup.class);
        if (surface == null) surface = this;
        videoView = new VideoView(context);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        surface.addView(videoView, 0, videoParams);
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        surface.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));

        thumbLayout = find("thumb", ViewGroup.class);
        if (thumbLayout == null) {
            thumbLayout = new FrameLayout(context);
            addView(thumbLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        thumbLayout.setOnClickListener(v -> clickStartIcon());

        startButton = find("start", View.class);
        if (startButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            startButton = start;
            if (ownLayout) addView(start, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        startButton.setOnClickListener(v -> clickStartIcon());

        backButton = find("back", ImageView.class);
        if (backButton == null) backButton = new ImageView(context);
        fullscreenButton = find("fullscreen", ImageView.class);
        if (fullscreenButton == null) fullscreenButton = new ImageView(context);

        mCurrentTimeTextView = find("current", TextView.class);
        if (mCurrentTimeTextView == null) mCurrentTimeTextView = timeText(context);
        mTotalTimeTextView = find("total", TextView.class);
        if (mTotalTimeTextView == null) mTotalTimeTextView = timeText(context);
        mProgressBar = find("progress", SeekBar.class);
        if (mProgressBar == null) mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);

        bottomContainer = find("layout_bottom", View.class);
        if (bottomContainer == null && ownLayout) {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(mCurrentTimeTextView);
            bar.addView(mProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(mTotalTimeTextView);
            addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            bottomContainer = bar;
        }

        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> onCompletion());
        videoView.setOnErrorListener((mp, what, extra) -> {
            state = STATE_ERROR;
            stopTicking();
            showCover(true);
            return true;
        });
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(CommonUtil.stringForTime(0));
        return text;
    }

    /** Sets the video; it plays on startPlayLogic() or a tap on start. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay and title are ignored here: nothing is cached and no title is shown,
        // unlike the library.
        if (isInPlayingState()) videoView.stopPlayback();
        this.url = url;
        state = STATE_NORMAL;
        stopTicking();
        showCover(true);
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager manager = GSYVideoManager.instance();
        StandardGSYVideoPlayer previous = manager.listener();
        if (previous != null && previous != this) previous.release();
        manager.setListener(this);
        manager.setPlayTag(playTag);
        manager.setPlayPosition(playPosition);
        state = STATE_PREPARING;
        startButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
    }

    private void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        mp.setLooping(looping);
        state = STATE_PLAYING;
        videoView.start();
        showCover(false);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(getDuration()));
        startTicking();
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url);
    }

    private void onCompletion() {
        if (looping) {
            videoView.seekTo(0);
            videoView.start();
            return;
        }
        state = STATE_AUTO_COMPLETE;
        stopTicking();
        mProgressBar.setProgress(100);
        showCover(true);
    }

    /** Thumb and start button over the video (before and after playing) or hidden. */
    private void showCover(boolean show) {
        thumbLayout.setVisibility(show ? VISIBLE : GONE);
        startButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** Start when idle, pause when playing, resume when paused. */
    protected void clickStartIcon() {
        switch (state) {
            case STATE_PLAYING:
                onVideoPause();
                startButton.setVisibility(VISIBLE);
                if (videoAllCallBack != null) videoAllCallBack.onClickStop(url);
                break;
            case STATE_PAUSE:
                onVideoResume(false);
                startButton.setVisibility(GONE);
                if (videoAllCallBack != null) videoAllCallBack.onClickResume(url);
                break;
            case STATE_PREPARING:
                break;
            default:
                startPlayLogic();
        }
    }

    /** A single tap on the picture: shows or hides the start button and the bottom bar. */
    protected void onClickUiToggle(MotionEvent e) {
        int visibility = startButton.getVisibility() == VISIBLE ? GONE : VISIBLE;
        startButton.setVisibility(visibility);
        if (bottomContainer != null) bottomContainer.setVisibility(visibility);
    }

    /** A double tap on the picture: pause or play. */
    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    public void onVideoPause() {
        if (state != STATE_PLAYING) return;
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
        state = STATE_PAUSE;
        stopTicking();
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Resumes a paused video; with seek, from where it was paused. */
    public void onVideoResume(boolean seek) {
        if (state != STATE_PAUSE) return;
        if (seek && pausedPosition > 0) videoView.seekTo(pausedPosition);
        videoView.start();
        state = STATE_PLAYING;
        startTicking();
    }

    /** Stops playing and goes back to the thumb. */
    public void release() {
        stopTicking();
        videoView.stopPlayback();
        mediaPlayer = null;
        state = STATE_NORMAL;
        showCover(true);
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() == this) {
            manager.setListener(null);
            manager.setPlayTag("");
            manager.setPlayPosition(-1);
        }
    }

    /** Back to the state before playing: stopped, at the start, the thumb and start button shown. */
    public void onVideoReset() {
        release();
        pausedPosition = 0;
        mProgressBar.setProgress(0);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    public boolean isInPlayingState() {
        return state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_PAUSE;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Length of the video in ms (0 before it is ready). */
    public int getDuration() {
        return mediaPlayer == null ? 0 : Math.max(0, videoView.getDuration());
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    /** The picture shown before the video plays. */
    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            thumbLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Kept only: this player has no full-screen mode. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    /** Tag and list position the manager reports while this player plays. */
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Kept only: this player has no swipe gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }

    /** Kept only: this player never asks before playing on mobile data. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    private void startTicking() {
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void stopTicking() {
        handler.removeCallbacks(progressTick);
    }

    private void tick() {
        int duration = getDuration();
        if (!trackingTouch && duration > 0) {
            int position = videoView.getCurrentPosition();
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
            mProgressBar.setProgress((int) (position * 100L / duration));
        }
        if (state == STATE_PLAYING) handler.postDelayed(progressTick, 300);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * (long) getDuration() / 100)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        trackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        trackingTouch = false;
        int duration = getDuration();
        if (duration > 0 && seekBar != null) videoView.seekTo((int) (seekBar.getProgress() * (long) duration / 100));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTicking();
        super.onDetachedFromWindow();
    }
}
