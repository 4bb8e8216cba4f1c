package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapsbase.BinderProxy;
import mapsbase.ParcelHelper;

/**
 * Forwards map view lifecycle calls to a remote delegate over binder. Each integer is a remote
 * transaction code and must match what the remote side expects.
 */
public final class MapViewDelegateProxy extends BinderProxy implements MapViewDelegate {
  @Override
  public final IObjectWrapper getView() throws RemoteException {
    Parcel transactArgs = obtainParcel();
    // The reply parcel is recycled only after the binder has been read from it.
    Parcel reply = transactForResult(8, transactArgs);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, callback);
    transact(9, transactArgs);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    transact(6, obtainParcel());
  }

  @Override
  public final void onResume() throws RemoteException {
    transact(3, obtainParcel());
  }

  @Override
  public final void onStart() throws RemoteException {
    transact(12, obtainParcel());
  }

  @Override
  public final void onStop() throws RemoteException {
    transact(13, obtainParcel());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    transact(5, obtainParcel());
  }

  @Override
  public final void onPause() throws RemoteException {
    transact(4, obtainParcel());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeTyped(transactArgs, outState);
    Parcel reply = transactForResult(7, transactArgs);
    // A nonzero leading int means a saved bundle follows. It is merged into outState, so outState
    // must not be null in that case.
    if (reply.readInt() != 0) {
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeTyped(transactArgs, savedInstanceState);
    transact(2, transactArgs);
  }

  MapViewDelegateProxy(IBinder binder) {
    // The descriptor names the remote interface that these transaction codes belong to.
    super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
  }
}
