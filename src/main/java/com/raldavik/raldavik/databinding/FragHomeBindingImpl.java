/*
 * Binds the home screen from HomeFrag and its view model: two Boolean LiveData values, loading and
 * visible, drive the refresh animation and which of the refresh layout or the LinearLayout at
 * index 3 shows, and the fragment supplies the RecyclerView adapter. The LiveData sit in observer
 * slots 0 and 1 and set dirty bits 0 and 1; setHomeFrag sets bit 2 and invalidateAll bit 3.
 * executeBindings uses per-output masks, so a change to one LiveData rebinds only the views that
 * depend on it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class FragHomeBindingImpl extends FragHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id at indices 4 to 7; the root, refresh layout,
        // RecyclerView and LinearLayout come from tags at indices 0 to 3 of the eight-slot array.
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.search_bar_view, 5);
        sViewsWithIds.put(R.id.contact_us, 6);
        sViewsWithIds.put(R.id.go_top, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // bit 0: loading live data, bit 1: visible live data, bit 2: homeFrag changed, bit 3: full rebind
    private long mDirtyFlags = -1L;
    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the loading and visible LiveData.
        super(bindingComponent, root, 2
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.raldavik.raldavik.widget.SkinCompatRecyclerView) bindings[2]
            , (com.raldavik.raldavik.widget.SearchBarView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone suffices because every mask in executeBindings (0xf, 0xd, 0xe, 0xc)
            // includes it.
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
        if (8 == variableId) {
            setHomeFrag((com.raldavik.raldavik.ui.fragment.home.HomeFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFrag(@Nullable com.raldavik.raldavik.ui.fragment.home.HomeFrag HomeFrag) {
        // Bit 2 is in all masks too, so a new fragment rereads the view model, both LiveData and
        // the adapter.
        this.mHomeFrag = HomeFrag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData and slot 1 the visible one; these numbers must
                // match the updateLiveDataRegistration calls in executeBindings.
                return onChangeHomeVmLoading5((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeVmVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmLoading5(androidx.lifecycle.LiveData<java.lang.Boolean> homeVmLoading5, int fieldId) {
        // LiveData changes arrive with field id 0; marking bit 0 and returning true makes the base
        // class schedule a rebind that touches only loading-dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmVisible(androidx.lifecycle.LiveData<java.lang.Boolean> homeVmVisible, int fieldId) {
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
            // Snapshot and reset under the lock, so bits set while views are written trigger a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> homeVmLoading5 = null;
        boolean safeUnboxHomeVmLoading5GetValue = false;
        com.raldavik.raldavik.ui.fragment.home.HomeFrag homeFrag = this.mHomeFrag;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeVmVisible = null;
        com.raldavik.raldavik.viewmodel.home.HomeVM homeFragGetHomeVm = null;
        boolean safeUnboxHomeVmVisibleGetValue = false;
        java.lang.Boolean homeVmLoading5GetValue = null;
        boolean safeUnboxHomeFragGetHomeVmVisibleGetValueBooleanFalse = false;
        com.raldavik.raldavik.ui.adapter.home.HomeFitUpAdapter homeFragmentAdapter = null;
        boolean homeFragGetHomeVmVisibleGetValueBooleanFalse = false;
        java.lang.Boolean homeVmVisibleGetValue = null;

        // 0xf passes whenever any bit is set, so getVm is read on every pass, while the inner
        // masks decide what is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
                if (homeFrag != null) {
                    // read homeFrag.getHomeVm()
                    homeFragGetHomeVm = homeFrag.getVm();
                }

                // 0xd covers bits 0, 2 and 3. Example: if only loading changed, dirtyFlags is 0x1,
                // so 0x1 & 0xd is nonzero and loading is reread, but 0x1 & 0xe and 0x1 & 0xc are
                // both 0, leaving visibility and the adapter untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (homeFragGetHomeVm != null) {
                            // read homeFrag.getHomeVm().getLoading5()
                            homeVmLoading5 = homeFragGetHomeVm.getLoading();
                        }
                        // Registering null when the view model is missing drops any observer left
                        // from an earlier view model for this slot.
                        updateLiveDataRegistration(0, homeVmLoading5);


                        if (homeVmLoading5 != null) {
                            // read homeFrag.getHomeVm().getLoading5().getValue()
                            homeVmLoading5GetValue = homeVmLoading5.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeFrag.getHomeVm().getLoading5().getValue())
                        safeUnboxHomeVmLoading5GetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeVmLoading5GetValue);
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (homeFragGetHomeVm != null) {
                            // read homeFrag.getHomeVm().getVisible()
                            homeVmVisible = homeFragGetHomeVm.getVisible();
                        }
                        updateLiveDataRegistration(1, homeVmVisible);


                        if (homeVmVisible != null) {
                            // read homeFrag.getHomeVm().getVisible().getValue()
                            homeVmVisibleGetValue = homeVmVisible.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeFrag.getHomeVm().getVisible().getValue())
                        safeUnboxHomeVmVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeVmVisibleGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeFrag.getHomeVm().getVisible().getValue()) ? false : true
                        homeFragGetHomeVmVisibleGetValueBooleanFalse = (safeUnboxHomeVmVisibleGetValue) ? false : true;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(homeFrag.getHomeVm().getVisible().getValue()) ? false : true)
                        safeUnboxHomeFragGetHomeVmVisibleGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(homeFragGetHomeVmVisibleGetValueBooleanFalse);
                }

                // 0xc covers only the fragment and full-rebind bits, so the adapter is reread just
                // when the fragment changes or all bindings are invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (homeFrag != null) {
                            // read homeFrag.getHomeFitUpAdapter()
                            homeFragmentAdapter = homeFrag.getHomeFitUpAdapter();
                        }
                }
        }
        // Both visibilities are written in the same branch, so the two views always receive
        // opposite flags.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.mboundView3, safeUnboxHomeFragGetHomeVmVisibleGetValueBooleanFalse);
            ViewBindingAdapters.bindViewVisibility(this.refreshLayout, safeUnboxHomeVmVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, safeUnboxHomeVmLoading5GetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, homeFragmentAdapter);
        }
    }
}
