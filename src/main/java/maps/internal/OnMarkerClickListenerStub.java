package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Marker;
import mapsbase.MarkerHelper;
import mapsbase.ParcelHelper;

/**
 * Handles only code 1, which carries the clicked marker. Other codes return false as unhandled.
 */
public abstract class OnMarkerClickListenerStub extends BinderStub implements OnMarkerClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Marker marker;
    boolean handled;
    switch (code) {
    case 1:
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      handled = onMarkerClick(marker);
      // The reply order is fixed: the no-exception header comes first, then the handled flag the
      // caller reads.
      reply.writeNoException();
      ParcelHelper.writeBoolean(reply, handled);
      return true;
    }
    return false;
  }

  public OnMarkerClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }
}
