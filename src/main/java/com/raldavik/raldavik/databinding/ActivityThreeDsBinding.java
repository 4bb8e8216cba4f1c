/*
 * Holds the views of the activity_three_ds layout as public final fields: two HeaderViews, a
 * WebView with a ProgressBar, two oops text views with an icon, and a notice text inside a
 * FrameLayout. It also provides static inflate helpers. A subclass fills the fields once in its
 * constructor. No bindable variable is declared, so nothing here feeds data into the views.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityThreeDsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final TextView oopsTitle;

  @NonNull
  public final TextView oopsSubtitle;

  @NonNull
  public final HeaderView oopsHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView redirectBankNotice;

  @NonNull
  public final FrameLayout redirectBankNoticeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order fixes the order a subclass must pass the views in. The same-typed pairs (two
   * HeaderViews, three TextViews) compile and run even when swapped, binding the wrong view to a
   * name.
   */
  protected ActivityThreeDsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HeaderView header, ImageView icon, LinearLayout webLayout,
      TextView oopsTitle, TextView oopsSubtitle, HeaderView oopsHeader, ProgressBar progressBar,
      TextView redirectBankNotice, FrameLayout redirectBankNoticeLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.header = header;
    this.icon = icon;
    this.webLayout = webLayout;
    this.oopsTitle = oopsTitle;
    this.oopsSubtitle = oopsSubtitle;
    this.oopsHeader = oopsHeader;
    this.progressBar = progressBar;
    this.redirectBankNotice = redirectBankNotice;
    this.redirectBankNoticeLayout = redirectBankNoticeLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityThreeDsBinding>inflateInternal(inflater, com.raldavik.townew.R.layout.activity_three_ds, null, false, component);
  }
}
