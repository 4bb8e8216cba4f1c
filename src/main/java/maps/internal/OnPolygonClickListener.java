/*
 * Binder callback contract that hands a zzaa object to onPolygonClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaa;

public interface OnPolygonClickListener extends IInterface {
  void onPolygonClick(zzaa polygon);
}
