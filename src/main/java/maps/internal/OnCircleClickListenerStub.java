package maps.internal;

import android.os.Parcel;

import mapsbase.BinderStub;
import mapsbase.Circle;
import mapsbase.CircleHelper;

/**
 * Handles only code 1, whose payload is the clicked circle as a binder. Other codes return false
 * as unhandled.
 */
public abstract class OnCircleClickListenerStub extends BinderStub implements OnCircleClickListener {
  @Override
  protected final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
    Circle circle;
    switch (code) {
    case 1:
      circle = CircleHelper.asInterface(data.readStrongBinder());
      onCircleClick(circle);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  public OnCircleClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }
}
