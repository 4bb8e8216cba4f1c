/*
 * Binder callback contract that hands a zzx object to onInfoWindowClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface OnInfoWindowClickListener extends IInterface {
  void onInfoWindowClick(zzx marker);
}
