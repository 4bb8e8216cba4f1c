// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. A view factory
// step; returning null leaves the view to the normal inflater.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
