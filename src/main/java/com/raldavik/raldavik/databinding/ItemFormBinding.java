/*
 * Base type for one form row. It exposes the title label, the plain EditText, the phone EditText
 * and the calling-code label, and holds the bindable Field. The concrete binding uses that field
 * to fill the label and the hint and to choose which input shows. Callers set the row's field
 * through setField; inflate builds the concrete binding for R.layout.item_form.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Field;
import com.raldavik.townew.R;

/**
 * Views of item_form plus the field variable: a labelled text input and a phone input with its
 * calling code.
 */
public abstract class ItemFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView callingCode;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView titleText;

  /**
   * The field is observable under the id that the concrete setter notifies.
   */
  @Bindable
  protected Field mField;

  protected ItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView callingCode
      , EditText input
      , EditText inputPhone
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingCode = callingCode;
    this.input = input;
    this.inputPhone = inputPhone;
    this.titleText = titleText;
  }

  /**
   * The concrete binding implements this; it also marks the row dirty and requests a rebind.
   */
  public abstract void setField(@Nullable Field field);

  @Nullable
  public Field getField() {
    return mField;
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormBinding>inflateInternal(inflater, R.layout.item_form, null, false, component);
  }
}
