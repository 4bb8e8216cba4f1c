/*
 * Binder callback contract that hands a zzx object to onInfoWindowLongClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface OnInfoWindowLongClickListener extends IInterface {
  void onInfoWindowLongClick(zzx marker);
}
