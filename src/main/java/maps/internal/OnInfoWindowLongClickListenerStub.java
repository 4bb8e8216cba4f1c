package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Marker;
import mapsbase.MarkerHelper;

/**
 * Handles only code 1, whose payload is a marker binder wrapped through MarkerHelper. Other codes
 * return false as unhandled.
 */
public abstract class OnInfoWindowLongClickListenerStub extends BinderStub implements OnInfoWindowLongClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Marker marker;
    switch (code) {
    case 1:
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      onInfoWindowLongClick(marker);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnInfoWindowLongClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
  }
}
