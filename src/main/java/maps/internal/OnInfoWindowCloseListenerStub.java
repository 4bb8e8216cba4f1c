package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Marker;
import mapsbase.MarkerHelper;

/**
 * Handles only code 1, whose payload is a marker binder wrapped through MarkerHelper. Other codes
 * return false as unhandled.
 */
public abstract class OnInfoWindowCloseListenerStub extends BinderStub implements OnInfoWindowCloseListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Marker marker;
    switch (code) {
    case 1:
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      onInfoWindowClose(marker);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnInfoWindowCloseListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
  }
}
