/*
 * Binder callback contract with two methods: one takes a zzu object, the other takes nothing.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzu;

public interface OnIndoorStateChangeListener extends IInterface {
  void onIndoorLevelActivated(zzu indoorLevel);

  void onIndoorBuildingFocused();
}
