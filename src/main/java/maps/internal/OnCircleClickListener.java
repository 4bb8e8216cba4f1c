package maps.internal;

import android.os.IInterface;

import mapsbase.Circle;

/**
 * Callback that is invoked over binder with the clicked circle.
 */
public interface OnCircleClickListener extends IInterface {
  void onCircleClick(Circle circle);
}
