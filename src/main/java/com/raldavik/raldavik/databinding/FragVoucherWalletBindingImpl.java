/*
 * Binds a voucher wallet fragment to its layout: the fragment's adapter goes on the recycler view,
 * and its view model's loading LiveData drives the refresh layout. The constructor maps the five
 * layout views and calls invalidateAll. setFragment and the observed LiveData then OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes a snapshot of
 * those bits and reapplies only the blocks whose masks they hit.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds the fragment's voucherAdapter to the list, which nothing else attaches, and finishes the
 * refresh or load-more when the view model's loading turns false. Dirty bits: 0x1 the fragment,
 * 0x2 full invalidation, 0x4 loading.
 */
public class FragVoucherWalletBindingImpl extends FragVoucherWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids map to slots in the bindings array. Slot 0 is the root, and the recycler view
    // in slot 2 has no entry here, so mapBindings finds it by its binding tag, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragVoucherWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragVoucherWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: slot 0, the loading LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.raldavik.raldavik.widget.EmptyView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.raldavik.raldavik.widget.SkinCompatRecyclerView) bindings[2]
        , (android.view.View) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning drops any other pending bit, but 0x2 falls inside both masks, 0x7 and 0x3, so
      // the next pass still reruns every binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false, so the caller knows this binding
    // did not take it.
    if (8 == variableId) {
      setFragment((com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag value) {
    this.mVoucherWalletFrag = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings, so a change in its value marks
    // only the loading bit; returning true makes the base class schedule a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag fragment = mVoucherWalletFrag;
    com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter fragmentVoucherAdapter = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
    // For example, setFragment sets 0x1, which hits this mask and 0x3, so both blocks run. A
    // loading change sets 0x4, which hits only this mask (0x4 & 0x3 is 0), so the adapter is left
    // alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if (fragment != null) {
        loading = fragment.getViewModel().getLoadingState();
      }
      // With no fragment this registers null, which stops observing any LiveData from an earlier
      // fragment.
      updateLiveDataRegistration(0, loading);
      // safeUnbox turns a null Boolean into false, so a missing fragment or an unset LiveData
      // counts as not loading.
      SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, safeUnbox(loading != null ? loading.getValue() : null));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (fragment != null) {
        fragmentVoucherAdapter = fragment.getVoucherAdapter();
      }
      RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, fragmentVoucherAdapter);
    }
  }

  /**
   * All ones makes hasPendingBindings true from the start; the constructor's invalidateAll then
   * replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
