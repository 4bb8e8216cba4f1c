/*
 * Holds typed references to the six views of the unbind screen layout and creates that layout.
 * inflate takes the default binding component and passes it to inflateWithComponent. That method
 * inflates the layout without a parent and casts the result to this type. The concrete subclass
 * built during inflation supplies the views to the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final BorderFillTextView nextButton;

  @NonNull
  public final TextView unbindTipsText;

  @NonNull
  public final TextView unbindAccountText;

  /**
   * Receives views the subclass has already located. Java requires the ViewDataBinding constructor
   * to run first, so the fields are assigned only after it returns.
   */
  protected ActivityUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, HeaderView header, TextView logoText, BorderFillTextView nextButton,
      TextView unbindTipsText, TextView unbindAccountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.header = header;
    this.logoText = logoText;
    this.nextButton = nextButton;
    this.unbindTipsText = unbindTipsText;
    this.unbindAccountText = unbindAccountText;
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnbindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the returned root is detached, and the caller must
    // add it to a window or container itself.
    return (ActivityUnbindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind, null, false, bindingComponent);
  }
}
