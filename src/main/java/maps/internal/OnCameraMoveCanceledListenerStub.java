package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;

/**
 * Code 1 has no arguments and signals that a camera move was cancelled. Other codes return false
 * as unhandled.
 */
public abstract class OnCameraMoveCanceledListenerStub extends BinderStub implements OnCameraMoveCanceledListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMoveCanceled();
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraMoveCanceledListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
  }
}
