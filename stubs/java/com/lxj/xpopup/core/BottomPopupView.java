// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A full-width sheet at the bottom of the screen that slides up. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    /**
     * No dragging here; XPopup's bottom sheet can be dragged down to close.
     */
    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp, int width, int height) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void animateIn(View content) {
        content.setTranslationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels);
        content.animate().translationY(0f).setDuration(250).start();
    }
}
