/*
 * Abstract holder for the dialog_choose_coupon view tree. The add-coupon button and text field, an
 * EmptyView, the close image and the coupon RecyclerView are public fields, and the
 * BuildInChooseCouponDialog variable is kept in mDialog. The concrete binding implements setDialog
 * and on rebind gives rvCoupon the adapter read from that dialog; getDialog returns the last value
 * stored, which may be null. Instances come from the static inflate and bind methods, which use
 * the default component and this layout id.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog;
import com.raldavik.townew.R;

/**
 * Views of dialog_choose_coupon plus the dialog variable.
 */
public abstract class DialogChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCoupon;

  @NonNull
  public final EditText editTextAddCoupon;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoupon;

  @Bindable
  protected BuildInChooseCouponDialog mDialog;

  protected DialogChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnAddCoupon
      , EditText editTextAddCoupon
      , EmptyView emptyView
      , ImageView ivClose
      , RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.editTextAddCoupon = editTextAddCoupon;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.rvCoupon = rvCoupon;
  }

  /**
   * The concrete binding stores the value and requests a rebind; null is accepted.
   */
  public abstract void setDialog(@Nullable BuildInChooseCouponDialog dialog);

  @Nullable
  public BuildInChooseCouponDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to its dialog.
    return ViewDataBinding.<DialogChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_choose_coupon, null, false, component);
  }

  public static DialogChooseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseCouponBinding)bind(component, view, R.layout.dialog_choose_coupon);
  }
}
