package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.IndoorLevel;
import mapsbase.IndoorLevelHelper;

/**
 * Dispatches two codes. Code 1 has no arguments and signals building focus. Code 2 carries a level
 * binder. Other codes return false.
 */
public abstract class OnIndoorStateChangeListenerStub extends BinderStub implements OnIndoorStateChangeListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    IndoorLevel indoorLevel;
    switch (code) {
    case 1:
      onIndoorBuildingFocused();
      reply.writeNoException();
      return true;
    case 2:
      indoorLevel = IndoorLevelHelper.asInterface(data.readStrongBinder());
      onIndoorLevelActivated(indoorLevel);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnIndoorStateChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
  }
}
