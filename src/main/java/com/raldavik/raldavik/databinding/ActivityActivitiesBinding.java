/*
 * Base binding type for the activity_activities layout. It holds only the header and the fragment
 * container, with no bindable variables, and inflates the layout through the library's default
 * component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HeaderView header;

  /**
   * The view references come from the subclass, which finds them in the inflated tree.
   * _localFieldCount is the number of observer slots to reserve.
   */
  protected ActivityActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @NonNull
  public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any component set globally is applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is not attached anywhere. The
    // caller must install it, for example as the content view.
    return ViewDataBinding.<ActivityActivitiesBinding>inflateInternal(inflater, R.layout.activity_activities, null, false, component);
  }
}
