/*
 * Puts the GoogleMapDelegate type on a binder by passing the binder and the remote descriptor to
 * zza's constructor; it adds no methods of its own.
 */
package maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * Wraps a remote map delegate binder.
 */
public final class GoogleMapDelegateProxy extends zza implements GoogleMapDelegate {
  GoogleMapDelegateProxy(IBinder binder) {
    // The descriptor names the remote interface of the wrapped binder.
    super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }
}
