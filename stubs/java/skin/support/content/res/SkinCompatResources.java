// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. Colour look-up:
// a colour applied through SkinCompatUserThemeManager wins, otherwise the resource colour
// (ContextCompat). No skin package is ever loaded here, so reset() has nothing to undo.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public static int getColor(Context context, int resId) {
        Integer color = SkinCompatUserThemeManager.get().getColor(resId);
        return color != null ? color : ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        Integer color = SkinCompatUserThemeManager.get().getColor(resId);
        // A user colour becomes one colour for every state here, while the library's user-theme
        // colour can differ per state, such as pressed or checked.
        return color != null ? ColorStateList.valueOf(color) : ContextCompat.getColorStateList(context, resId);
    }

    /** Back to the default skin, the app's own resources (the only skin here). */
    public void reset() {
    }
}
