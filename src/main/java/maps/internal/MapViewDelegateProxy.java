/*
 * Forwards map view calls over an IBinder. Each method starts an argument Parcel with zza() and
 * writes any arguments with zzc helpers. It then sends the Parcel under a fixed transaction code:
 * through zzH when a reply Parcel must be read, and through zzc otherwise. The lifecycle methods
 * write no arguments and send only their code.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class MapViewDelegateProxy extends zza implements MapViewDelegate {
  @Override
  public final IObjectWrapper getView() throws RemoteException {
    Parcel transactArgs = zza();
    Parcel reply = zzH(8, transactArgs);
    // The binder is read before recycle(), because a recycled Parcel must not be read again.
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, callback);
    // No reply is read here. The result can reach this side only later, through the callback
    // object written into the arguments.
    zzc(9, transactArgs);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    // The number picks the method that runs on the receiving side, so it must match the receiver's
    // numbering. Here onCreate is 2, onResume 3, onPause 4, onDestroy 5, onLowMemory 6, onStart 12
    // and onStop 13.
    zzc(6, zza());
  }

  @Override
  public final void onResume() throws RemoteException {
    zzc(3, zza());
  }

  @Override
  public final void onStart() throws RemoteException {
    zzc(12, zza());
  }

  @Override
  public final void onStop() throws RemoteException {
    zzc(13, zza());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    zzc(5, zza());
  }

  @Override
  public final void onPause() throws RemoteException {
    zzc(4, zza());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzd(transactArgs, outState);
    Parcel reply = zzH(7, transactArgs);
    // A nonzero leading int means bundle data follows and is read into outState. With 0, outState
    // keeps what the caller had put in it.
    if (reply.readInt() != 0) {
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzd(transactArgs, savedInstanceState);
    zzc(2, transactArgs);
  }

  /**
   * Package-private, so only code in maps.internal can wrap a binder in this proxy.
   */
  MapViewDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
  }
}
