/*
 * Handles incoming transaction code 1 by reading a StreetViewPanoramaOrientation from the data
 * Parcel through its CREATOR and passing it to onStreetViewPanoramaClick. It then writes a
 * no-exception reply. Every other code returns false and leaves both Parcels untouched.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnStreetViewPanoramaClickListenerStub extends zzb implements OnStreetViewPanoramaClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    StreetViewPanoramaOrientation streetViewPanoramaOrientation;
    switch (code) {
    case 1:
      streetViewPanoramaOrientation = zzc.zza(data, StreetViewPanoramaOrientation.CREATOR);
      onStreetViewPanoramaClick(streetViewPanoramaOrientation);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnStreetViewPanoramaClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
  }
}
