package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Marker;
import mapsbase.MarkerHelper;

/**
 * Codes 1, 2 and 3 map to drag start, drag and drag end, and each carries a marker binder. Other
 * codes return false.
 */
public abstract class OnMarkerDragListenerStub extends BinderStub implements OnMarkerDragListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Marker marker;
    switch (code) {
    case 1:
      // Each case reads its own marker from the data parcel, so no case depends on an earlier
      // call.
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      onMarkerDragStart(marker);
      reply.writeNoException();
      return true;
    case 2:
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      onMarkerDrag(marker);
      reply.writeNoException();
      return true;
    case 3:
      marker = MarkerHelper.asInterface(data.readStrongBinder());
      onMarkerDragEnd(marker);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnMarkerDragListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
  }
}
