/*
 * Handles incoming transaction code 1, which carries no arguments, by calling onCameraMove and
 * then writing a no-exception reply. Every other code returns false without touching the reply.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraMoveListenerStub extends zzb implements OnCameraMoveListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMove();
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraMoveListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
  }
}
