/*
 * Holds typed references to the title, message and confirm TextViews of a simple dialog layout,
 * with no bindable variable. A subclass finds the views and passes them to the constructor.
 * inflate builds R.layout.dialog_got without a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public abstract class DialogGotBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView confirmView;

  /**
   * All three parameters are TextViews, so their order alone decides which field receives which
   * view.
   */
  protected DialogGotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must add it to a container itself.
    return ViewDataBinding.<DialogGotBinding>inflateInternal(inflater, R.layout.dialog_got, null, false, component);
  }
}
