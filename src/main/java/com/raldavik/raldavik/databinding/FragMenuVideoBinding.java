/*
 * Holds typed references to the video menu layout's indicator, search bar, placeholder and
 * ViewPager, plus the MenuVideoFrag variable, and inflates R.layout.frag_menu_video with no parent
 * and no attachment. The constructor only stores views a subclass has located; storing the
 * fragment and rebinding are left to the abstract setter.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag;
import com.raldavik.raldavik.widget.SearchBarView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragMenuVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MenuVideoFrag mMenuVideoFrag;

  /**
   * magicIndicator is stored in the field named indicator and viewPager in viewpager, so field and
   * parameter names differ.
   */
  protected FragMenuVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, SearchBarView searchBar, View placeholderView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = magicIndicator;
    this.searchBar = searchBar;
    this.placeholderView = placeholderView;
    this.viewpager = viewPager;
  }

  public abstract void setMenuVideoFrag(@Nullable MenuVideoFrag menuVideoFrag);

  @NonNull
  public static FragMenuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMenuVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding with its root detached; the caller attaches it to a container.
    return ViewDataBinding.<FragMenuVideoBinding>inflateInternal(inflater, R.layout.frag_menu_video, null, false, component);
  }
}
