package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Handles only code 1, which carries a parcelled camera position built through its CREATOR. Any
 * other code returns false as unhandled.
 */
public abstract class OnCameraChangeListenerStub extends BinderStub implements OnCameraChangeListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    CameraPosition cameraPosition;
    switch (code) {
    case 1:
      cameraPosition = ParcelHelper.readTyped(data, CameraPosition.CREATOR);
      onCameraChange(cameraPosition);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
  }
}
