/*
 * Binds the see-all-products screen's refresh layout and list to a SeeAllProductsActivity.
 * setActivity and the single observed loading LiveData mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, reads the product view model through the
 * activity and passes its loading value to bindFinishLoading. On an activity change or a full
 * rebind it also sets the RecyclerView adapter. The bits are 0x1 for the loading LiveData, 0x2 for
 * the activity and 0x4 for a full rebind.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class ActivitySeeAllProductsBindingImpl extends ActivitySeeAllProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer, header, cart button and go-top button have no expressions and take slots 3
        // to 6. The refresh layout and list are found by tag at slots 1 and 2, and the root is at
        // 0.
        sViewsWithIds.put(com.raldavik.townew.R.id.shimmer, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.cart_button, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.go_top, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySeeAllProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySeeAllProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading LiveData observed at slot 0.
        super(bindingComponent, root, 1
            , (com.raldavik.raldavik.widget.CartView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[4]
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
                // 0x4 is part of both masks used in executeBindings, so this forces a full pass.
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
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the view model, register the loading LiveData
            // again and fetch the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is a LiveData value change. Setting 0x1 re-runs only the loading part of the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so changes made during binding
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.raldavik.raldavik.ui.adapter.home.ProductListAdapter activityProductAdapter = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity activity = mActivity;
        com.raldavik.raldavik.viewmodel.product.ProductVM activityProductVm = null;

        // Example: a loading change alone leaves the flags at 0x1. That matches 0x7 but not 0x6,
        // so the view model and loading value are re-read and bindFinishLoading runs, while the
        // adapter is left as it was. A null activity or view model makes loading false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    activityProductVm = activity.getProductVm();
                }

                if (activityProductVm != null) {
                    viewModelLoading = activityProductVm.getProductsLoading();
                }
                // Registering on every pass points slot 0 at whichever LiveData the current view
                // model returns.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGetValue1 = viewModelLoading.getValue();
                }
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                if ((dirtyFlags & 0x6L) != 0) {

                        if (activity != null) {
                            activityProductAdapter = activity.getProductAdapter();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null activity passes a null adapter here.
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, activityProductAdapter);
        }
    }
}
