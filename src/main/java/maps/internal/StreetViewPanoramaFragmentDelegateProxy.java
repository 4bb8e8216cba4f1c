/*
 * Forwards Street View fragment calls over an IBinder. Each method starts an argument Parcel with
 * zza(), writes its arguments with zzc.zzf for wrapper and callback objects and zzc.zzd for
 * Parcelables, then sends them under a fixed transaction code. onCreateView and
 * onSaveInstanceState read a reply through zzH; the other methods go through zzc and read nothing
 * back. Its codes differ from MapViewDelegateProxy for methods with the same names: onResume is 5
 * here but 3 there, so codes cannot be copied between the two.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class StreetViewPanoramaFragmentDelegateProxy extends zza implements StreetViewPanoramaFragmentDelegate {
  @Override
  public final void initialize(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
    Parcel transactArgs = zza();
    // The arguments go in the order wrapper, options, bundle. The receiving side reads them
    // positionally, so swapping two writes would shift every later read.
    zzc.zzf(transactArgs, iObjectWrapper);
    zzc.zzd(transactArgs, streetViewPanoramaOptions);
    zzc.zzd(transactArgs, bundle);
    zzc(2, transactArgs);
  }

  @Override
  public final IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, iObjectWrapper);
    zzc.zzf(transactArgs, iObjectWrapper2);
    zzc.zzd(transactArgs, bundle);
    // Code 4 returns a reply holding one strong binder, which is wrapped through
    // IObjectWrapper.Stub.asInterface.
    Parcel reply = zzH(4, transactArgs);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // The binder is read before recycle(), because a recycled Parcel must not be read again.
    reply.recycle();
    return result;
  }

  @Override
  public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, onStreetViewPanoramaReadyCallback);
    // Code 12 reads no reply. Any result can arrive only later, through the callback written into
    // the arguments.
    zzc(12, transactArgs);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    // The lifecycle codes here are initialize 2, onCreate 3, onResume 5, onPause 6, onDestroyView
    // 7, onDestroy 8, onLowMemory 9, onStart 13 and onStop 14. Changing one makes a different
    // method run on the receiving side.
    zzc(9, zza());
  }

  @Override
  public final void onResume() throws RemoteException {
    zzc(5, zza());
  }

  @Override
  public final void onStart() throws RemoteException {
    zzc(13, zza());
  }

  @Override
  public final void onStop() throws RemoteException {
    zzc(14, zza());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    zzc(8, zza());
  }

  @Override
  public final void onPause() throws RemoteException {
    zzc(6, zza());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzd(transactArgs, outState);
    Parcel reply = zzH(10, transactArgs);
    // A nonzero leading int means bundle data follows and is read into outState. With 0, outState
    // keeps its current contents.
    if (reply.readInt() != 0) {
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzd(transactArgs, bundle);
    zzc(3, transactArgs);
  }

  @Override
  public final void onDestroyView() throws RemoteException {
    // Code 7 sits between onPause (6) and onDestroy (8) and, like them, carries no arguments.
    zzc(7, zza());
  }

  StreetViewPanoramaFragmentDelegateProxy(IBinder binder) {
    // Package-private, so only code in maps.internal can wrap a binder in this proxy.
    super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
  }
}
