/*
 * Handles incoming transaction code 1 by reading a LatLng from the data Parcel through
 * LatLng.CREATOR and passing it to onMapClick. It then writes a no-exception reply. Every other
 * code returns false without touching the reply.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMapClickListenerStub extends zzb implements OnMapClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    LatLng latLng;
    switch (code) {
    case 1:
      latLng = zzc.zza(data, LatLng.CREATOR);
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
