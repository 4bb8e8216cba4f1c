/*
 * Abstract holder for the dialog_business_hours view tree that exposes the list RecyclerView and
 * the close ImageView as public fields for calling code to configure. The static inflate and bind
 * methods pass the default component and this layout id to ViewDataBinding, and the result is the
 * concrete binding created for it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_business_hours.
 */
public abstract class DialogBusinessHoursBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessHoursList;

  @NonNull
  public final ImageView closeButton;

  protected DialogBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView businessHoursList
      , ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHoursList = businessHoursList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogBusinessHoursBinding>inflateInternal(inflater, R.layout.dialog_business_hours, null, false, component);
  }

  public static DialogBusinessHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusinessHoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBusinessHoursBinding)bind(component, view, R.layout.dialog_business_hours);
  }
}
