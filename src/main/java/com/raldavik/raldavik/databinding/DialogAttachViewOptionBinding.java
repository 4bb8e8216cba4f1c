/*
 * Exposes the recycler view of dialog_attach_view_option as a final field and holds the dialog
 * variable that setDialog fills and getDialog reads back. A binding is produced either by
 * inflating the layout detached from any parent or by bind on a tree that is already inflated.
 * Each of those has an overload that supplies DataBindingUtil's default component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog;
import com.raldavik.townew.R;

/**
 * Views of dialog_attach_view_option plus the dialog variable.
 */
public abstract class DialogAttachViewOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setDialog stores a value; getDialog hands back whatever was last
   * stored.
   */
  @Bindable
  protected BuildInAttachViewOptionDialog mDialog;

  /**
   * Only the recycler view is passed in; the root stays with the base class.
   */
  protected DialogAttachViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so what storing the dialog triggers is up to the subclass.
   */
  public abstract void setDialog(@Nullable BuildInAttachViewOptionDialog dialog);

  @Nullable
  public BuildInAttachViewOptionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.dialog_attach_view_option with a null parent and attachToParent false,
    // returning a detached root.
    return ViewDataBinding.<DialogAttachViewOptionBinding>inflateInternal(inflater, R.layout.dialog_attach_view_option, null, false, component);
  }

  public static DialogAttachViewOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttachViewOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding's static bind using this layout's id, then
    // casts the result to this type.
    return (DialogAttachViewOptionBinding)bind(component, view, R.layout.dialog_attach_view_option);
  }
}
