/*
 * Keeps the search screen's views in step with a SearchActivity and the view model it returns.
 * setActivity and four observed LiveData slots record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings snapshots and clears those bits, re-reads only the values
 * whose bits are set, and applies visibility and RecyclerView adapters through the shared binding
 * adapters. A tap on the clear-history text goes through a ClickListenerHolder with callback id 1
 * back into onClick, which asks the view model to clear the history. Bit 0x40 means a full rebind
 * and is part of every mask tested, so invalidateAll refreshes everything.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

import callback.ClickListenerHolder;

/**
 * Implements ClickListenerHolder.OnClickListener so that the holder built in the constructor can
 * forward clicks to onClick together with its callback id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickListenerHolder.OnClickListener {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 9 to 11 of the
        // bindings array. Views that have expressions are found through their layout tags and fill
        // slots 1 to 8, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.back, 9);
        sViewsWithIds.put(com.raldavik.townew.R.id.input, 10);
        sViewsWithIds.put(com.raldavik.townew.R.id.viewpager_search_result, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One shared listener for the clear-history view, created once in the constructor and attached
     * only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x40. Bits 0x1
     * to 0x8 stand for LiveData slots 0 to 3, 0x20 for the activity and 0x40 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots cover the root, the eight tagged views and the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.raldavik.raldavik.widget.ClearEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags that were used to locate these views while mapping, so no view keeps a
        // tag left over from inflation.
        this.tvClearHistory.setTag(null);
        this.tvHistoryTitle.setTag(null);
        this.indicator.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.rvHistory.setTag(null);
        this.rvSuggestion.setTag(null);
        this.tvSuggestionTitle.setTag(null);
        setRootTag(root);
        // onClick receives callback id 1. This is the only callback, so onClick does not branch on
        // the id.
        mCallback = new ClickListenerHolder(this, 1);
        // Makes the first executeBindings set every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is already part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 10 and 8 go to setSearchTab and setActivity. Any other id returns false,
        // which tells the caller that this binding does not take it.
        if (10 == variableId) {
            setSearchTab((com.raldavik.raldavik.data.bean.response.SearchTab) variable);
        }
        else if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.home.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchTab(@Nullable com.raldavik.raldavik.data.bean.response.SearchTab SearchTab) {
        // Only stores the value. No dirty bit is set and executeBindings never reads mSearchTab,
        // so no view changes.
        this.mSearchTab = SearchTab;
    }
    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.home.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read the view model, all four LiveData sources and
            // both adapters from the new activity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each slot
        // sets its own dirty bit. Following the registration order in executeBindings, slot 0
        // feeds suggestion visibility, slot 1 the refreshing flag, slot 2 the tab list and slot 3
        // the history flag.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTabList((androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.SearchTab>>) object, fieldId);
            case 3 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyState, int fieldId) {
        // fieldId 0 is what a LiveData value change reports. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabList(androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.SearchTab>> TabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter activityHistoryAdapter = null;
        boolean viewModelLoading6GetValue = false;
        java.lang.Boolean viewModelLoading6Value = null;
        com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter activitySuggestionAdapter = null;
        boolean viewModelSuggestionVisibleLiveGetValue = false;
        java.lang.Boolean viewModelSuggestionVisibleLiveValue = null;
        com.raldavik.raldavik.viewmodel.home.SearchVM ActivityViewModel = null;
        int viewModelTabsLiveGetValueSize = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading6 = null;
        java.util.List<com.raldavik.raldavik.data.bean.response.SearchTab> viewModelTabsLiveGetValue = null;
        java.lang.Boolean viewModelHasHistoryLiveGetValue = null;
        boolean viewModelHasHistoryLiveGetValue1 = false;
        boolean viewModelTabsLiveGetValueSizeGreaterThanZero = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuggestionVisibleLive = null;
        // Reads mActivity once so the whole pass works on one activity, even if setActivity runs
        // in the meantime.
        com.raldavik.raldavik.ui.activity.home.SearchActivity activity = mActivity;
        boolean viewModelTabsLiveGetValueSizeGreaterThan1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasHistoryLive = null;
        androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.SearchTab>> viewModelTabsLive = null;

        // The mask 0x6f covers all four LiveData bits, the activity bit and the full-rebind bit.
        // With a null activity, the view model and every LiveData stay null, so every flag below
        // becomes false and both adapters become null.
        if ((dirtyFlags & 0x6fL) != 0) {

                if (activity != null) {
                    ActivityViewModel = activity.getViewModel();
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (ActivityViewModel != null) {
                            viewModelSuggestionVisibleLive = ActivityViewModel.getSuggestionVisible();
                        }
                    // Points slot 0's observer at the current LiveData, so later changes arrive as
                    // localFieldId 0. This runs even when the LiveData is null, which leaves slot
                    // 0 observing nothing.
                    updateLiveDataRegistration(0, viewModelSuggestionVisibleLive);


                    if (viewModelSuggestionVisibleLive != null) {
                        viewModelSuggestionVisibleLiveValue = viewModelSuggestionVisibleLive.getValue();
                    }
                    // safeUnbox turns a null value into false.
                    viewModelSuggestionVisibleLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuggestionVisibleLiveValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (ActivityViewModel != null) {
                            viewModelLoading6 = ActivityViewModel.getRefreshing();
                        }
                    updateLiveDataRegistration(1, viewModelLoading6);


                    if (viewModelLoading6 != null) {
                        viewModelLoading6Value = viewModelLoading6.getValue();
                    }
                    viewModelLoading6GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading6Value);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (ActivityViewModel != null) {
                            viewModelTabsLive = ActivityViewModel.getTabsLive();
                        }
                    updateLiveDataRegistration(2, viewModelTabsLive);


                    if (viewModelTabsLive != null) {
                        viewModelTabsLiveGetValue = viewModelTabsLive.getValue();
                    }

                    if (viewModelTabsLiveGetValue != null) {
                        viewModelTabsLiveGetValueSize = viewModelTabsLiveGetValue.size();
                    }

                    // Example: a list with 1 tab gives false here and true on the next line, so
                    // the indicator gets false and resultLayout gets true. A null or empty list
                    // gives false for both.
                    viewModelTabsLiveGetValueSizeGreaterThan1 = (viewModelTabsLiveGetValueSize) > (1);
                    viewModelTabsLiveGetValueSizeGreaterThanZero = (viewModelTabsLiveGetValueSize) > (0);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (ActivityViewModel != null) {
                            viewModelHasHistoryLive = ActivityViewModel.getHasHistoryLive();
                        }
                    updateLiveDataRegistration(3, viewModelHasHistoryLive);


                    if (viewModelHasHistoryLive != null) {
                        viewModelHasHistoryLiveGetValue = viewModelHasHistoryLive.getValue();
                    }
                    viewModelHasHistoryLiveGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHistoryLiveGetValue);
                }
                // Adapters are fetched again only for a new activity or a full rebind, not when a
                // LiveData changes.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (activity != null) {
                            activityHistoryAdapter = activity.getHistoryAdapter();
                            activitySuggestionAdapter = activity.getSuggestionAdapter();
                        }
                }
        }

        // The listener is attached only on a full rebind: the first pass after construction and
        // any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvClearHistory.setOnClickListener(mCallback);
        }
        // The clear button, history title and history list share one flag, so they always receive
        // the same visibility value.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.tvClearHistory, viewModelHasHistoryLiveGetValue1);
            ViewBindingAdapters.bindViewVisibility(this.tvHistoryTitle, viewModelHasHistoryLiveGetValue1);
            ViewBindingAdapters.bindViewVisibility(this.rvHistory, viewModelHasHistoryLiveGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.indicator, viewModelTabsLiveGetValueSizeGreaterThan1);
            ViewBindingAdapters.bindViewVisibility(this.resultLayout, viewModelTabsLiveGetValueSizeGreaterThanZero);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The scroll view's visibility follows the view model's refreshing value.
            ViewBindingAdapters.bindViewVisibility(this.scrollView, viewModelLoading6GetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.rvHistory, activityHistoryAdapter);
            RecyclerViewBindingAdapters.bindRvAdapter(this.rvSuggestion, activitySuggestionAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.rvSuggestion, viewModelSuggestionVisibleLiveGetValue);
            ViewBindingAdapters.bindViewVisibility(this.tvSuggestionTitle, viewModelSuggestionVisibleLiveGetValue);
        }
    }

    /**
     * Reads mActivity once into a local and checks both it and its view model for null before
     * calling clearHistory, so a tap with no activity set does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raldavik.raldavik.ui.activity.home.SearchActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;
        com.raldavik.raldavik.viewmodel.home.SearchVM activityViewModel1 = null;
        boolean activityViewModelJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activityViewModel1 = activity.getViewModel();

            activityViewModelJavaLangObjectNull = (activityViewModel1) != (null);
            if (activityViewModelJavaLangObjectNull) {



                activityViewModel1.clearHistory();
            }
        }
    }
}
