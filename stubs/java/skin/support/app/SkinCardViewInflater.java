// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. The CardView view
// inflater is a pass-through: it makes no views of its own, so the normal inflater makes them.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // The library's version returns a skin-aware CardView.
        return null;
    }
}
