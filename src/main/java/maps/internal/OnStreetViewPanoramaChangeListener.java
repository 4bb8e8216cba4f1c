/*
 * Binder callback contract that hands a StreetViewPanoramaLocation to its single method,
 * onStreetViewPanoramaChange.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface OnStreetViewPanoramaChangeListener extends IInterface {
  void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation);
}
