/*
 * Gives the phone code selector's title, list and cancel button as typed fields, set once by the
 * subclass constructor. The static inflate methods create the layout unattached and return that
 * subclass.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_phone_code_selector, the content of BuildInPhoneCodeSelectorDialog: a title,
 * the calling-code list and a cancel button. No variables.
 */
public abstract class DialogPhoneCodeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * This binding sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments follow the fields in alphabetical order, not the order of the views in the layout.
   */
  protected DialogPhoneCodeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelButton
      , RecyclerView codeList
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.codeList = codeList;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogPhoneCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root itself.
    return ViewDataBinding.<DialogPhoneCodeSelectorBinding>inflateInternal(inflater, R.layout.dialog_phone_code_selector, null, false, component);
  }
}
