/*
 * Binds the frag_category_data layout to a CategoryDataFrag. executeBindings gets the fragment's
 * CategoryVM and observes its canLoadMore and isLoading LiveData, which turn load-more on or off
 * and finish loading on the refresh layout; it also hands the fragment's product and
 * secondary-category adapters to the two lists. Bits in mDirtyFlags record which source changed,
 * so each pass recomputes only the affected parts. setFragment marks the fragment bit and
 * schedules a pass.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class FragCategoryDataBindingImpl extends FragCategoryDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine views with ids take slots 4 to 12. Slots 1 to 3 (the refresh layout and both lists)
        // are found by binding tag, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.sortLayout, 5);
        sViewsWithIds.put(R.id.sort, 6);
        sViewsWithIds.put(R.id.tv_sort, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
        sViewsWithIds.put(R.id.filter_text, 9);
        sViewsWithIds.put(R.id.clear_filter, 10);
        sViewsWithIds.put(R.id.cart_button, 11);
        sViewsWithIds.put(R.id.go_top, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 canLoadMore LiveData, 0x2 isLoading LiveData, 0x4 the fragment variable, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragCategoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching ids 0 and 1 in onFieldChange. Views are passed in
        // the superclass constructor's positional order.
        super(bindingComponent, root, 2
            , (com.raldavik.raldavik.widget.CartView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag-located views have their binding tags cleared once they are captured.
        this.refreshLayout.setTag(null);
        this.productList.setTag(null);
        this.secondaryCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests, so this bit alone
                // recomputes everything.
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
        // 8 is the id of the bound fragment variable
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifying property 8 informs observers of this binding; requestRebind then schedules a
        // pass with bit 0x4 set.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the canLoadMore LiveData and id 1 the isLoading LiveData, as registered in
        // executeBindings; a true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> CategoryVMRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> CategoryVMIsLoading, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change during this pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing23 = null;
        com.raldavik.raldavik.ui.adapter.category.SecondaryCategoryAdapter FragSecondaryCategoryAdapter = null;
        com.raldavik.raldavik.viewmodel.category.CategoryVM CategoryVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CategoryVMIsLoading = null;
        com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag Frag = mFragment;
        boolean androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing2Value1 = false;
        boolean androidxLifecycleLiveDataOfBooleanCategoryVMIsLoading1 = false;
        com.raldavik.raldavik.ui.adapter.home.ProductListAdapter FragProductListAdapter = null;

        // Every source needs the view model, so it is fetched whenever any bit is set; a null
        // fragment leaves it null, and every LiveData below null too.
        if ((dirtyFlags & 0xfL) != 0) {
                    if (Frag != null) {
                        // read com.raldavik.raldavik.viewmodel.category.CategoryVM
                        CategoryVM = Frag.getCategoryVM();
                    }
        }
        // 0xd combines canLoadMore (0x1), the fragment and full invalidation. Example: flags of
        // 0x2 from an isLoading change miss 0xd and 0xc but hit 0xe, so only bindFinishLoading
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (CategoryVM != null) {
                        // read CategoryVM.canLoadMore
                        androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing23 = CategoryVM.getCanLoadMore();
                    }
                    // Re-registration keeps the observer on the current view model's LiveData, and
                    // passing null drops the previous one; safeUnbox then maps a missing value to
                    // false.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing23);

            androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing2Value1 = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing23 != null ? androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing23.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    if (CategoryVM != null) {
                        // read CategoryVM.isLoading
                        CategoryVMIsLoading = CategoryVM.isLoading();
                    }
                    updateLiveDataRegistration(1, CategoryVMIsLoading);

            androidxLifecycleLiveDataOfBooleanCategoryVMIsLoading1 = ViewDataBinding.safeUnbox(CategoryVMIsLoading != null ? CategoryVMIsLoading.getValue() : null);
        }
        // The adapters are re-read only when the fragment changes or everything is invalid, never
        // on a LiveData change.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Frag != null) {
                    // read frag.secondaryCategoryAdapter
                    FragSecondaryCategoryAdapter = Frag.getSecondaryCategoryAdapter();
                }
                if (Frag != null) {
                    // read com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
                    FragProductListAdapter = Frag.getProductAdapter();
                }
        }
        // Each apply block reuses the mask of the block that computed its value, so views are
        // touched only when their inputs were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, androidxLifecycleLiveDataOfBooleanCategoryVMRefreshing2Value1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, androidxLifecycleLiveDataOfBooleanCategoryVMIsLoading1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.productList, FragProductListAdapter);
            RecyclerViewBindingAdapters.bindRvAdapter(this.secondaryCategory, FragSecondaryCategoryAdapter);
        }
    }
}
