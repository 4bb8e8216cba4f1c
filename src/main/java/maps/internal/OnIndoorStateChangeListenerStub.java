/*
 * Handles two incoming transaction codes. Code 1 calls onIndoorBuildingFocused with no arguments.
 * Code 2 reads a strong binder, converts it with zzt.zzb and calls onIndoorLevelActivated. Both
 * write a no-exception reply, and other codes return false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.internal.maps.zzt;

public abstract class OnIndoorStateChangeListenerStub extends zzb implements OnIndoorStateChangeListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzu indoorLevel;
    switch (code) {
    // The codes follow this switch, not the interface's declaration order, where
    // onIndoorLevelActivated is listed first.
    case 1:
      onIndoorBuildingFocused();
      reply.writeNoException();
      return true;
    case 2:
      indoorLevel = zzt.zzb(data.readStrongBinder());
      onIndoorLevelActivated(indoorLevel);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnIndoorStateChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
  }
}
