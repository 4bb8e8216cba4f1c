// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. Remembers a text
// view's text colour resource (from XML or a text appearance) and its compound drawable
// resources; applySkin sets them again, the colour through SkinCompatResources.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper {
    private final TextView view;
    /**
     * Only the text colour is tracked here; the library's helper also re-applies
     * android:textColorHint.
     */
    private int textColorResId;
    private boolean relativeDrawables;
    private int drawableStartResId;
    private int drawableTopResId;
    private int drawableEndResId;
    private int drawableBottomResId;

    private SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public static SkinCompatTextHelper create(TextView view) {
        return new SkinCompatTextHelper(view);
    }

    /**
     * Compound drawables given in XML are not read here, so applySkin re-applies only those set
     * later through the onSetCompoundDrawables calls; the library reads them from the attributes
     * too.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        // obtainStyledAttributes wants the attribute ids in ascending order
        TypedArray a = context.obtainStyledAttributes(
                attrs, new int[]{android.R.attr.textAppearance, android.R.attr.textColor}, defStyleAttr, 0);
        int appearance;
        try {
            appearance = a.getResourceId(0, 0);
            textColorResId = a.getResourceId(1, 0);
        } finally {
            a.recycle();
        }
        if (textColorResId == 0 && appearance != 0) {
            textColorResId = textColorOf(context, appearance);
        }
    }

    public void onSetTextAppearance(Context context, int resId) {
        int color = textColorOf(context, resId);
        if (color != 0) textColorResId = color;
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        relativeDrawables = true;
        setDrawables(start, top, end, bottom);
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        relativeDrawables = false;
        setDrawables(left, top, right, bottom);
    }

    public void applySkin() {
        if (textColorResId != 0) {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        }
        if (drawableStartResId != 0 || drawableTopResId != 0 || drawableEndResId != 0 || drawableBottomResId != 0) {
            if (relativeDrawables) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawableStartResId, drawableTopResId, drawableEndResId, drawableBottomResId);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(
                        drawableStartResId, drawableTopResId, drawableEndResId, drawableBottomResId);
            }
        }
    }

    private void setDrawables(int start, int top, int end, int bottom) {
        drawableStartResId = start;
        drawableTopResId = top;
        drawableEndResId = end;
        drawableBottomResId = bottom;
    }

    private static int textColorOf(Context context, int styleResId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.textColor});
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }
}
