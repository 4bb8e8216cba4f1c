/*
 * Abstract binding for a phone-code list row, holding the code label and its enclosing
 * LinearLayout with no variables. Callers write the code text into codeText themselves, and
 * inflate builds the row without attaching it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_phone_code; no variables.
 */
public abstract class ItemPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout itemLayout;

  protected ItemPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView codeText
      , LinearLayout itemLayout) {
    // Both views are stored exactly as the concrete constructor's mapping supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, and the caller supplies the
    // parent later.
    return ViewDataBinding.<ItemPhoneCodeBinding>inflateInternal(inflater, R.layout.item_phone_code, null, false, component);
  }
}
