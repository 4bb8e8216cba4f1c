/*
 * Handles incoming transaction code 1 by reading a strong binder from the data Parcel, converting
 * it with zzn.zzb and passing the result to onGroundOverlayClick. It then writes a no-exception
 * reply. Every other code returns false without reading or writing anything.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzo;
import com.google.android.gms.internal.maps.zzn;

public abstract class OnGroundOverlayClickListenerStub extends zzb implements OnGroundOverlayClickListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzo groundOverlay;
    switch (code) {
    case 1:
      groundOverlay = zzn.zzb(data.readStrongBinder());
      onGroundOverlayClick(groundOverlay);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnGroundOverlayClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
  }
}
