/*
 * Handles incoming transaction code 1 by reading a strong binder, converting it with zzw.zzb and
 * calling onMarkerClick. The returned boolean is sent back in the reply. Every other code returns
 * false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMarkerClickListenerStub extends zzb implements OnMarkerClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzx marker;
    boolean handled;
    switch (code) {
    case 1:
      marker = zzw.zzb(data.readStrongBinder());
      handled = onMarkerClick(marker);
      reply.writeNoException();
      // The boolean goes after the no-exception header, so the caller reads the status first and
      // the result second.
      zzc.zzc(reply, handled);
      return true;
    }
    return false;
  }

  public OnMarkerClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }
}
