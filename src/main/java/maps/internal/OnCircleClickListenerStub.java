/*
 * Handles incoming transaction code 1 by reading a strong binder from the data Parcel, converting
 * it with zzk.zzb and passing the result to onCircleClick. It then writes a no-exception reply.
 * Every other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzk;

public abstract class OnCircleClickListenerStub extends zzb implements OnCircleClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzl circle;
    switch (code) {
    case 1:
      circle = zzk.zzb(data.readStrongBinder());
      onCircleClick(circle);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCircleClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }
}
