/*
 * Ties the favourites screen's refresh layout to its fragment's view model. executeBindings reads
 * the loading Boolean LiveData from the view model and passes it to bindFinishLoading. Dirty bits
 * are 0x1 for that LiveData, 0x2 for the fragment and 0x4 for a full rebind, each set under the
 * object lock and consumed in one locked swap at the start of a pass. The recycler view and empty
 * view are located but receive no binding here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SmartRefreshBindingAdapters;

import com.raldavik.townew.R;

public class FragMyFavouriteBindingImpl extends FragMyFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and empty view are found by id in slots 2 and 3. The refresh layout
        // takes slot 1 and the root takes slot 0, for four slots.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-change bits: the observed LiveData, then the fragment variable, then a full rebind
    private long mDirtyFlags = -1L;

    public FragMyFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragMyFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the single LiveData observed.
        super(bindingComponent, root, 1
            , (com.raldavik.raldavik.widget.EmptyView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. With three bits in total, mask 0x7 below covers it.
                mDirtyFlags = 0x4L;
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
        // 8 is the binding variable id of the fragment
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit is 0x2 here because only one LiveData bit precedes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM androidDataBindingMyFavouriteVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> firstLiveData = null;
        java.lang.Boolean firstLiveDataGet = null;
        com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag Fragment = mFragment;
        boolean firstLiveDataGetBox = false;


        // With a single output, every dirty bit leads to the same work: the fragment, view model
        // and LiveData are all re-read and the observer is re-registered. For example, a fragment
        // change sets 0x2, and 0x2 & 0x7 is 2, so the LiveData is looked up again from the new
        // view model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Fragment != null) {
                    androidDataBindingMyFavouriteVM = Fragment.getMyFavouriteVM();
                }


                if (androidDataBindingMyFavouriteVM != null) {
                    firstLiveData = androidDataBindingMyFavouriteVM.getLoading();
                }

                        // Moves the observer to the current LiveData, or drops it when the
                        // fragment or view model is null.
                        updateLiveDataRegistration(0, firstLiveData);


                if (firstLiveData != null) {
                    firstLiveDataGet = firstLiveData.getValue();
                }


                // A missing value becomes false.
                firstLiveDataGetBox = androidx.databinding.ViewDataBinding.safeUnbox(firstLiveDataGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, firstLiveDataGetBox);
        }
    }
}
