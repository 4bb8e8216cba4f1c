/*
 * Binder callback contract that delivers a GoogleMapDelegate to onMapReady.
 */
package maps.internal;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
  void onMapReady(GoogleMapDelegate googleMapDelegate);
}
