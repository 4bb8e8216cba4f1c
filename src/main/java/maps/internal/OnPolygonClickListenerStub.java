package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Polygon;
import mapsbase.PolygonHelper;

/**
 * Handles only code 1, which carries the clicked polygon as a binder. Any other code returns false
 * as unhandled.
 */
public abstract class OnPolygonClickListenerStub extends BinderStub implements OnPolygonClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Polygon polygon;
    switch (code) {
    case 1:
      polygon = PolygonHelper.asInterface(data.readStrongBinder());
      onPolygonClick(polygon);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnPolygonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
  }
}
