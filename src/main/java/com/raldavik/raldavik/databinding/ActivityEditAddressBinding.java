/*
 * Declares typed handles to the edit address screen and an EditAddressActivity variable. The views
 * are a header, a map FragmentContainerView, text views, three EditTexts, a save button and a
 * ConstraintLayout. A subclass fills the views from the inflated tree and implements setActivity,
 * and getActivity returns whatever was last set. The inflate methods build the tree and the
 * binding together.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.raldavik.raldavik.ui.activity.profiles.EditAddressActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_edit_address plus the activity variable.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoto;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BorderFillTextView saveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * This stays null until setActivity stores a value, and no view in this binding reads it.
   */
  @Bindable
  protected EditAddressActivity mActivity;

  /**
   * The views arrive in alphabetical field order, and the subclass's casts must match that order,
   * for example etName before etPhoto.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etName
      , EditText etPhoto
      , HeaderView header
      , FragmentContainerView map
      , EditText nameEdit
      , ConstraintLayout rootLayout
      , BorderFillTextView saveButton
      , TextView subtitleText
      , TextView titleText
      , TextView tvAreaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhoto = etPhoto;
    this.header = header;
    this.map = map;
    this.nameEdit = nameEdit;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvAreaCode = tvAreaCode;
  }

  /**
   * The subclass stores the value and triggers no rebind.
   */
  public abstract void setActivity(@Nullable EditAddressActivity activity);

  @Nullable
  public EditAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, which the caller must install, for example as the content view.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }
}
