// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. A plain
// pass-through: it keeps the inflaters the app registers, and as no skin package exists here,
// loadSkin leaves the app on its own resources (colour look-ups go to SkinCompatResources).
package skin.support;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {
    private static volatile SkinCompatManager instance;

    private final Application application;
    /**
     * The inflaters are only collected here and nothing ever asks them for views, while the
     * library's layout factory consults them in each activity.
     */
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();

    private SkinCompatManager(Application application) {
        this.application = application;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        synchronized (SkinCompatManager.class) {
            if (instance == null) {
                instance = new SkinCompatManager(application);
            }
            return instance;
        }
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        synchronized (inflaters) {
            inflaters.add(inflater);
        }
        return this;
    }

    /** No skin package is stored here, so the default skin (the app's resources) stays. */
    public void loadSkin() {
    }
}
