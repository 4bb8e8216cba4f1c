/*
 * Binder callback contract that hands a zzo object to onGroundOverlayClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzo;

public interface OnGroundOverlayClickListener extends IInterface {
  void onGroundOverlayClick(zzo groundOverlay);
}
