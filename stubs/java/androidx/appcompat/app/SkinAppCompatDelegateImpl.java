// Stand-in for Android-skin-support's appcompat part (ximsfei, skin-support-appcompat): not
// served here. A plain pass-through: each activity gets one AppCompat delegate, made by
// AppCompatDelegate.create; delegates of destroyed activities are dropped on later calls.
package androidx.appcompat.app;

import android.app.Activity;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new IdentityHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            AppCompatDelegate delegate = DELEGATES.get(activity);
            if (delegate == null) {
                for (Iterator<Activity> it = DELEGATES.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().isDestroyed()) it.remove();
                }
                delegate = AppCompatDelegate.create(activity, callback);
                DELEGATES.put(activity, delegate);
            }
            return delegate;
        }
    }
}
