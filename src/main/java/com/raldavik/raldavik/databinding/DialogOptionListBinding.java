/*
 * Exposes the option list of dialog_option_list as a typed field. The static inflate methods build
 * the layout and return the implementing subclass.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_option_list. Nothing in the code inflates or binds this layout; it holds the
 * option list only. No variables.
 */
public abstract class DialogOptionListBinding extends ViewDataBinding {
  /**
   * The layout's only named view; this binding never sets an adapter on it.
   */
  @NonNull
  public final RecyclerView optionList;

  protected DialogOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
  }

  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not applied and the caller
    // must attach the view.
    return ViewDataBinding.<DialogOptionListBinding>inflateInternal(inflater, R.layout.dialog_option_list, null, false, component);
  }
}
