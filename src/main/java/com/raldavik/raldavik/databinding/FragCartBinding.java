/*
 * Holds typed references to the frag_cart layout's views and inflates that layout. The views
 * include a refresh layout wrapping a swipeable cart list, an empty-state container, a bottom bar
 * with select-all, total, delete and checkout, and summary texts. The binding also has an included
 * header binding and a bindable CartFrag variable. A subclass locates the views and passes them in
 * order to the protected constructor, and inflate builds the layout and that subclass through the
 * data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.cart.CartFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragCartBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView checkoutButton;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeRecyclerView cartList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding for the included header layout rather than a plain view, so the header's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeCartCountHeaderBinding countHeader;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  /**
   * The bindable fragment variable exposed to the layout; setFrag is the abstract setter a
   * subclass implements.
   */
  @Bindable
  protected CartFrag mFrag;

  /**
   * Arguments are positional, so callers must pass each view in this order; since several share a
   * type, such as the TextViews, a swap would compile yet bind the wrong view.
   */
  protected FragCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderFillTextView checkoutButton, CheckBox selectAllBox, ConstraintLayout bottomBar,
      TextView totalPriceText, TextView deleteText, LinearLayout emptyContainer,
      EmptyView emptyView, SmartRefreshLayout refreshLayout, ConstraintLayout contentLayout,
      SwipeRecyclerView cartList, LinearLayout rootLayout, IncludeCartCountHeaderBinding countHeader,
      TextView summaryText, TextView discountText, TextView shippingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.selectAllBox = selectAllBox;
    this.bottomBar = bottomBar;
    this.totalPriceText = totalPriceText;
    this.deleteText = deleteText;
    this.emptyContainer = emptyContainer;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.cartList = cartList;
    this.rootLayout = rootLayout;
    this.countHeader = countHeader;
    this.summaryText = summaryText;
    this.discountText = discountText;
    this.shippingText = shippingText;
  }

  public abstract void setFrag(@Nullable CartFrag frag);

  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller attaches the root view itself.
    return ViewDataBinding.<FragCartBinding>inflateInternal(inflater, R.layout.frag_cart, null, false, component);
  }
}
