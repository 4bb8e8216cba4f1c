/*
 * Handles incoming transaction code 1 by turning the incoming binder into a
 * StreetViewPanoramaDelegate, passing it to onStreetViewPanoramaReady and then writing a
 * no-exception reply. Any other code returns false without reading the data or writing a reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends zzb implements OnStreetViewPanoramaReadyCallback {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      StreetViewPanoramaDelegate streetViewPanoramaDelegate;
      IBinder readStrongBinder = data.readStrongBinder();
      // A null binder yields a null delegate, so onStreetViewPanoramaReady can receive null.
      if (readStrongBinder == null) {
        streetViewPanoramaDelegate = null;
      } else {
        // If the binder lives in this process under this descriptor, the local object is used as
        // it is. Otherwise, including when queryLocalInterface returns null, the binder is wrapped
        // in a StreetViewPanoramaDelegateProxy.
        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
          streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) queryLocalInterface;
        } else {
          streetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(readStrongBinder);
        }
      }
      onStreetViewPanoramaReady(streetViewPanoramaDelegate);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnStreetViewPanoramaReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }
}
