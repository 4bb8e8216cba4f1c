/*
 * Binder callback contract that hands a StreetViewPanoramaCamera to its single method,
 * onStreetViewPanoramaCameraChange.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface OnStreetViewPanoramaCameraChangeListener extends IInterface {
  void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera);
}
