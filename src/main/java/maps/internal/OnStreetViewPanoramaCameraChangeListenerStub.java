/*
 * Handles incoming transaction code 1 by reading a StreetViewPanoramaCamera from the data Parcel
 * through its CREATOR and passing it to onStreetViewPanoramaCameraChange. It then writes a
 * no-exception reply. Every other code returns false and leaves both Parcels untouched.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnStreetViewPanoramaCameraChangeListenerStub extends zzb implements OnStreetViewPanoramaCameraChangeListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    StreetViewPanoramaCamera streetViewPanoramaCamera;
    switch (code) {
    case 1:
      streetViewPanoramaCamera = zzc.zza(data, StreetViewPanoramaCamera.CREATOR);
      onStreetViewPanoramaCameraChange(streetViewPanoramaCamera);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnStreetViewPanoramaCameraChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
  }
}
