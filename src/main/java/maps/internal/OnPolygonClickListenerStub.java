/*
 * Handles incoming transaction code 1 by reading a strong binder from the data Parcel, converting
 * it with zzz.zzb and passing the result to onPolygonClick. It then writes a no-exception reply.
 * Every other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzz;

public abstract class OnPolygonClickListenerStub extends zzb implements OnPolygonClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzaa polygon;
    switch (code) {
    case 1:
      polygon = zzz.zzb(data.readStrongBinder());
      onPolygonClick(polygon);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnPolygonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
  }
}
