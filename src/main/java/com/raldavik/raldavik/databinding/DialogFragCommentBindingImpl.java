/*
 * Connects the comment dialog's layout to its fragment and keeps the views in step with the
 * fragment's view model. The constructor collects nine views from the inflated tree.
 * executeBindings reads the fragment's comment adapter and view model, observes the view model's
 * loading LiveData, and pushes three things: the loading state and a load-more callback go into
 * the SmartRefreshLayout, and the adapter goes into the RecyclerView. mDirtyFlags records what
 * changed: 0x1 for the loading LiveData, 0x2 for the fragment, 0x4 for a full invalidate. Setters
 * and LiveData callbacks set bits and request a rebind, and executeBindings takes and clears those
 * bits under the object lock.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

import com.raldavik.raldavik.viewmodel.home.BlogVideoVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogFragCommentBindingImpl extends DialogFragCommentBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array. Slots 0 to 2 (root, refresh layout,
        // comment list) carry no entry here because the binding finds them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.close, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.empty_comment_notice, 6);
        sViewsWithIds.put(com.raldavik.townew.R.id.bottom, 7);
        sViewsWithIds.put(com.raldavik.townew.R.id.input, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached load-more listener
    private VideoStopAction mFragmentViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0;

    public DialogFragCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the total slot count, indexes 0 through 8, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field, the comment-loading LiveData, which is registered
        // as field 0 in executeBindings. The casts must follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to find these views during mapBindings.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both the 0x7 and 0x6 masks, so a full
                // invalidate runs every branch of executeBindings.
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
        // Id 8 is the fragment variable, the same id setFragment passes to notifyPropertyChanged.
        // Any other id is rejected with false.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in the fragment bit so that a pending loading change is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed. Any other field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataCommentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataCommentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataCommentLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and schedules
        // nothing.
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentGetViewModelCommentLoadingIsLoading = false;
        com.raldavik.raldavik.ui.adapter.content.CommentAdapter fragmentGetAdapter = null;
        com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag fragment = mFragment;
        com.raldavik.raldavik.viewmodel.home.BlogVideoVM fragmentGetViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fragmentGetViewModelCommentLoading = null;
        VideoStopAction fragmentGetViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean fragmentGetViewModelCommentLoadingGetValue = null;

        // 0x7 is any of the three bits. The loading value and the view model are re-read on every
        // kind of change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // The adapter is re-read only when the fragment changed or everything was
                    // invalidated (0x6), not when only loading toggled.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read fragment.getAdapter()
                        fragmentGetAdapter = fragment.getContentCommentAdapter();
                    }
                    // read fragment.getViewModel()
                    fragmentGetViewModel = fragment.getVm();
                }


                // A null fragment or null view model leaves the LiveData null, so the observer is
                // dropped and loading falls back to false.
                if (fragmentGetViewModel != null) {
                    // read fragment.getViewModel().getCommentLoading()
                    fragmentGetViewModelCommentLoading = fragmentGetViewModel.getC_loading();
                    // Reuses one cached callback object and points it at the current view model,
                    // so no new listener is allocated on each rebind.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read fragment.viewModel::loadMoreComments
                        fragmentGetViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0 = (((mFragmentViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0 == null) ? (mFragmentViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0 = new VideoStopAction()) : mFragmentViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0)).withViewModel(fragmentGetViewModel);
                    }
                }

            // Called even with null, so the observer follows whichever LiveData the current view
            // model exposes and drops the old one.
            updateLiveDataRegistration(0, fragmentGetViewModelCommentLoading);


                // safeUnbox turns a null LiveData value into false. For example, a LiveData
                // holding null yields isLoading false for both refresh calls.
                if (fragmentGetViewModelCommentLoading != null) {
                    // read fragment.getViewModel().getCommentLoading().getValue()
                    fragmentGetViewModelCommentLoadingGetValue = fragmentGetViewModelCommentLoading.getValue();
                }


            // read safeUnbox(fragment.getViewModel().getCommentLoading().getValue())
            fragmentGetViewModelCommentLoadingIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(fragmentGetViewModelCommentLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both refresh-layout adapters receive the same loading flag on every pass.
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, fragmentGetViewModelCommentLoadingIsLoading);
            SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, fragmentGetViewModelCommentLoadingIsLoading);
        }
        // For example, dirtyFlags 0x1 (loading only) gives 0x1 & 0x6 = 0, so the load-more
        // listener and the list adapter keep their earlier bindings.
        if ((dirtyFlags & 0x6L) != 0) {

            SmartRefreshBindingAdapters.bindOnLoadMoreListener(this.refreshLayout, fragmentGetViewModelLoadMoreCommentsAndroidxKotlinJvmFunctionsFunction0);
            RecyclerViewBindingAdapters.bindRvAdapter(this.commentList, fragmentGetAdapter);
        }
    }
    /**
     * Adapts the view model's loadMoreComments to a Kotlin Function0, so it can be passed as the
     * refresh layout's load-more listener.
     */
    public static class VideoStopAction implements Function0<Unit>{
        private BlogVideoVM value;
        public VideoStopAction withViewModel(BlogVideoVM vm) {
            this.value = vm;
            // Returns null for a null view model, so the caller then binds a null listener.
            return (vm == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Here withViewModel is only called with a non-null view model, so value is set before
            // the refresh layout can invoke this. The Unit result is returned as null.
            this.value.loadMoreComments();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.getViewModel().getCommentLoading()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
