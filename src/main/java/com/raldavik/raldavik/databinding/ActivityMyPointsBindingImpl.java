/*
 * Keeps the points screen in step with a MyPointsActivity and two LiveData from its view model: a
 * loading flag and the personal points. Each source owns one bit of mDirtyFlags. setActivity and
 * the LiveData callbacks set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then refreshes only the views whose mask overlaps them. The loading value drives
 * the refresh layout, the total integral fills a text view, and the activity's record adapter goes
 * to the list.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class ActivityMyPointsBindingImpl extends ActivityMyPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 4 to 10. Slots 1 to 3 are the bound refresh layout, total
        // text and record list, and slot 0 is the root, making 11 slots in all.
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.total_layout, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.rules, 9);
        sViewsWithIds.put(R.id.view_more, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds
        ));
    }

    private ActivityMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Two local fields: slot 0 for the loading LiveData and slot 1 for the points LiveData,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[8]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalIntegralText.setTag(null);
        this.recordList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside all three masks, 0xd, 0xe and 0xc, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 also lies in masks 0xd, 0xe and 0xc, so a new activity refreshes the loading
            // state, the total and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls in executeBindings. An unknown slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangePoints((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoints(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints> Points, int fieldId) {
        // Only fieldId 0 marks the points dirty. Bit 0x2 lies only in mask 0xe, so only the total
        // text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelPointsTotalIntegral = null;
        com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity activity = mActivity;
        com.raldavik.raldavik.ui.adapter.profiles.member.PointRecordAdapter activityPointRecordAdapter = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints> activityViewModelPoints = null;
        com.raldavik.raldavik.viewmodel.profiles.MemberVM activityViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelPointsLoading = null;
        com.raldavik.raldavik.data.bean.response.PersonalPoints activityViewModelPointsGetValue = null;
        boolean activityViewModelLoadingGetValue = false;
        java.lang.Boolean activityViewModelLoadingGetValueBoolean = null;
    
        if ((dirtyFlags & 0xfL) != 0) {
    
    
            // Every bit of 0xf is in 0xd or in 0xe, so this test holds whenever the outer one
            // does. It guards the read of the view model.
            if (((dirtyFlags & 0xdL) != 0) || ((dirtyFlags & 0xeL) != 0)) {
                    if (activity != null) {
                        // read activity.getViewModel()
                        activityViewModel = activity.getViewModel();
                    }
                // Mask 0xd covers loading, activity or a full invalidation. A points-only update
                // (0x2) skips this block, so the loading registration at slot 0 stays as it was.
                if (((dirtyFlags & 0xdL) != 0)) {
                    if (activityViewModel != null) {
                        // read activity.viewModel.pointsLoading
                        activityViewModelPointsLoading = activityViewModel.getPointsLoading();
                    }
                    updateLiveDataRegistration(0, activityViewModelPointsLoading);
    
    
                    // If the LiveData is missing or its value is null, safeUnbox below yields
                    // false, so the refresh layout is told that loading is false.
                    if (activityViewModelPointsLoading != null) {
                        // read activity.viewModel.pointsLoading.getValue()
                        activityViewModelLoadingGetValueBoolean = activityViewModelPointsLoading.getValue();
                    }
    
                        // read activity.viewModel.pointsLoading.getValue() == true
                        activityViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelLoadingGetValueBoolean);
                }
                if (((dirtyFlags & 0xeL) != 0)) {
                    if (activityViewModel != null) {
                        // read activity.viewModel.points
                        activityViewModelPoints = activityViewModel.getPersonalPoints();
                    }
                    // Re-registers slot 1 each time this block runs. Passing null, which happens
                    // with no activity or view model, removes the observer.
                    updateLiveDataRegistration(1, activityViewModelPoints);
    
    
                    if (activityViewModelPoints != null) {
                        // read activity.viewModel.points.getValue()
                        activityViewModelPointsGetValue = activityViewModelPoints.getValue();
                    }
    
                    // A null points value leaves the total null, which clears the text view.
                    if (activityViewModelPointsGetValue != null) {
                        // read activity.viewModel.points.getValue().totalIntegral
                        activityViewModelPointsTotalIntegral = activityViewModelPointsGetValue.getTotalIntegral();
                    }
                }
                // The record adapter depends only on the activity, so only 0x4 or 0x8 fetch it
                // again; LiveData updates never replace it.
                if (((dirtyFlags & 0xcL) != 0)) {
                        if (activity != null) {
                            // read activity.pointRecordAdapter
                            activityPointRecordAdapter = activity.getPointRecordAdapter();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, activityViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIntegralText, activityViewModelPointsTotalIntegral);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.recordList, activityPointRecordAdapter);
        }
    }

    // dirty flag: 0x1 loading, 0x2 points, 0x4 activity, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
