/*
 * Holds the header and recycler view of activity_language and the LanguageActivity variable, and
 * creates the binding by inflating that layout. A subclass supplies the two views through the
 * protected constructor and implements setActivity. The inflated root is not attached to a parent.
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

import com.raldavik.raldavik.ui.activity.profiles.LanguageActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_language plus the activity variable.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  protected LanguageActivity mActivity;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * Whether a new activity triggers a rebind depends on the implementation.
   */
  public abstract void setActivity(@Nullable LanguageActivity activity);

  @Nullable
  public LanguageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, since no parent is given.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }
}
