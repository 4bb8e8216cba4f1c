/*
 * Binder callback contract that hands a LatLng to onMapClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener extends IInterface {
  void onMapClick(LatLng latLng);
}
