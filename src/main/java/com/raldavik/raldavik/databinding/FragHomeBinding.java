/*
 * Holds typed references to the home layout's views and the HomeFrag variable, and inflates
 * R.layout.frag_home into a binding with no parent and no attachment. The constructor only stores
 * views a subclass has already located, and the abstract setHomeFrag leaves storing the fragment
 * and scheduling a rebind to that subclass, so the view fields are set once and never reassigned.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.home.HomeFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.SearchBarView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView contactUs;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final View shimmer;

  @Bindable
  protected HomeFrag mHomeFrag;

  /**
   * shimmer is typed as plain View, so callers must cast it before using anything beyond View
   * methods.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderFillTextView contactUs, ImageView goTop, SmartRefreshLayout refreshLayout,
      SkinCompatRecyclerView recyclerView, SearchBarView searchBar, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.goTop = goTop;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.shimmer = shimmer;
  }

  public abstract void setHomeFrag(@Nullable HomeFrag homeFrag);

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes the default binding component, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached; the caller adds it to a container.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }
}
