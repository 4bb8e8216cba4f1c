/*
 * Binder callback contract that hands a zzx object to onMarkerClick and returns a boolean.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface OnMarkerClickListener extends IInterface {
  boolean onMarkerClick(zzx marker);
}
