/*
 * Handles incoming transaction code 1, which carries no arguments, by calling onCameraIdle and
 * then writing a no-exception reply. Every other code returns false without touching the reply.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraIdleListenerStub extends zzb implements OnCameraIdleListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraIdle();
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraIdleListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
  }
}
