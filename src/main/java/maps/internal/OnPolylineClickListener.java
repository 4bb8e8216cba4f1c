/*
 * Binder callback contract that hands a zzad object to onPolylineClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzad;

public interface OnPolylineClickListener extends IInterface {
  void onPolylineClick(zzad polyline);
}
