/*
 * Holds the views of the activity_settle layout as public final fields and keeps the bindable
 * SettleActivity, and offers static inflate helpers. A subclass maps the inflated tree and fills
 * the fields once in the constructor, and it also decides how setActivity reacts. Both inflate
 * overloads end in inflateInternal with a null parent and attachToParent false, so the returned
 * root is not attached to anything.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.order.SettleActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.ProductSettleView;

public abstract class ActivitySettleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final BorderFillTextView payButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ProductSettleView productSettleView;

  @NonNull
  public final View shimmer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Read by the subclass's binding pass to reach the view model; null until setActivity runs.
   */
  @Bindable
  protected SettleActivity mActivity;

  protected ActivitySettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ConstraintLayout contentLayout, TextView messageText,
      HeaderView header, BorderFillTextView payButton, ConstraintLayout bottomLayout,
      ProductSettleView productSettleView, View shimmerView, NestedScrollView scrollView,
      TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.header = header;
    this.payButton = payButton;
    this.bottomLayout = bottomLayout;
    this.productSettleView = productSettleView;
    // The parameter shimmerView is stored under the field name shimmer.
    this.shimmer = shimmerView;
    this.scrollView = scrollView;
    this.totalPriceText = totalPriceText;
  }

  /**
   * The subclass must store the activity and, if views depend on it, mark itself dirty.
   */
  public abstract void setActivity(@Nullable SettleActivity activity);

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySettleBinding>inflateInternal(inflater, com.raldavik.townew.R.layout.activity_settle, null, false, component);
  }
}
