/*
 * Answers every lookup with a not-found value: null for binders built from one view or a view
 * array, and 0 for any layout tag.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Written by hand where the app's build would generate it for BaseRecyclerViewAdapterHelper, which
 * uses data binding but has no binding layouts of its own: it knows no layout and only the BR id 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all", the name data binding gives the all-properties id; every other id gives
    // null.
    return localId == 0 ? "_all" : null;
  }
}
