/*
 * Binder callback contract whose single method, onCameraMove, takes no arguments.
 */
package maps.internal;

import android.os.IInterface;

public interface OnCameraMoveListener extends IInterface {
  void onCameraMove();
}
