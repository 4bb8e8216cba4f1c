/*
 * Binder callback contract that delivers a StreetViewPanoramaDelegate to
 * onStreetViewPanoramaReady.
 */
package maps.internal;

import android.os.IInterface;

public interface OnStreetViewPanoramaReadyCallback extends IInterface {
  void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate);
}
