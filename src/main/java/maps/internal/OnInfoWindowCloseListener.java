package maps.internal;

import android.os.IInterface;

import mapsbase.Marker;

/**
 * Callback that is invoked over binder with the marker whose info window closed.
 */
public interface OnInfoWindowCloseListener extends IInterface {
  void onInfoWindowClose(Marker marker);
}
