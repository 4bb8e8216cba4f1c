package maps.internal;

import android.os.IInterface;

import mapsbase.IndoorLevel;

/**
 * Callback for indoor building focus and indoor level activation events.
 */
public interface OnIndoorStateChangeListener extends IInterface {
  void onIndoorLevelActivated(IndoorLevel indoorLevel);

  void onIndoorBuildingFocused();
}
