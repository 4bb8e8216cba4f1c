/*
 * Binder callback contract whose single method receives one int value.
 */
package maps.internal;

import android.os.IInterface;

public interface OnCameraMoveStartedListener extends IInterface {
  void onCameraMoveStarted(int i);
}
