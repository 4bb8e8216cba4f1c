// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed against the builder's atView: below it, or above it for PopupPosition.Top,
 * starting at the view's left edge. Without an atView it is centred.
 */
public class AttachPopupView extends BasePopupView {
    /** Edge of the atView the content hangs from, in this view's coordinates. */
    protected int anchorEdge;
    protected boolean opensAbove;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp, int width, int height) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        lp.leftMargin = Math.max(0, anchor[0] - self[0]);
        // Only Top opens upward here; XPopup also opens upward when the space below atView is too
        // small.
        opensAbove = popupInfo.popupPosition == PopupPosition.Top;
        if (opensAbove) {
            anchorEdge = anchor[1] - self[1];
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = Math.max(0, height - anchorEdge);
        } else {
            anchorEdge = anchor[1] - self[1] + atView.getHeight();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = Math.max(0, anchorEdge);
        }
    }
}
