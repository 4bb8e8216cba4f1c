/*
 * Lists the binder calls a map view needs: one for each view lifecycle step, getView for the view
 * and getMapAsync for the map, each able to throw RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The map view lifecycle calls and map request that MapViewDelegateProxy forwards over binder.
 */
public interface MapViewDelegate extends IInterface {
  /**
   * The view arrives wrapped in an IObjectWrapper rather than as a View.
   */
  IObjectWrapper getView() throws RemoteException;

  void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onResume() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onPause() throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;
}
