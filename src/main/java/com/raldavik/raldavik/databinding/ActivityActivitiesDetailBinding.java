/*
 * Holds the views of one layout as final fields so that an activity can reach them without
 * lookups, and inflates that layout. The constructor only stores views that a subclass has already
 * found, in argument order. The static inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal with no parent and no attach, so the caller adds the root
 * itself.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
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
import com.raldavik.townew.R;

/**
 * Views of activity_activities_detail: the page header, the web view with its progress bar and
 * the not-found panel. This layout declares no variables.
 */
public abstract class ActivityActivitiesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView oop;

  @NonNull
  public final TextView oops;

  /**
   * oopsHeader is a second HeaderView, separate from headerView.
   */
  @NonNull
  public final HeaderView oopsHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The nine views must arrive in this exact order; passing them in any other order would put
   * views into the wrong fields.
   */
  protected ActivityActivitiesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clNotFound
      , HeaderView headerView
      , ImageView ic
      , LinearLayout llWeb
      , TextView oop
      , TextView oops
      , HeaderView oopsHeader
      , ProgressBar progressBar
      , WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotFound = clNotFound;
    this.headerView = headerView;
    this.ic = ic;
    this.llWeb = llWeb;
    this.oop = oop;
    this.oops = oops;
    this.oopsHeader = oopsHeader;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component; this is the
    // non-deprecated entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding for this layout id; the caller must attach getRoot(),
    // for example through setContentView.
    return ViewDataBinding.<ActivityActivitiesDetailBinding>inflateInternal(inflater, R.layout.activity_activities_detail, null, false, component);
  }
}
