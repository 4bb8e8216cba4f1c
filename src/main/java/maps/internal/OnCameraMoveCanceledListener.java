/*
 * As with OnCameraIdleListener, the single void method declares no RemoteException.
 */
package maps.internal;

import android.os.IInterface;

/**
 * Callback with no arguments that is invoked over binder when a camera move is cancelled.
 */
public interface OnCameraMoveCanceledListener extends IInterface {
  void onCameraMoveCanceled();
}
