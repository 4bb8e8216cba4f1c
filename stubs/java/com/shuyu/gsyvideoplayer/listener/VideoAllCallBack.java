// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; each gets the video URL. */
public interface VideoAllCallBack {
    /** The video is ready and starts playing. */
    void onPrepared(String url, Object... objects);

    /** Playing video paused by a tap on start. */
    void onClickStop(String url, Object... objects);

    /** Paused video resumed by a tap on start. */
    void onClickResume(String url, Object... objects);
}
