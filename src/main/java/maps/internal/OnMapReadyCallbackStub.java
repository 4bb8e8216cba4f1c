/*
 * Handles incoming transaction code 1 by turning the incoming binder into a GoogleMapDelegate,
 * passing it to onMapReady and then writing a no-exception reply. Other codes return false.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnMapReadyCallbackStub extends zzb implements OnMapReadyCallback {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      GoogleMapDelegate googleMapDelegate;
      IBinder readStrongBinder = data.readStrongBinder();
      // A null binder yields a null delegate, so onMapReady can receive null.
      if (readStrongBinder == null) {
        googleMapDelegate = null;
      } else {
        // If the binder lives in this process under this descriptor, the local object is used
        // directly. Otherwise, including when queryLocalInterface returns null, the binder is
        // wrapped in a GoogleMapDelegateProxy.
        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        if (queryLocalInterface instanceof GoogleMapDelegate) {
          googleMapDelegate = (GoogleMapDelegate) queryLocalInterface;
        } else {
          googleMapDelegate = new GoogleMapDelegateProxy(readStrongBinder);
        }
      }
      onMapReady(googleMapDelegate);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnMapReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }
}
