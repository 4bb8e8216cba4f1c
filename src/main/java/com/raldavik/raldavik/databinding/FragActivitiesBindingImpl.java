/*
 * Binds the frag_activities layout, which has no variables or observed fields. Views are looked up
 * once by id into a five-slot array and handed to the base class, and each rebind only clears the
 * pending flag.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldavik.townew.R;

public class FragActivitiesBindingImpl extends FragActivitiesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root
    // LinearLayout, which needs no id.
    sViewsWithIds.put(R.id.shimmer, 1);
    sViewsWithIds.put(R.id.search_bar_view, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public FragActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills five slots, the root plus the four ids above,
    // before the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (com.raldavik.raldavik.widget.SearchBarView) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, as this binding has no variable field.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
