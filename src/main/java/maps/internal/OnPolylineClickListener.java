package maps.internal;

import android.os.IInterface;

import mapsbase.Polyline;

/**
 * Callback that is invoked over binder with the clicked polyline.
 */
public interface OnPolylineClickListener extends IInterface {
  void onPolylineClick(Polyline polyline);
}
