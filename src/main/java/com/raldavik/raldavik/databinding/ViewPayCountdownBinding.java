/*
 * Holds typed references to a LinearLayout and three TextViews of view_pay_countdown and inflates
 * that layout through inflateInternal. The concrete subclass finds the views and passes them to
 * the protected constructor, and callers then read the public final fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of view_pay_countdown, inflated by PayCountdownView. The countdown fills the texts; this
 * layout declares no variables.
 */
public abstract class ViewPayCountdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final TextView thirdView;

  /**
   * Each view is stored once. The fields are final, so they stay tied to the views found at
   * construction.
   */
  protected ViewPayCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout firstLayout
      , TextView firstView
      , TextView secondView
      , TextView thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @NonNull
  public static ViewPayCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewPayCountdownBinding>inflateInternal(inflater, R.layout.view_pay_countdown, null, false, component);
  }
}
