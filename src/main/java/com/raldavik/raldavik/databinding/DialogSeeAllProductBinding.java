/*
 * Holds the three views of the see-all-product dialog layout and the dialog variable. The static
 * inflate methods build the concrete binding for R.layout.dialog_see_all_product, and the subclass
 * fills mDialog through setDialog.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInSeeAllProductDialog;

import com.raldavik.townew.R;

/**
 * Views of dialog_see_all_product, the product list sheet of BuildInSeeAllProductDialog, plus
 * the dialog variable (the dialog sets the list adapter and count itself).
 */
public abstract class DialogSeeAllProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the setDialog override writes this field. getDialog returns it as it is, which is null
   * until it is set.
   */
  @Bindable
  protected BuildInSeeAllProductDialog mDialog;

  protected DialogSeeAllProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , TextView itemCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.itemCount = itemCount;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable BuildInSeeAllProductDialog dialog);

  @Nullable
  public BuildInSeeAllProductDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSeeAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeeAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the caller must add the root view itself.
    return ViewDataBinding.<DialogSeeAllProductBinding>inflateInternal(inflater, R.layout.dialog_see_all_product, null, false, component);
  }
}
