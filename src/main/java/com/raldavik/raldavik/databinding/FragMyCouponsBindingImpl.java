/*
 * Binds the coupon list screen to its fragment: the fragment yields a coupon view model and an
 * adapter, and the view model yields loading and has-more Boolean LiveData. executeBindings feeds
 * those LiveData into the refresh layout and sets the adapter on the recycler view. Changes arrive
 * as bits ORed into mDirtyFlags under the object lock: 0x1 for loading, 0x2 for has-more, 0x4 for
 * the fragment and 0x8 for a full rebind. Each pass swaps those bits out to zero before reading
 * anything.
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

public class FragMyCouponsBindingImpl extends FragMyCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shimmer and empty view are found by id in slots 3 and 4. The refresh layout and
        // recycler view take slots 1 and 2 and the root takes slot 0, for five slots in all.
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-change bits: one per observed LiveData, then the fragment variable, then a full rebind
    private long mDirtyFlags = -1L;

    public FragMyCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMyCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.raldavik.raldavik.widget.EmptyView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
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
                // The full-rebind bit falls inside every mask below, so the next pass updates all
                // three bindings.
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
            setFragment((com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Every view input is read through the fragment, so this bit is part of all three
            // masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the loading LiveData and index 1 is the has-more one, as registered in
        // executeBindings. A true result means the binding must rerun.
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
        com.raldavik.raldavik.viewmodel.profiles.MyCouponVM androidDataBindingMyCouponVM = null;
        boolean firstLiveDataGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> firstLiveData = null;
        java.lang.Boolean firstLiveDataValue = null;
        boolean secondLiveDataGet = false;
        com.raldavik.raldavik.ui.adapter.profiles.MyCouponAdapter androidDataBindingMyCouponVMMyCouponAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> secondLiveData = null;
        com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag Fragment = mFragment;
        java.lang.Boolean secondLiveDataValue = null;

        // When no bit is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if (Fragment != null) {
                    // The view model is fetched for any dirty bit, since both LiveData come from
                    // it.
                    androidDataBindingMyCouponVM = Fragment.getVm();
            }

            if ((dirtyFlags & 0xdL) != 0) {

                if (androidDataBindingMyCouponVM != null) {
                    firstLiveData = androidDataBindingMyCouponVM.getLoading();
                }

                        // Re-registering with the current LiveData moves the observer when the
                        // fragment or view model has changed. A null LiveData just removes the
                        // observer.
                        updateLiveDataRegistration(0, firstLiveData);


                if (firstLiveData != null) {
                    firstLiveDataValue = firstLiveData.getValue();
                }


                // A null LiveData or a null value unboxes to false.
                firstLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(firstLiveDataValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (androidDataBindingMyCouponVM != null) {
                    secondLiveData = androidDataBindingMyCouponVM.getHasMore();
                }

                        updateLiveDataRegistration(1, secondLiveData);


                if (secondLiveData != null) {
                    secondLiveDataValue = secondLiveData.getValue();
                }


                secondLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(secondLiveDataValue);
            }
            // The adapter depends only on the fragment, so LiveData callbacks (bits 0x1 and 0x2)
            // never reset it.
            if ((dirtyFlags & 0xcL) != 0) {


                if (Fragment != null) {
                    androidDataBindingMyCouponVMMyCouponAdapter = Fragment.getMyCouponAdapter();
                }
            }
        }
        // For example, when has-more changes, dirtyFlags is 0x2. Since 0x2 & 0xe is 2, load-more
        // is updated, while 0x2 & 0xd is 0, so finish-loading is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            // Load-more enablement follows has-more, while finish-loading below follows the
            // loading LiveData.
            SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, secondLiveDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, firstLiveDataGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, androidDataBindingMyCouponVMMyCouponAdapter);
        }
    }
}
