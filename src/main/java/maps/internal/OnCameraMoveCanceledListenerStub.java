/*
 * Handles incoming transaction code 1, which carries no arguments, by calling onCameraMoveCanceled
 * and then writing a no-exception reply. Every other code returns false, and nothing is written to
 * the reply in that case.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraMoveCanceledListenerStub extends zzb implements OnCameraMoveCanceledListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMoveCanceled();
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraMoveCanceledListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
  }
}
