/*
 * Declares the views of the legal list layout and the LegalActivity variable;
 * ActivityLegalBindingImpl supplies the views and reacts to setActivity. inflate uses
 * R.layout.activity_legal with no parent and without attaching, so the caller must still place the
 * returned root, for example as the activity's content view.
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

import com.raldavik.raldavik.ui.activity.profiles.LegalActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_legal plus the activity variable.
 */
public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmerView;

  @Bindable
  protected LegalActivity mActivity;

  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , RecyclerView recyclerView
      , View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
  }

  public abstract void setActivity(@Nullable LegalActivity activity);

  @Nullable
  public LegalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }
}
