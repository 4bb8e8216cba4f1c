/*
 * Declares the header and legalDetailView of the legal detail layout plus the LegalDetailActivity
 * variable, for ActivityLegalDetailBindingImpl to fill in. inflate builds
 * R.layout.activity_legal_detail without a parent, so the caller attaches the returned root
 * itself. After that, both views stay reachable as final fields for the life of the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.townew.R;

/**
 * Views of activity_legal_detail plus the activity variable.
 */
public abstract class ActivityLegalDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RichTextWebView legalDetailView;

  /**
   * This field is read back only through getActivity; setActivity in the subclass writes it.
   */
  @Bindable
  protected LegalDetailActivity mActivity;

  protected ActivityLegalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , RichTextWebView legalDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.legalDetailView = legalDetailView;
  }

  public abstract void setActivity(@Nullable LegalDetailActivity activity);

  @Nullable
  public LegalDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLegalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDetailBinding>inflateInternal(inflater, R.layout.activity_legal_detail, null, false, component);
  }
}
