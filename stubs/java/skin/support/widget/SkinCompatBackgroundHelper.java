// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. Remembers a view's
// background resource (from XML or setBackgroundResource); applySkin sets it again, a colour
// through SkinCompatResources.
package skin.support.widget;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(
                attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
    }

    public void applySkin() {
        if (backgroundResId == 0) return;
        String type;
        try {
            type = view.getResources().getResourceTypeName(backgroundResId);
        } catch (Resources.NotFoundException e) {
            return;
        }
        if ("color".equals(type)) {
            view.setBackgroundColor(SkinCompatResources.getColor(view.getContext(), backgroundResId));
        } else {
            // Padding is not saved around this call, so a drawable with its own padding replaces
            // the view's padding; the library restores the padding afterwards.
            view.setBackground(ContextCompat.getDrawable(view.getContext(), backgroundResId));
        }
    }
}
