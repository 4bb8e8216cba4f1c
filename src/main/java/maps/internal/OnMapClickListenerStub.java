package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Handles only code 1, whose payload is a parcelled LatLng built through its CREATOR. Other codes
 * return false as unhandled.
 */
public abstract class OnMapClickListenerStub extends BinderStub implements OnMapClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    LatLng latLng;
    switch (code) {
    case 1:
      latLng = ParcelHelper.readTyped(data, LatLng.CREATOR);
      onMapClick(latLng);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnMapClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMapClickListener");
  }
}
