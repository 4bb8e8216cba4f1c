/*
 * Handles incoming transaction code 1 by reading a LatLng from the data Parcel through
 * LatLng.CREATOR and passing it to onMapLongClick. It then writes a no-exception reply. Every
 * other code returns false without touching the reply Parcel.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMapLongClickListenerStub extends zzb implements OnMapLongClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    LatLng latLng;
    switch (code) {
    case 1:
      latLng = zzc.zza(data, LatLng.CREATOR);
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
