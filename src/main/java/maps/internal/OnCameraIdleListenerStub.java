package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;

/**
 * Code 1 has no arguments and only signals that the camera is idle. Other codes return false.
 */
public abstract class OnCameraIdleListenerStub extends BinderStub implements OnCameraIdleListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraIdle();
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraIdleListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
  }
}
