/*
 * Binder callback contract that hands a zzl object to onCircleClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzl;

public interface OnCircleClickListener extends IInterface {
  void onCircleClick(zzl circle);
}
