/*
 * Exposes the AddSubView and the cancel and confirm text views of dialog_edit_quantity as final
 * fields, and inflates that layout through the library's inflateInternal. The concrete binding
 * finds the three views and passes them to the protected constructor in the order addSub,
 * cancelView, confirmView.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.AddSubView;

import com.raldavik.townew.R;

/**
 * Views of dialog_edit_quantity, the quantity editor of AlertDialogUtil.showEditQuantity: an
 * AddSubView in edit mode with cancel and confirm buttons. No variables.
 */
public abstract class DialogEditQuantityBinding extends ViewDataBinding {
  @NonNull
  public final AddSubView addSub;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  protected DialogEditQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AddSubView addSub
      , TextView cancelView
      , TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSub = addSub;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must add
    // it to a dialog or container, and the root's layout_ attributes are not resolved against a
    // parent.
    return ViewDataBinding.<DialogEditQuantityBinding>inflateInternal(inflater, R.layout.dialog_edit_quantity, null, false, component);
  }
}
