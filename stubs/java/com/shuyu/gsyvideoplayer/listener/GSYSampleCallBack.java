// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.listener;

/** VideoAllCallBack that ignores every event; override the ones needed. */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }
}
