/*
 * Its one method returns nothing and, unlike the delegate interfaces, declares no RemoteException.
 */
package maps.internal;

import android.os.IInterface;

/**
 * Callback with no arguments that is invoked over binder once the camera is idle.
 */
public interface OnCameraIdleListener extends IInterface {
  void onCameraIdle();
}
