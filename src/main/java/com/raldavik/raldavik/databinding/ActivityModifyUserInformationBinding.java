/*
 * Declares the addButton, edit field and header of R.layout.activity_modify_user_information plus
 * the ModifyUserInformationActivity variable; a subclass supplies the views and implements
 * setActivity. inflate works without a parent, so the caller attaches the root. The caller also
 * reads and writes the text in edit, since no field here holds it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_modify_user_information plus the activity variable.
 */
public abstract class ActivityModifyUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView addButton;

  @NonNull
  public final EditText edit;

  @NonNull
  public final HeaderView header;

  /**
   * Set only through setActivity in a subclass; getActivity returns it, possibly null.
   */
  @Bindable
  protected ModifyUserInformationActivity mActivity;

  protected ActivityModifyUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillTextView addButton
      , EditText edit
      , HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.edit = edit;
    this.header = header;
  }

  public abstract void setActivity(@Nullable ModifyUserInformationActivity activity);

  @Nullable
  public ModifyUserInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityModifyUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserInformationBinding>inflateInternal(inflater, R.layout.activity_modify_user_information, null, false, component);
  }
}
