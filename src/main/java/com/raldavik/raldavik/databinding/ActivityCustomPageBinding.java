/*
 * Exposes non-null handles to the custom page screen's header, web view, progress bar and the
 * ConstraintLayout named clNotFound. A subclass fills them from the inflated layout. The layout
 * declares no variables, so the binding only offers view access and the inflate factories.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_custom_page.
 */
public abstract class ActivityCustomPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The parameters are in alphabetical field order, and each subclass's casts must follow this
   * order.
   */
  protected ActivityCustomPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clNotFound
      , ProgressBar progressBar
      , HeaderView titleBar
      , WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotFound = clNotFound;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityCustomPageBinding>inflateInternal(inflater, R.layout.activity_custom_page, null, false, component);
  }
}
