// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * An attached popup that darkens only the part of the screen on its own side of the atView,
 * leaving the view itself and the rest uncovered.
 */
public class PartShadowPopupView extends AttachPopupView {
    private final Paint shadowPaint = new Paint();
    private boolean hasShadow;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
    }

    @Override
    protected void applyShadow(boolean hasShadowBg) {
        hasShadow = hasShadowBg;
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void animateIn(View content) {
        // This stub only fades in; XPopup slides the content out from the atView's edge.
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(200).start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (hasShadow) {
            if (opensAbove) canvas.drawRect(0, 0, getWidth(), anchorEdge, shadowPaint);
            else canvas.drawRect(0, anchorEdge, getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
