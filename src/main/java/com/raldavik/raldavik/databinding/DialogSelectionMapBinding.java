/*
 * Exposes the cancel, copy and googleMaps text views of the selection map dialog layout and keeps
 * the dialog variable. inflate creates the concrete binding for R.layout.dialog_selection_map with
 * no parent, and setDialog on the subclass fills mDialog.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.dialog.BuildInSelectionMapDialog;

import com.raldavik.townew.R;

/**
 * Views of dialog_selection_map, the address actions of BuildInSelectionMapDialog (open in
 * Google Maps, copy, cancel), plus the dialog variable.
 */
public abstract class DialogSelectionMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView googleMaps;

  /**
   * Null until setDialog runs. getDialog returns the stored reference.
   */
  @Bindable
  protected BuildInSelectionMapDialog mDialog;

  protected DialogSelectionMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancel
      , TextView copy
      , TextView googleMaps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.copy = copy;
    this.googleMaps = googleMaps;
  }

  public abstract void setDialog(@Nullable BuildInSelectionMapDialog dialog);

  @Nullable
  public BuildInSelectionMapDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, so the caller adds it wherever it is needed.
    return ViewDataBinding.<DialogSelectionMapBinding>inflateInternal(inflater, R.layout.dialog_selection_map, null, false, component);
  }
}
