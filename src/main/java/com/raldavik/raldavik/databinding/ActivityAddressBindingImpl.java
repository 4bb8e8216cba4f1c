/*
 * Connects the address layout to an AddressActivity. The activity's places adapter goes into
 * rvPlaces. The addressListEmpty LiveData of its AddressVM, negated, decides whether listContent
 * is visible. mDirtyFlags uses bit 0 for that LiveData, bit 1 for the activity and bit 2 for a
 * full invalidation. setActivity and LiveData changes set bits, and executeBindings re-reads only
 * what those bits cover.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldavik.raldavik.ui.activity.profiles.AddressActivity;
import com.raldavik.raldavik.ui.adapter.profiles.PlacesAdapter;
import com.raldavik.raldavik.viewmodel.profiles.AddressVM;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id at indices 3 to 6. rvPlaces (1) and listContent (2) are
        // bound below, so mapBindings finds them by tag instead.
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.address_input, 5);
        sViewsWithIds.put(R.id.no_data, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, used for addressListEmpty.
        super(bindingComponent, root, 1
            , (com.raldavik.raldavik.widget.ClearEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[4]
            , (com.raldavik.raldavik.widget.EmptyView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.listContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPlaces.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested in executeBindings (0x7 and 0x6), so a full
                // invalidation updates both the visibility and the adapter.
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
        // Id 8 is the activity variable. Unknown ids return false.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.AddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.AddressActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new activity re-reads the adapter, the view model
            // and the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a LiveData value change. It sets bit 0 and returns true so a rebind is
            // scheduled.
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        PlacesAdapter activityPlacesAdapter = null;
        AddressVM activityAddressVM = null;
        AddressActivity activity = this.activity;
        boolean listNotEmpty = false;
        LiveData<Boolean> activityAddressVMAddressListEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A LiveData-only change (mask 0x1) skips this read. The adapter block below is
                // skipped then too, so rvPlaces never gets a null adapter just because the list
                // changed.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.placesAdapter
                    activityPlacesAdapter = activity.getPlacesAdapter();
                }
                // The view model is read for any dirty bit, because re-registering the LiveData
                // needs it even when only the LiveData changed.
                if (activity != null) {
                    // read activity.addressVM
                    activityAddressVM = activity.getAddressVM();
                }

                if (activityAddressVM != null) {
                    // read activity.addressVM.addressListEmpty
                    activityAddressVMAddressListEmpty = activityAddressVM.getAddressListEmpty();
                }
                // Observing the current LiveData in slot 0 makes its next change call
                // onLiveDataChanged0. A null value clears the slot.
                updateLiveDataRegistration(0, activityAddressVMAddressListEmpty);

                // read !activity.addressVM.addressListEmpty.getValue()
                listNotEmpty = !ViewDataBinding.safeUnbox(activityAddressVMAddressListEmpty != null ? activityAddressVMAddressListEmpty.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.listContent, listNotEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new activity or a full invalidation.
            RecyclerViewBindingAdapters.bindRvAdapter(this.rvPlaces, activityPlacesAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.addressVM.addressListEmpty
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
