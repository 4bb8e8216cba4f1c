/*
 * Handles incoming transactions for OnCameraChangeListener. For code 1 it reads a CameraPosition
 * from the data Parcel through CameraPosition.CREATOR, calls onCameraChange, and then writes a
 * no-exception reply. Any other code returns false and leaves the reply untouched.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnCameraChangeListenerStub extends zzb implements OnCameraChangeListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    CameraPosition cameraPosition;
    switch (code) {
    case 1:
      cameraPosition = zzc.zza(data, CameraPosition.CREATOR);
      onCameraChange(cameraPosition);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCameraChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
  }
}
