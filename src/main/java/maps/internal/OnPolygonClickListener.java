package maps.internal;

import android.os.IInterface;

import mapsbase.Polygon;

/**
 * Callback that is invoked over binder with the clicked polygon.
 */
public interface OnPolygonClickListener extends IInterface {
  void onPolygonClick(Polygon polygon);
}
