package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Polyline;
import mapsbase.PolylineHelper;

/**
 * Handles only code 1, whose payload is the clicked polyline as a binder. Other codes return false
 * as unhandled.
 */
public abstract class OnPolylineClickListenerStub extends BinderStub implements OnPolylineClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Polyline polyline;
    switch (code) {
    case 1:
      polyline = PolylineHelper.asInterface(data.readStrongBinder());
      onPolylineClick(polyline);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnPolylineClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
  }
}
