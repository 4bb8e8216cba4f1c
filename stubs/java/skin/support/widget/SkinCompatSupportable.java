// Stand-in for Android-skin-support (ximsfei, skin.support): not served here. A view that can
// re-read its skinnable colours and drawables.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
