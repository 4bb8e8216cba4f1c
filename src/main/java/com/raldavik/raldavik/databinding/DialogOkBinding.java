/*
 * Gives callers typed fields for the OK dialog's views so they need no view lookups. Callers
 * create it through the static inflate methods, which build the layout and return the implementing
 * subclass. The included block comes back as its own binding, reached through includedDialog.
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
 * Views of dialog_ok, the content of AlertDialogUtil.showOk: the included title and message
 * (include_dialog) and an OK button. No variables.
 */
public abstract class DialogOkBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own fields reach the included views.
   */
  @NonNull
  public final IncludeDialogBinding includedDialog;

  @NonNull
  public final TextView okButton;

  protected DialogOkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeDialogBinding includedDialog
      , TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedDialog = includedDialog;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must place
    // it, for example as a dialog's content view.
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, null, false, component);
  }
}
