/*
 * Holds typed references to the views of the frag_activities_category layout (a sort bar with
 * condition and time options, a pull-to-refresh container and a list) plus a bindable
 * ActivitiesCategoryFrag variable. A subclass finds the views, passes them to the protected
 * constructor and implements setFrag; inflate creates the layout and that subclass through the
 * data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragActivitiesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conditionArrow;

  @NonNull
  public final LinearLayout conditionSort;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final LinearLayout timeSort;

  @NonNull
  public final TextView timeText;

  /**
   * Read by the subclass when it rebinds; assigning it directly sets no dirty flag and schedules
   * no rebind, so callers go through setFrag.
   */
  @Bindable
  protected ActivitiesCategoryFrag mFrag;

  protected FragActivitiesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView conditionArrow, LinearLayout conditionSort,
      TextView conditionText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      LinearLayout sortLayout, ImageView timeArrow, LinearLayout timeSort, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionArrow = conditionArrow;
    this.conditionSort = conditionSort;
    this.conditionText = conditionText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sortLayout = sortLayout;
    this.timeArrow = timeArrow;
    this.timeSort = timeSort;
    this.timeText = timeText;
  }

  /**
   * The implementation in this package stores the fragment, marks it dirty and requests a rebind;
   * null clears the bound adapter and the load-more listener.
   */
  public abstract void setFrag(@Nullable ActivitiesCategoryFrag frag);

  @NonNull
  public static FragActivitiesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragActivitiesCategoryBinding>inflateInternal(inflater, R.layout.frag_activities_category, null, false, component);
  }
}
