/*
 * Holds the three text views of the activities countdown layout as public fields and inflates that
 * layout into a new binding. The two inflate overloads differ only in the binding component, and
 * the short one passes the default component on.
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

/**
 * Views of view_activities_countdown, inflated by ActivitiesCountdownView. The countdown fills the
 * texts; this layout declares no variables.
 */
public abstract class ViewActivitiesCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields and is passed on unchanged.
   */
  protected ViewActivitiesCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText
      , TextView secondText
      , TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ViewActivitiesCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivitiesCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToParent false, so the root comes back detached and its layout
    // params are not resolved against any parent. The caller must add getRoot() to a view tree.
    return ViewDataBinding.<ViewActivitiesCountdownBinding>inflateInternal(inflater, R.layout.view_activities_countdown, null, false, component);
  }
}
