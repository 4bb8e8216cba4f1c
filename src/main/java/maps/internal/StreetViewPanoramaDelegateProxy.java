package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderProxy;
import mapsbase.ParcelHelper;

/**
 * Registers panorama listeners on a remote delegate. Each integer is a remote transaction code and
 * must match the remote interface.
 */
public final class StreetViewPanoramaDelegateProxy extends BinderProxy implements StreetViewPanoramaDelegate {
  @Override
  public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    // The listener is sent as a binder that the remote side calls back through.
    ParcelHelper.writeStrongInterface(transactArgs, onStreetViewPanoramaChangeListener);
    transact(15, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener onStreetViewPanoramaLongClickListener) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, onStreetViewPanoramaLongClickListener);
    transact(20, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, onStreetViewPanoramaClickListener);
    transact(17, transactArgs);
  }

  @Override
  public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener onStreetViewPanoramaCameraChangeListener) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, onStreetViewPanoramaCameraChangeListener);
    transact(16, transactArgs);
  }

  StreetViewPanoramaDelegateProxy(IBinder binder) {
    // The descriptor names the remote interface that these transaction codes belong to.
    super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
  }
}
