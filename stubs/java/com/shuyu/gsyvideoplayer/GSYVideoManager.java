// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/** The one video playing at a time: the last player started, with its tag and position. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer listener;
    private String playTag = "";
    private int playPosition = -1;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops and releases the current video. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.listener;
        if (player != null) player.release();
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.listener;
        if (player != null) player.onVideoPause();
    }

    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = INSTANCE.listener;
        if (player != null) player.onVideoResume(seek);
    }

    /** The player now playing (null for none). */
    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(StandardGSYVideoPlayer player) {
        listener = player;
    }

    /**
     * The options are only stored and never read here, unlike the library, which applies them to
     * its IJK player when a video is prepared.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<>() : optionModelList;
    }

    /** Tag of the player now playing ("" when none). */
    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    /** List position of the player now playing (-1 when none). */
    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isPlaying() {
        return listener != null && listener.isPlaying();
    }
}
