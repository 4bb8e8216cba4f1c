/*
 * Handles incoming transaction code 1 by reading a strong binder from the data Parcel, converting
 * it with zzw.zzb and passing the result to onInfoWindowClick. It then writes a no-exception
 * reply. Every other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzw;

public abstract class OnInfoWindowClickListenerStub extends zzb implements OnInfoWindowClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzx marker;
    switch (code) {
    case 1:
      marker = zzw.zzb(data.readStrongBinder());
      onInfoWindowClick(marker);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnInfoWindowClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
  }
}
