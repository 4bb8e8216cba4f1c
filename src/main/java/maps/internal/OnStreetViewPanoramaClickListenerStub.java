package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Handles only code 1, whose payload is a parcelled panorama orientation built through its
 * CREATOR. Other codes return false.
 */
public abstract class OnStreetViewPanoramaClickListenerStub extends BinderStub implements OnStreetViewPanoramaClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    StreetViewPanoramaOrientation streetViewPanoramaOrientation;
    switch (code) {
    case 1:
      streetViewPanoramaOrientation = ParcelHelper.readTyped(data, StreetViewPanoramaOrientation.CREATOR);
      onStreetViewPanoramaClick(streetViewPanoramaOrientation);
      // Success is written only after the callback returns normally.
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnStreetViewPanoramaClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
  }
}
