package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.GroundOverlay;
import mapsbase.GroundOverlayHelper;

/**
 * Handles only code 1, whose payload is the clicked ground overlay as a binder, wrapped through
 * GroundOverlayHelper. Other codes return false as unhandled.
 */
public abstract class OnGroundOverlayClickListenerStub extends BinderStub implements OnGroundOverlayClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    GroundOverlay groundOverlay;
    switch (code) {
    case 1:
      groundOverlay = GroundOverlayHelper.asInterface(data.readStrongBinder());
      onGroundOverlayClick(groundOverlay);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnGroundOverlayClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
  }
}
