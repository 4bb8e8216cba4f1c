package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Handles only code 1, whose payload is a parcelled LatLng built through its CREATOR. Other codes
 * return false as unhandled.
 */
public abstract class OnMapLongClickListenerStub extends BinderStub implements OnMapLongClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    LatLng latLng;
    switch (code) {
    case 1:
      latLng = ParcelHelper.readTyped(data, LatLng.CREATOR);
      onMapLongClick(latLng);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnMapLongClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
  }
}
