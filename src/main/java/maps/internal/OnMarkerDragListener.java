/*
 * All three methods hand over the marker as a zzx, return nothing and declare no RemoteException.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

/**
 * Callbacks for the start, the moves and the end of a marker drag, each with the dragged marker.
 */
public interface OnMarkerDragListener extends IInterface {
  void onMarkerDragStart(zzx marker);

  void onMarkerDrag(zzx marker);

  void onMarkerDragEnd(zzx marker);
}
