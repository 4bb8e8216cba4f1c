/*
 * Drives the menu video list from a fragment: the fragment supplies a video view model and an
 * adapter, and the view model supplies two Boolean LiveData. executeBindings pushes those LiveData
 * into the refresh layout's load-more and finish-loading state and puts the adapter on the
 * recycler view. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings takes and clears those bits in one locked step, then
 * updates only the views whose inputs changed, using 0x1 and 0x2 for the two LiveData, 0x4 for the
 * fragment and 0x8 for a full rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

import com.raldavik.townew.R;

public class FragMenuVideoDataBindingImpl extends FragMenuVideoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back-to-top image is found by id. The refresh layout and recycler view take
        // slots 1 and 2 without an entry here, and the root takes slot 0, giving an array of 4.
        sViewsWithIds.put(R.id.go_top, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-change bits: one per observed LiveData, then the fragment variable, then a full rebind
    private long mDirtyFlags = -1L;

    public FragMenuVideoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragMenuVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching the two LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings, so each view update runs
                // on the next pass.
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
        // 8 is the binding variable id of the fragment
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The adapter, the view model and both LiveData are read through the fragment, so this
            // bit sits in all three update masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration, with 0 for the first
        // LiveData and 1 for the second. Returning true makes the binding rerun.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeSecondLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // Locals start as null or false, so a null fragment, view model or LiveData value falls
        // through to a null adapter and false flags.
        java.lang.Boolean secondLiveDataGet = null;
        com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter androidDataBindingBlogVideoVmBlogVideoAdapter = null;
        com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag Fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> firstLiveData = null;
        com.raldavik.raldavik.viewmodel.home.BlogVideoVM androidDataBindingBlogVideoVm = null;
        java.lang.Boolean firstLiveDataGet = null;
        boolean secondLiveDataGetBox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> secondLiveData = null;
        boolean firstLiveDataGetBox = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the fragment or a full rebind. The adapter comes only from the
                // fragment, so LiveData callbacks alone leave it untouched.
                if ((dirtyFlags & 0xcL) != 0 && Fragment != null) {
                    androidDataBindingBlogVideoVmBlogVideoAdapter = Fragment.getBlogVideoAdapter();
                }

                if (Fragment != null) {
                    // The view model is read on any dirty bit because both LiveData hang off it.
                    androidDataBindingBlogVideoVm = Fragment.getBlogVideoVm();
                }

            if ((dirtyFlags & 0xdL) != 0) {

                if (androidDataBindingBlogVideoVm != null) {
                    firstLiveData = androidDataBindingBlogVideoVm.getHasMoreMoreAllVideosLive();
                }

                        // Registering under index 0 moves the observer to the current LiveData, or
                        // drops it when that LiveData is null. Later value changes then come back
                        // through onFieldChange.
                        updateLiveDataRegistration(0, firstLiveData);


                if (firstLiveData != null) {
                    firstLiveDataGet = firstLiveData.getValue();
                }


                // safeUnbox turns a null value into false.
                firstLiveDataGetBox = androidx.databinding.ViewDataBinding.safeUnbox(firstLiveDataGet);
            }
            // 0xe means the second LiveData, the fragment or a full rebind. For example, a
            // callback for the second LiveData leaves dirtyFlags at 0x2. Since 0x2 & 0xd is 0 and
            // 0x2 & 0xe is 2, only the finish-loading update runs.
            if ((dirtyFlags & 0xeL) != 0) {

                if (androidDataBindingBlogVideoVm != null) {
                    secondLiveData = androidDataBindingBlogVideoVm.getLoading7();
                }

                        updateLiveDataRegistration(1, secondLiveData);


                if (secondLiveData != null) {
                    secondLiveDataGet = secondLiveData.getValue();
                }


                secondLiveDataGetBox = androidx.databinding.ViewDataBinding.safeUnbox(secondLiveDataGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, firstLiveDataGetBox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, secondLiveDataGetBox);
        }
        // The adapter is set only when the fragment bit or the full-rebind bit is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, androidDataBindingBlogVideoVmBlogVideoAdapter);
        }
    }
}
