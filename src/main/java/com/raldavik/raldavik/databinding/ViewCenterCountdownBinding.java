/*
 * Holds the three text views of the center countdown layout as public fields and inflates that
 * layout into a new binding. The short inflate overload passes the default binding component to
 * the long one.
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
 * Views of view_center_countdown, inflated by CenterCountdownView. The countdown fills the texts;
 * this layout declares no variables.
 */
public abstract class ViewCenterCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Takes views the subclass has already found; _localFieldCount goes to the parent unchanged.
   */
  protected ViewCenterCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText
      , TextView secondText
      , TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ViewCenterCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCenterCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ViewCenterCountdownBinding>inflateInternal(inflater, R.layout.view_center_countdown, null, false, component);
  }
}
