/*
 * Gives typed access to the OK/cancel dialog's views; it differs from the OK-only binding only by
 * the extra cancelButton field. The static inflate methods build the layout and return the
 * implementing subclass. The included block is exposed as a nested binding.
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
 * Views of dialog_ok_cancel, the content of AlertDialogUtil.showOkCancel: the included title and
 * message (include_dialog) with cancel and OK buttons. No variables.
 */
public abstract class DialogOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final IncludeDialogBinding includedDialog;

  @NonNull
  public final TextView okButton;

  /**
   * Arguments follow the fields in alphabetical order. The subclass must pass its slots in this
   * order, not in slot order.
   */
  protected DialogOkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelButton
      , IncludeDialogBinding includedDialog
      , TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.includedDialog = includedDialog;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached; the caller adds it to its dialog
    // or container.
    return ViewDataBinding.<DialogOkCancelBinding>inflateInternal(inflater, R.layout.dialog_ok_cancel, null, false, component);
  }
}
