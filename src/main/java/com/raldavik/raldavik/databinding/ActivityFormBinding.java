/*
 * Exposes the header, recycler view and submit button of activity_form and holds the FormActivity
 * variable. A subclass supplies the views through the protected constructor and implements
 * setActivity, which drives the recycler's adapter. The static inflate methods build the binding
 * from that layout, unattached.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.profiles.auth.FormActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_form plus the activity variable.
 */
public abstract class ActivityFormBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BorderFillTextView submitButton;

  /**
   * Stays null until setActivity runs; while null, the subclass binds a null adapter.
   */
  @Bindable
  protected FormActivity mActivity;

  /**
   * Views are assigned once to final fields, in the order the subclass passes them.
   */
  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , RecyclerView recyclerView
      , BorderFillTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  /**
   * Implementations mark the binding dirty so the adapter is re-read.
   */
  public abstract void setActivity(@Nullable FormActivity activity);

  @Nullable
  public FormActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }
}
