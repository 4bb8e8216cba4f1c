package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import mapsbase.BinderProxy;
import mapsbase.ParcelHelper;

/**
 * Forwards panorama fragment lifecycle calls over binder. These codes differ from the map view
 * proxy's codes for the same lifecycle names, so they cannot be shared.
 */
public final class StreetViewPanoramaFragmentDelegateProxy extends BinderProxy implements StreetViewPanoramaFragmentDelegate {
  @Override
  public final void initialize(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
    // Arguments are written in the exact order the remote side reads them: wrapper, options, then
    // bundle.
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, iObjectWrapper);
    ParcelHelper.writeTyped(transactArgs, streetViewPanoramaOptions);
    ParcelHelper.writeTyped(transactArgs, bundle);
    transact(2, transactArgs);
  }

  @Override
  public final IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
    // Both wrappers and the bundle must stay in this order, because the remote side reads them
    // positionally.
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, iObjectWrapper);
    ParcelHelper.writeStrongInterface(transactArgs, iObjectWrapper2);
    ParcelHelper.writeTyped(transactArgs, bundle);
    // The reply parcel is recycled only after the returned view binder has been read.
    Parcel reply = transactForResult(4, transactArgs);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeStrongInterface(transactArgs, onStreetViewPanoramaReadyCallback);
    transact(12, transactArgs);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    transact(9, obtainParcel());
  }

  @Override
  public final void onResume() throws RemoteException {
    transact(5, obtainParcel());
  }

  @Override
  public final void onStart() throws RemoteException {
    transact(13, obtainParcel());
  }

  @Override
  public final void onStop() throws RemoteException {
    transact(14, obtainParcel());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    transact(8, obtainParcel());
  }

  @Override
  public final void onPause() throws RemoteException {
    transact(6, obtainParcel());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeTyped(transactArgs, outState);
    Parcel reply = transactForResult(10, transactArgs);
    // A nonzero leading int means a saved bundle follows. It is merged into outState, so outState
    // must not be null in that case.
    if (reply.readInt() != 0) {
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
    Parcel transactArgs = obtainParcel();
    ParcelHelper.writeTyped(transactArgs, bundle);
    transact(3, transactArgs);
  }

  @Override
  public final void onDestroyView() throws RemoteException {
    transact(7, obtainParcel());
  }

  StreetViewPanoramaFragmentDelegateProxy(IBinder binder) {
    // The descriptor names the remote interface that these transaction codes belong to.
    super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
  }
}
