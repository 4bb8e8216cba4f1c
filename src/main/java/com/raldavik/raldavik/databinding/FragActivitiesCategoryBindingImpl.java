/*
 * Wires the frag_activities_category layout to an ActivitiesCategoryFrag. Setting the fragment, or
 * a change in the view model's hasMore or loading2 LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * fragment's adapter and view model, re-registers observers on the two LiveData, and pushes values
 * into the refresh layout and list through the binding adapters. The bits are 0x1 for hasMore
 * changed, 0x2 for loading2 changed, 0x4 for fragment set and 0x8 for everything invalid.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class FragActivitiesCategoryBindingImpl extends FragActivitiesCategoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the sort-bar views are found by id; the refresh layout and the list sit in slots 1 and
    // 2 and are located through the tags the constructor later clears.
    sViewsWithIds.put(R.id.sort_layout, 3);
    sViewsWithIds.put(R.id.condition_sort, 4);
    sViewsWithIds.put(R.id.condition_text, 5);
    sViewsWithIds.put(R.id.condition_arrow, 6);
    sViewsWithIds.put(R.id.time_sort, 7);
    sViewsWithIds.put(R.id.time_text, 8);
    sViewsWithIds.put(R.id.time_arrow, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private ActivitiesVmCallback mFragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public FragActivitiesCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragActivitiesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which hold the hasMore and
    // loading2 LiveData registrations made in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit; every mask tested in executeBindings (0xc, 0xd, 0xe) includes
        // it, so one full bind refreshes all outputs.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Id 8 is the frag variable, the same id passed to notifyPropertyChanged in setFrag; any other
    // id returns false to report it was not handled.
    if (8 == variableId) {
      setFrag((com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFrag(@Nullable com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag Frag) {
    this.mFrag = Frag;
    synchronized(this) {
      // Bit 0x4 makes executeBindings re-read the adapter and view model, which also re-registers
      // both LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls, with 0 for hasMore and 1 for
    // loading2; returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeFragActivitiesVMHasMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeFragActivitiesVMLoading2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragActivitiesVMHasMore(androidx.lifecycle.LiveData<java.lang.Boolean> FragActivitiesVMHasMore, int fieldId) {
    // Only fieldId 0 marks hasMore dirty; any other id is ignored and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragActivitiesVMLoading2(androidx.lifecycle.LiveData<java.lang.Boolean> FragActivitiesVMLoading2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock means a change arriving mid-bind sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults, and safeUnbox turning a null LiveData value into false, mean a missing view
    // model disables load-more and ends the loading state.
    java.lang.Boolean fragActivitiesVMHasMore = false;
    ActivitiesVmCallback fragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0 = null;
    java.lang.Boolean fragActivitiesVMLoading2 = false;
    com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter fragActivitiesAdapter = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> fragActivitiesVMHasMore1 = null;
    com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag frag = mFrag;
    androidx.lifecycle.LiveData<java.lang.Boolean> fragActivitiesVMLoading21 = null;
    com.raldavik.raldavik.viewmodel.activities.ActivitiesVM fragActivitiesVM = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xcL) != 0) {
            if (frag != null) {
                // read frag.activitiesAdapter
                fragActivitiesAdapter = frag.getActivitiesAdapter();
            }
        }
            // Read under the broad 0xf guard because both LiveData branches and the listener
            // branch need the view model.
            if (frag != null) {
                // read frag.activitiesVM
                fragActivitiesVM = frag.getActivitiesVM();
            }


        if ((dirtyFlags & 0xdL) != 0) {

                if (fragActivitiesVM != null) {
                    // read frag.activitiesVM.hasMore
                    fragActivitiesVMHasMore1 = fragActivitiesVM.getHasMore();
                }
            // Called even with null so that a replaced or absent view model drops the old observer
            // in slot 0.
            updateLiveDataRegistration(0, fragActivitiesVMHasMore1);


                if (fragActivitiesVMHasMore1 != null) {
                    // read frag.activitiesVM.hasMore.getValue()
                    fragActivitiesVMHasMore = fragActivitiesVMHasMore1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (fragActivitiesVM != null) {
                    // read frag.activitiesVM.loading2
                    fragActivitiesVMLoading21 = fragActivitiesVM.getLoading2();
                }
            updateLiveDataRegistration(1, fragActivitiesVMLoading21);


                if (fragActivitiesVMLoading21 != null) {
                    // read frag.activitiesVM.loading2.getValue()
                    fragActivitiesVMLoading2 = fragActivitiesVMLoading21.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (fragActivitiesVM != null) {
                    // read frag.activitiesVM::loadMoreActivities
                    fragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0 = (((mFragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0 == null) ? (mFragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0 = new ActivitiesVmCallback()) : mFragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0).setValue(fragActivitiesVM));
                }
        }
    }
    // For example, a hasMore change alone leaves 0x1, and 0x1 & 0xd is non-zero while 0x1 & 0xe
    // and 0x1 & 0xc are zero, so only load-more enablement is pushed.
    if ((dirtyFlags & 0xdL) != 0) {

        SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(fragActivitiesVMHasMore));
    }
    if ((dirtyFlags & 0xeL) != 0) {

        SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(fragActivitiesVMLoading2));
        SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(fragActivitiesVMLoading2));
    }
    // The adapter and the listener change only when the fragment changes or everything is invalid,
    // hence the 0xc mask.
    if ((dirtyFlags & 0xcL) != 0) {
        SmartRefreshBindingAdapters.bindOnLoadMoreListener(this.refreshLayout, fragActivitiesVMLoadMoreActivitiesAndroidXDatabindingLibKotlinFunction0);
        RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, fragActivitiesAdapter);
    }
  }
    /**
     * Holds the current view model so that one instance can serve as the refresh layout's
     * load-more action across rebinds.
     */
    public static class ActivitiesVmCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ActivitiesVM value;
        @Override
        public kotlin.Unit invoke() {
             value.loadMoreActivities();
            return null;
        }

        public ActivitiesVmCallback setValue(ActivitiesVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller bind no listener instead of
            // one that would call through null.
            return (value == null) ? null : this;
        }
    }

}
