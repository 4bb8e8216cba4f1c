/*
 * Binder callback contract that hands a zzx object to onInfoWindowClose.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface OnInfoWindowCloseListener extends IInterface {
  void onInfoWindowClose(zzx marker);
}
