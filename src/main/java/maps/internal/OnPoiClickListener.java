/*
 * Binder callback contract that delivers a PointOfInterest to onPoiClick.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.PointOfInterest;

public interface OnPoiClickListener extends IInterface {
  void onPoiClick(PointOfInterest pointOfInterest);
}
