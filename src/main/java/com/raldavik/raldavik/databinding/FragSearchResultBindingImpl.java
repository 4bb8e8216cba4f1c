/*
 * Binds the search-result layout to a SearchResultFrag by observing three Boolean LiveData on the
 * fragment's SearchVM. It applies them to the container's and refresh layout's visibility and to
 * the refresh layout's load-more and finish-loading adapters. Slots 0, 1 and 2
 * (hasMoreProductsLive, videosLoadingLive, productsEmptyLive) own dirty bits 0x1, 0x2 and 0x4;
 * setFragment sets 0x8 and invalidateAll 0x10. Setters and onFieldChange only mark bits, and
 * executeBindings takes and clears them under the lock, re-registers the LiveData it reads and
 * updates only the affected views.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class FragSearchResultBindingImpl extends FragSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * shimmer and rv have only ids, so they take slots 3 and 4, after the root in slot 0 and the
     * two tagged views in slots 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll narrows the flags to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills five slots from the inflated tree: the root, the two tagged views and the
     * two id-only views.
     */
    public FragSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used. Container is bindings[2], refreshLayout bindings[1],
        // recyclerView bindings[4] and shimmer bindings[3]; this order must match the superclass
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding-marker tags on the root and the two tagged views; the id-only views
        // never carried one.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask used by executeBindings (0x1f, 0x19, 0x1a, 0x1c), so the next pass
     * rereads all three sources.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 8 is accepted. Any other id returns false, leaving the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.home.SearchResultFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in every mask, so a new fragment refreshes all three LiveData groups, after
     * property 8 is announced to listeners.
     */
    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.home.SearchResultFrag Fragment) {
        this.mSearchResultFrag = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot 0, 1 or 2 to the handler that marks its bit. A true
     * return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change of the LiveData, marks bit 0x1.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that lands mid-pass triggers
     * another pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyGetValue = false;
        // Reads the fragment once so all three groups in this pass see the same instance.
        com.raldavik.raldavik.ui.fragment.home.SearchResultFrag Fragment = mSearchResultFrag;
        androidx.lifecycle.LiveData<java.lang.Boolean> emptyLiveData = null;
        boolean loadingGetValue = false;
        com.raldavik.raldavik.viewmodel.home.SearchVM fragmentViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshingLiveData = null;
        boolean emptyLiveDataGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        boolean refreshingGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // If the fragment or its view model is missing, every LiveData stays null and
                // every value false. updateLiveDataRegistration then clears the corresponding
                // slots.
                if (Fragment != null) {
                    // read Fragment.viewModel
                    fragmentViewModel = Fragment.getViewModel();
                }
            // hasMoreProductsLive is observed in slot 0, and its unboxed value decides whether
            // load-more is enabled.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (fragmentViewModel != null) {
                            // read Fragment.viewModel.hasMoreProductsLive
                            loadingLiveData = fragmentViewModel.getHasMoreProductsLive();
                        }
                    updateLiveDataRegistration(0, loadingLiveData);


                        if (loadingLiveData != null) {
                            // read Fragment.viewModel.hasMoreProductsLive.getValue()
                            loadingGetValue = ViewDataBinding.safeUnbox(loadingLiveData.getValue());
                        }
            }
            // videosLoadingLive is observed in slot 1 and feeds bindFinishLoading.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (fragmentViewModel != null) {
                            // read Fragment.viewModel.videosLoadingLive
                            refreshingLiveData = fragmentViewModel.getVideosLoadingLive();
                        }
                    updateLiveDataRegistration(1, refreshingLiveData);


                        if (refreshingLiveData != null) {
                            // read Fragment.viewModel.videosLoadingLive.getValue()
                            refreshingGetValue = ViewDataBinding.safeUnbox(refreshingLiveData.getValue());
                        }
            }
            // productsEmptyLive is observed in slot 2. A null value unboxes to false, giving
            // container false and refreshLayout true.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (fragmentViewModel != null) {
                            // read Fragment.viewModel.productsEmptyLive
                            emptyLiveData = fragmentViewModel.getProductsEmptyLive();
                        }
                    updateLiveDataRegistration(2, emptyLiveData);


                        if (emptyLiveData != null) {
                            // read Fragment.viewModel.productsEmptyLive.getValue()
                            emptyGetValue = ViewDataBinding.safeUnbox(emptyLiveData.getValue());
                        }


                    // read !(Fragment.viewModel.productsEmptyLive.getValue())
                    emptyLiveDataGetValueNot = !(emptyGetValue);
            }
        }
        // The container and the refresh layout always receive opposite flags, because one gets the
        // empty value and the other its negation.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.container, emptyGetValue);
            ViewBindingAdapters.bindViewVisibility(this.refreshLayout, emptyLiveDataGetValueNot);
        }
        // Runs only on slot 0, fragment or invalidate bits, so an empty-state change does not
        // re-toggle load-more.
        if ((dirtyFlags & 0x19L) != 0) {
            SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, loadingGetValue);
        }
        // Runs on slot 1, fragment or invalidate bits only.
        if ((dirtyFlags & 0x1aL) != 0) {
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, refreshingGetValue);
        }
    }
}
