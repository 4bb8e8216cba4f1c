// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. Holds the colours
// the app puts over its colour resources (e.g. server theme colours): added colours take effect
// on apply(); clearColors() drops them all, so look-ups fall back to the resources.
package skin.support.content.res;

import android.graphics.Color;
import android.util.SparseIntArray;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();

    private final SparseIntArray pending = new SparseIntArray();
    private final SparseIntArray applied = new SparseIntArray();

    private SkinCompatUserThemeManager() {
    }

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    /** colorValue is a colour string such as "#RRGGBB" or "#AARRGGBB"; others are ignored. */
    public synchronized void addColorState(int colorRes, String colorValue) {
        if (colorValue == null) return;
        try {
            pending.put(colorRes, Color.parseColor(colorValue.trim()));
        } catch (IllegalArgumentException e) {
            // not a colour: the resource colour stays
        }
    }

    /**
     * The colours stay in memory only, and no view is told to re-skin. The library's apply also
     * saves them to its preferences and notifies its skin observers.
     */
    public synchronized void apply() {
        for (int i = 0; i < pending.size(); i++) {
            applied.put(pending.keyAt(i), pending.valueAt(i));
        }
        pending.clear();
    }

    public synchronized void clearColors() {
        pending.clear();
        applied.clear();
    }

    /** The applied colour for colorRes, or null when the resource's own colour stands. */
    synchronized Integer getColor(int colorRes) {
        int index = applied.indexOfKey(colorRes);
        return index >= 0 ? applied.valueAt(index) : null;
    }
}
