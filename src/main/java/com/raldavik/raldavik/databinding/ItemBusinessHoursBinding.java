/*
 * Holds typed references to the hoursList RecyclerView and weekText of the item_business_hours
 * layout, plus two bound variables, an OpeningHours and a Context. The setters are abstract, so a
 * subclass decides how each value reaches the views, while the getters only return the stored
 * fields. inflate builds the concrete subclass through ViewDataBinding.inflateInternal without
 * attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.OpeningHours;
import com.raldavik.townew.R;

/**
 * Views of item_business_hours plus the openingHours and context variables.
 */
public abstract class ItemBusinessHoursBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hoursList;

  @NonNull
  public final TextView weekText;

  @Bindable
  protected OpeningHours mOpeningHours;

  /**
   * getContext returns this bound variable, which is held separately from the root view's own
   * context and can differ from it.
   */
  @Bindable
  protected Context mContext;

  protected ItemBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView hoursList
      , TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursList = hoursList;
    this.weekText = weekText;
  }

  public abstract void setOpeningHours(@Nullable OpeningHours openingHours);

  @Nullable
  public OpeningHours getOpeningHours() {
    return mOpeningHours;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // has to attach it.
    return ViewDataBinding.<ItemBusinessHoursBinding>inflateInternal(inflater, R.layout.item_business_hours, null, false, component);
  }
}
