/*
 * Holds typed references to the four views of the frag_activities layout (an indicator, a search
 * bar, a shimmer placeholder and a view pager) and inflates that layout into a binding. A subclass
 * supplies the concrete views and the rebind logic through the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.raldavik.widget.SearchBarView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final View shimmer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views the subclass has already located and stores each one once; the fields are
   * final, so they never change for the life of the binding.
   */
  protected FragActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, SearchBarView searchBar, View shimmer, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchBar = searchBar;
    this.shimmer = shimmer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragActivitiesBinding>inflateInternal(inflater, R.layout.frag_activities, null, false, component);
  }
}
