package maps.internal;

import android.os.IInterface;

import mapsbase.Marker;

/**
 * Callback that is invoked over binder with the long-pressed info window's marker.
 */
public interface OnInfoWindowLongClickListener extends IInterface {
  void onInfoWindowLongClick(Marker marker);
}
