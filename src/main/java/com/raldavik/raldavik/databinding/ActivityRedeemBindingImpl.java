/*
 * Binds the redeem screen layout to a RedeemActivity. It looks up nine views and keeps one
 * observable slot for a LiveData<Boolean> loading state. On each rebind it pushes that state into
 * the refresh layout and the activity's voucher adapter into the recycler view. Three dirty bits
 * coordinate the work: 0x1 when the observed LiveData changes, 0x2 when setActivity is called, and
 * 0x4 from invalidateAll. Setters and the LiveData listener set bits and request a rebind, and
 * executeBindings later reads and clears the bits under the same lock, re-applying only the values
 * whose bits are set.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;

public class ActivityRedeemBindingImpl extends ActivityRedeemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 8 are views found by id only. Indices 0 to 2 are the views that carry
        // binding tags, so the array passed to mapBindings needs a size of 9 to hold both groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.redeem, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the loading
        // LiveData. The views are cast and passed in the base constructor's parameter order, not
        // in index order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.raldavik.raldavik.widget.EmptyView) bindings[8]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[4]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.raldavik.raldavik.widget.SkinCompatRecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers left on the three tagged views once they have been mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the refresh layout and recycler
        // view get values even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set by no setter or listener, and it passes both the 0x7 and 0x6 checks
                // in executeBindings, so every binding is applied.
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
        // Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.RedeemActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.RedeemActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the voucher adapter and the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the loading LiveData registered in executeBindings. Changes reported for
            // any other slot return false and cause no rebind.
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(
        androidx.lifecycle.LiveData<java.lang.Boolean> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass refreshes the loading flag but
                        // skips the adapter, because (0x1 & 0x6) is 0.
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
        // Copying and clearing the flags under the lock means a setter running during the pass
        // sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.activity.profiles.RedeemActivity Activity = mActivity;
        com.raldavik.raldavik.viewmodel.profiles.VoucherVM viewModel = null;
        com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter activityGetVoucherAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshState = null;
        java.lang.Boolean dataGetValue = null;
        boolean dataGetValueSafeUnboxDataGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && Activity != null) {
                    // read activity.getVoucherAdapter()
                    activityGetVoucherAdapter = Activity.getVoucherAdapter();
                }

                // The view model is re-read on any dirty bit, so a LiveData change is still
                // resolved through the current activity and view model.
                if (Activity != null) {
                    // read activity.viewModel
                    viewModel = Activity.getVm();
                }
                if (viewModel != null) {
                    // read viewModel.refreshState
                    refreshState = viewModel.getLoadingState();
                }


                // read Data.getValue()
                updateLiveDataRegistration(0, refreshState);
                // Slot 0 was just re-registered with the current LiveData, keeping the observed
                // instance in step with the view model. With no activity or view model the
                // reference stays null and no value is read.
                if (refreshState != null) {
                    dataGetValue = refreshState.getValue();
                }


                // read safeUnbox(Data.getValue())
                dataGetValueSafeUnboxDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false, so with no activity, view model or LiveData
            // value the refresh layout receives false.
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, dataGetValueSafeUnboxDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4. When the activity is null the adapter argument passed
            // here is null.
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, activityGetVoucherAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
