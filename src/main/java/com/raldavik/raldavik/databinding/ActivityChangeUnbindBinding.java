/*
 * Holds typed references to the change unbind layout's title text, hint text, header, two divider
 * views and unbind button, with no bindable variables. inflate creates the concrete binding
 * through inflateInternal with no parent; that binding passes the resolved views to the protected
 * constructor, which stores each one in a final field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityChangeUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView unbindHintText;

  @NonNull
  public final TextView unbindButton;

  /**
   * The parameter order must match the order in which the concrete binding casts and passes its
   * views.
   */
  protected ActivityChangeUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, HeaderView header, View topDivider, View bottomDivider,
      TextView unbindHintText, TextView unbindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.header = header;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.unbindHintText = unbindHintText;
    this.unbindButton = unbindButton;
  }

  @NonNull
  public static ActivityChangeUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityChangeUnbindBinding>inflateInternal(inflater, R.layout.activity_change_unbind, null, false, component);
  }
}
