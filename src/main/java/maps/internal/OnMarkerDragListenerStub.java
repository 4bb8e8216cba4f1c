/*
 * Handles three incoming transaction codes, each carrying one strong binder converted with
 * zzw.zzb. Code 1 goes to onMarkerDragStart, code 2 to onMarkerDrag and code 3 to onMarkerDragEnd.
 * Each writes a no-exception reply. Any other code, for example 4, returns false and nothing is
 * read or written.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzw;

public abstract class OnMarkerDragListenerStub extends zzb implements OnMarkerDragListener {
  @Override
  protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
    zzx marker;
    switch (code) {
    case 1:
      marker = zzw.zzb(data.readStrongBinder());
      onMarkerDragStart(marker);
      reply.writeNoException();
      return true;
    case 2:
      marker = zzw.zzb(data.readStrongBinder());
      onMarkerDrag(marker);
      reply.writeNoException();
      return true;
    case 3:
      marker = zzw.zzb(data.readStrongBinder());
      onMarkerDragEnd(marker);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnMarkerDragListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
  }
}
