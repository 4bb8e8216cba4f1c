/*
 * Lists the binder calls of a panorama fragment: initialize with options and a Bundle, view
 * creation, the async panorama request and each fragment lifecycle step, all able to throw
 * RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * The panorama fragment lifecycle calls that StreetViewPanoramaFragmentDelegateProxy forwards over
 * binder.
 */
public interface StreetViewPanoramaFragmentDelegate extends IInterface {
  void initialize(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException;

  /**
   * Platform objects cross the binder as IObjectWrapper in both directions: two go in, and the
   * created view comes back wrapped.
   */
  IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

  void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onResume() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onPause() throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;

  void onCreate(Bundle bundle) throws RemoteException;

  /**
   * Kept apart from onDestroy because a fragment's view can be torn down while the fragment itself
   * lives on.
   */
  void onDestroyView() throws RemoteException;
}
