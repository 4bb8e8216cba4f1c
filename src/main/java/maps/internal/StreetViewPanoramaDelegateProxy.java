/*
 * Forwards the registration of four Street View listener types over an IBinder. Each setter starts
 * an argument Parcel with zza(), writes the listener with zzc.zzf, and sends it through zzc under
 * its own transaction code. None of the setters reads a reply Parcel.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class StreetViewPanoramaDelegateProxy extends zza implements StreetViewPanoramaDelegate {
  @Override
  public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, onStreetViewPanoramaChangeListener);
    // The codes used here, 15 for the change listener, 16 for the camera listener, 17 for click
    // and 20 for long click, select the setter on the receiving side. They must match its
    // numbering, or a listener is registered under the wrong event.
    zzc(15, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener onStreetViewPanoramaLongClickListener) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, onStreetViewPanoramaLongClickListener);
    zzc(20, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, onStreetViewPanoramaClickListener);
    zzc(17, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener onStreetViewPanoramaCameraChangeListener) throws RemoteException {
    Parcel transactArgs = zza();
    zzc.zzf(transactArgs, onStreetViewPanoramaCameraChangeListener);
    zzc(16, transactArgs);
  }

  /**
   * Package-private, so only code in maps.internal, such as OnStreetViewPanoramaReadyCallbackStub,
   * creates this proxy from a binder.
   */
  StreetViewPanoramaDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
  }
}
