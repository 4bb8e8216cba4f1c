/*
 * Binder callback contract that hands a LatLng to onMapLongClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener extends IInterface {
  void onMapLongClick(LatLng latLng);
}
