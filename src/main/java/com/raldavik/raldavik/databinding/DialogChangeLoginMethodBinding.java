/*
 * Abstract holder for the dialog_change_login_method view tree. It exposes the close button, a
 * divider view and two RecyclerViews as public fields and keeps the BuildInChangeLoginMethodDialog
 * variable in mDialog. The concrete binding implements setDialog and reads both list adapters from
 * that dialog on rebind; getDialog returns the last stored value, which may be null. The static
 * inflate and bind methods build the concrete binding with the default component and this layout
 * id.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInChangeLoginMethodDialog;
import com.raldavik.townew.R;

/**
 * Views of dialog_change_login_method plus the dialog variable.
 */
public abstract class DialogChangeLoginMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView loginMethodList;

  @NonNull
  public final RecyclerView thirdMethodList;

  @Bindable
  protected BuildInChangeLoginMethodDialog mDialog;

  protected DialogChangeLoginMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeButton
      , View divider
      , RecyclerView loginMethodList
      , RecyclerView thirdMethodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.loginMethodList = loginMethodList;
    this.thirdMethodList = thirdMethodList;
  }

  /**
   * The concrete binding stores the value and schedules a rebind of both lists; null is accepted.
   */
  public abstract void setDialog(@Nullable BuildInChangeLoginMethodDialog dialog);

  @Nullable
  public BuildInChangeLoginMethodDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChangeLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must place the returned root view.
    return ViewDataBinding.<DialogChangeLoginMethodBinding>inflateInternal(inflater, R.layout.dialog_change_login_method, null, false, component);
  }

  public static DialogChangeLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeLoginMethodBinding)bind(component, view, R.layout.dialog_change_login_method);
  }
}
