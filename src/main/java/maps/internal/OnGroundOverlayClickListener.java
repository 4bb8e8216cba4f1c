package maps.internal;

import android.os.IInterface;

import mapsbase.GroundOverlay;

/**
 * Callback that is invoked over binder with the clicked ground overlay.
 */
public interface OnGroundOverlayClickListener extends IInterface {
  void onGroundOverlayClick(GroundOverlay groundOverlay);
}
