/*
 * Handles incoming transaction code 1 by reading exactly one int from the data Parcel and passing
 * it unchanged to onCameraMoveStarted. It then writes a no-exception reply. Every other code
 * returns false, and nothing is read or written for it.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraMoveStartedListenerStub extends zzb implements OnCameraMoveStartedListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      int readInt = data.readInt();
      onCameraMoveStarted(readInt);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraMoveStartedListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
  }
}
