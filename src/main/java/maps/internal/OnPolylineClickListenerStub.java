/*
 * Handles incoming transaction code 1 by reading a strong binder from the data Parcel, converting
 * it with zzac.zzb and passing the result to onPolylineClick. It then writes a no-exception reply.
 * Every other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzac;

public abstract class OnPolylineClickListenerStub extends zzb implements OnPolylineClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzad polyline;
    switch (code) {
    case 1:
      polyline = zzac.zzb(data.readStrongBinder());
      onPolylineClick(polyline);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnPolylineClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
  }
}
