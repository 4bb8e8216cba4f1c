/*
 * Holds typed references to the views of one login-method row, a badge text view, a bordered
 * method button and the root LinearLayout, and builds them through static inflate factories. With
 * no variables in the layout, callers set the button text, badge visibility and click handling
 * directly on these fields.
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

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

/**
 * Views of item_logion_method: methodButton is R.id.login_method, lastLoginBadge R.id.last_login
 * and rowLayout the root. This layout declares no variables.
 */
public abstract class ItemLogionMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastLoginBadge;

  @NonNull
  public final BorderFillTextView methodButton;

  @NonNull
  public final LinearLayout rowLayout;

  protected ItemLogionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView lastLoginBadge
      , BorderFillTextView methodButton
      , LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastLoginBadge = lastLoginBadge;
    this.methodButton = methodButton;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static ItemLogionMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogionMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the row is returned detached and must
    // be added to a container before its layout_ attributes take effect.
    return ViewDataBinding.<ItemLogionMethodBinding>inflateInternal(inflater, R.layout.item_logion_method, null, false, component);
  }
}
