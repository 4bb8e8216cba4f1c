/*
 * Base type for the surcharge-fee dialog's binding. It exposes four views and the bindable
 * PaySurchargeFeeDialogFrag. The static inflate methods inflate that layout through the data
 * binding library and return the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.order.PaySurchargeFeeDialogFrag;
import com.raldavik.townew.R;

public abstract class DialogFragPaySurchargeFeeBinding extends ViewDataBinding {
  /**
   * Public fields hold only the views that have IDs. The RecyclerView is held privately by the
   * concrete binding.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView surchargeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setFragment is called. The concrete binding reads the surcharge adapter from
   * it.
   */
  @Bindable
  protected PaySurchargeFeeDialogFrag mFragment;

  protected DialogFragPaySurchargeFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, TextView okButton, TextView surchargeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.okButton = okButton;
    this.surchargeText = surchargeText;
    this.titleText = titleText;
  }

  public abstract void setFragment(@Nullable PaySurchargeFeeDialogFrag Fragment);

  @NonNull
  public static DialogFragPaySurchargeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPaySurchargeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller attaches the root.
    return ViewDataBinding.<DialogFragPaySurchargeFeeBinding>inflateInternal(inflater, R.layout.dialog_frag_pay_surcharge_fee, null, false, component);
  }
}
