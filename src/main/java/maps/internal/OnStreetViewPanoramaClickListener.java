/*
 * Binder callback contract that hands a StreetViewPanoramaOrientation to its single method,
 * onStreetViewPanoramaClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface OnStreetViewPanoramaClickListener extends IInterface {
  void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation);
}
