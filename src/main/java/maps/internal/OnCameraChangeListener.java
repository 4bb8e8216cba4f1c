/*
 * Binder callback contract that hands a CameraPosition to onCameraChange.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;

public interface OnCameraChangeListener extends IInterface {
  void onCameraChange(CameraPosition cameraPosition);
}
