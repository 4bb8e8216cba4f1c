/*
 * Handles incoming transaction code 1 by reading a StreetViewPanoramaLocation from the data Parcel
 * through its CREATOR and passing it to onStreetViewPanoramaChange. It then writes a no-exception
 * reply. Every other code returns false and leaves both Parcels untouched.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnStreetViewPanoramaChangeListenerStub extends zzb implements OnStreetViewPanoramaChangeListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    StreetViewPanoramaLocation streetViewPanoramaLocation;
    switch (code) {
    case 1:
      streetViewPanoramaLocation = zzc.zza(data, StreetViewPanoramaLocation.CREATOR);
      onStreetViewPanoramaChange(streetViewPanoramaLocation);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnStreetViewPanoramaChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
  }
}
