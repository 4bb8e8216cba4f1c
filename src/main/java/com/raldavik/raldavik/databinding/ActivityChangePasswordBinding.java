/*
 * Holds typed references to the change password layout's header, its submit button and two
 * parallel sets of views for the current and the new password. Each set has a ConstraintLayout, a
 * label, an EditText, an icon TextView and a divider View. No bindable variables are declared.
 * inflate creates the concrete subclass through inflateInternal without a parent, and the subclass
 * passes each resolved view to the protected constructor, which stores it in a final field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout currentPasswordLayout;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final HeaderView header;

  /**
   * Typed TextView: the subclass casts slot 5 to TextView, so the layout's view must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView currentPasswordIcon;

  @NonNull
  public final TextView newPasswordIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final View newLineView;

  @NonNull
  public final ConstraintLayout newPasswordLayout;

  @NonNull
  public final TextView currentPasswordLabel;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final BorderFillTextView submitButton;

  /**
   * The parameter order must match the subclass's slot casts; names differ from fields, e.g.
   * currentPasswordEdit is stored as etCurrentPassword and newPasswordEdit as etNewPassword.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout currentPasswordLayout, EditText currentPasswordEdit,
      EditText newPasswordEdit, HeaderView header, TextView currentPasswordIcon,
      TextView newPasswordIcon, View lineView, View newLineView, ConstraintLayout newPasswordLayout,
      TextView currentPasswordLabel, TextView newPasswordLabel, BorderFillTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPasswordLayout = currentPasswordLayout;
    this.etCurrentPassword = currentPasswordEdit;
    this.etNewPassword = newPasswordEdit;
    this.header = header;
    this.currentPasswordIcon = currentPasswordIcon;
    this.newPasswordIcon = newPasswordIcon;
    this.lineView = lineView;
    this.newLineView = newLineView;
    this.newPasswordLayout = newPasswordLayout;
    this.currentPasswordLabel = currentPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false leave attaching to the caller.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }
}
