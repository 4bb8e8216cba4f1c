// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup: a full-screen, see-through dialog whose content is the layout getImplLayoutId()
 * names, placed by the subclass (centre, bottom, or against a view). A tap outside the layout or
 * Back dismisses it.
 */
public class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View popupImplView;
    private Dialog popupDialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The view inflated from getImplLayoutId(); set once the popup is first shown. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** Widest the content may be, in px; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Tallest the content may be, in px; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed width of the content, in px; 0 = its own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first appears. */
    protected void onCreate() {
    }

    /** Runs each time the popup has gone. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupDialog != null && popupDialog.isShowing()) return this;
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupImplView);
        }
        if (popupDialog == null) {
            popupDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            popupDialog.setContentView(this);
            popupDialog.setOnShowListener(d -> onShown());
            popupDialog.setOnDismissListener(d -> onDismissed());
        }
        if (!created) {
            created = true;
            // XPopup also tells the callback when the popup is created and just before it shows;
            // this stub reports only show and dismiss.
            onCreate();
        }
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Here the window itself is resized for the keyboard; XPopup instead watches the
            // keyboard and slides the content up by translation.
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        applyShadow(popupInfo.hasShadowBg);
        requestLayout();
        popupDialog.show();
        return this;
    }

    /**
     * Closes at once with no exit animation, whereas XPopup first plays the popup's exit animation
     * and only then removes it.
     */
    public void dismiss() {
        if (popupDialog != null && popupDialog.isShowing()) popupDialog.dismiss();
    }

    /** Darkens the screen behind the content (the whole screen here). */
    protected void applyShadow(boolean hasShadowBg) {
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
    }

    /** Sets gravity and margins of the content inside this full-screen view of width x height. */
    protected void placeImplView(FrameLayout.LayoutParams lp, int width, int height) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    /** Entry animation of the content. */
    protected void animateIn(View content) {
        content.setAlpha(0f);
        content.setScaleX(0.9f);
        content.setScaleY(0.9f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View content = popupImplView;
        if (content == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        placeImplView(lp, width, height);
        int maxWidth = getMaxWidth() > 0 ? Math.min(getMaxWidth(), width) : width;
        int maxHeight = Math.max(0, height - lp.topMargin - lp.bottomMargin);
        if (getMaxHeight() > 0) maxHeight = Math.min(getMaxHeight(), maxHeight);
        int widthSpec;
        if (getPopupWidth() > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(Math.min(getPopupWidth(), width), MeasureSpec.EXACTLY);
        } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        } else if (lp.width > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.width, maxWidth), MeasureSpec.EXACTLY);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        int heightSpec;
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        } else if (lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.height, maxHeight), MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        content.measure(widthSpec, heightSpec);
        // keep the content on screen horizontally
        lp.leftMargin = Math.max(0, Math.min(lp.leftMargin, width - content.getMeasuredWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every tap outside the content dismisses here; XPopup does so only while
        // dismissOnTouchOutside is on, which is its default.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupImplView != null) {
            Rect bounds = new Rect();
            popupImplView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private void onShown() {
        View content = popupImplView;
        if (content != null) {
            if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
                content.setPivotY(0f);
                content.setAlpha(0f);
                content.setScaleY(0f);
                content.animate().alpha(1f).scaleY(1f).setDuration(200).start();
            } else {
                animateIn(content);
            }
            if (popupInfo.autoOpenSoftInput) {
                EditText field = firstEditText(content);
                if (field != null) {
                    field.requestFocus();
                    field.post(() -> {
                        InputMethodManager imm = (InputMethodManager)
                                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                    });
                }
            }
        }
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
    }

    private void onDismissed() {
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeView(popupImplView);
            popupImplView = null;
            popupDialog = null;
            created = false;
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
