/*
 * Concrete binding for the blog video detail layout. The static table gives five view ids slots 1
 * to 5, mapBindings fills a six-slot array with the root FrameLayout at slot 0, and the
 * constructor casts each slot into the parent's fields. No expressions are bound, so mDirtyFlags,
 * guarded by the instance lock, is the only record of a pending rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ActivityBlogVideoDetailBindingImpl extends ActivityBlogVideoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices cast in the constructor; for example, R.id.close goes to
    // slot 4, which becomes closeButton.
    sViewsWithIds.put(R.id.shimmer, 1);
    sViewsWithIds.put(R.id.view_pager2, 2);
    sViewsWithIds.put(R.id.no_network, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.refresh, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityBlogVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBlogVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, matching onFieldChange, which never asks for a rebind.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 0x2, so hasPendingBindings returns true until the
    // scheduled executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id but 8 yields false without touching the activity.
    boolean variableSet = true;
    // 8 is the generated id of the activity variable
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity Activity) {
    // Stores the reference only; mDirtyFlags and requestRebind are left alone.
    this.activity = Activity;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
