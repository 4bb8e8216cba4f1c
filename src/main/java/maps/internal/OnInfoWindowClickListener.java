package maps.internal;

import android.os.IInterface;

import mapsbase.Marker;

/**
 * Callback that is invoked over binder with the marker whose info window was clicked.
 */
public interface OnInfoWindowClickListener extends IInterface {
  void onInfoWindowClick(Marker marker);
}
