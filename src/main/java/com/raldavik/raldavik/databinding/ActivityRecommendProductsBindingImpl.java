/*
 * Binds the recommended-products screen to a RecommendProductsActivity. It hands the activity's
 * product adapter to the RecyclerView and drives the refresh layout's finish-loading state from
 * the productsLoading LiveData of the activity's ProductVM. Setting the activity sets bit 0x2, a
 * productsLoading change sets 0x1, and invalidateAll sets 0x4, and each of these requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only what they
 * cover.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class ActivityRecommendProductsBindingImpl extends ActivityRecommendProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views that are only looked up by id. Slot 0 is the root, 1 the refresh
        // layout and 2 the RecyclerView, as the constructor casts them.
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.cart_button, 5);
        sViewsWithIds.put(R.id.go_top, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRecommendProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, match the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field slot, used for the productsLoading LiveData.
        super(bindingComponent, root, 1
            , (com.raldavik.raldavik.widget.CartView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the two views this class writes to, once
        // mapBindings has used them to find those views.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks checked in executeBindings (0x7 and 0x6), so this bit
                // alone rebinds everything.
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
        // 8 is the BR id of the bound activity variable
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity) variable);
        }
        else {
            // Any id other than 8 is refused with false, so the caller knows the variable belongs
            // elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity activity) {
        // Bit 0x2 falls inside both 0x7 and 0x6, so replacing the activity refreshes both the
        // adapter and the loading state.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityProductVMProductsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityProductVMProductsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityProductVMProductsLoading, int fieldId) {
        // Only field id 0, the id LiveData uses for its changes, sets bit 0x1. Other ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a loading change, the flags are 0x1. The 0x7 block re-reads the VM and the
     * LiveData, and the finish-loading call runs, but 0x1 & 0x6 is 0, so the adapter is neither
     * re-read nor rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity activity = mActivity;
        com.raldavik.raldavik.ui.adapter.home.ProductListAdapter activityProductListAdapter = null;
        com.raldavik.raldavik.viewmodel.product.ProductVM activityProductVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityProductVMProductsLoading = null;
        java.lang.Boolean activityProductVMProductsLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // The adapter comes straight from the activity, so a productsLoading change alone
                // skips this read.
                if (activity != null) {
                    // read activity.productListAdapter
                    activityProductListAdapter = activity.getProductAdapter();
                }
            }


                if (activity != null) {
                    // read activity.productVM
                    activityProductVM = activity.getProductVM();
                }


                if (activityProductVM != null) {
                    // read activity.productVM.productsLoading
                    activityProductVMProductsLoading = activityProductVM.getProductsLoading();
                }
                // Slot 0 is re-pointed on every pass at the current LiveData, or at null when the
                // activity or its VM is missing.
                updateLiveDataRegistration(0, activityProductVMProductsLoading);


                if (activityProductVMProductsLoading != null) {
                    // read activity.productVM.productsLoading.getValue()
                    activityProductVMProductsLoadingGetValue = activityProductVMProductsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null LiveData value, or a missing LiveData, into false before it
            // reaches the refresh layout.
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(activityProductVMProductsLoadingGetValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, activityProductListAdapter);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces them with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
