/*
 * Declares four binder calls that each register one panorama listener, for changes, long clicks,
 * clicks or camera changes, and each may throw RemoteException. None returns a value, and the
 * interface has no call that removes a listener.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The panorama listener registrations that StreetViewPanoramaDelegateProxy forwards over binder.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
  void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException;

  void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener onStreetViewPanoramaLongClickListener) throws RemoteException;

  void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException;

  void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener onStreetViewPanoramaCameraChangeListener) throws RemoteException;
}
