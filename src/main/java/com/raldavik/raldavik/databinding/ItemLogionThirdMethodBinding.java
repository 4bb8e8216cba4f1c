/*
 * Holds typed references to the three views of the item_logion_third_method row and inflates that
 * layout through the data binding runtime. Callers use inflate(inflater), which passes the default
 * binding component to the two-argument overload.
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
 * Views of item_logion_third_method: labelText is R.id.third_login_method, lastLoginIndicator
 * R.id.last_login and buttonLayout the root. This layout declares no variables.
 */
public abstract class ItemLogionThirdMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastLoginIndicator;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Only subclasses call this, handing the views over in this parameter order. The fields are
   * final and are set once here. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemLogionThirdMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView lastLoginIndicator
      , LinearLayout buttonLayout
      , TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastLoginIndicator = lastLoginIndicator;
    this.buttonLayout = buttonLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static ItemLogionThirdMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogionThirdMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root comes back detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemLogionThirdMethodBinding>inflateInternal(inflater, R.layout.item_logion_third_method, null, false, component);
  }
}
