/*
 * Fills the settle layout's views from order preparation data and keeps them in step with it.
 * setActivity or invalidateAll marks the binding dirty and requests a rebind. executeBindings then
 * follows the chain activity, getSettleVM(), getPreparation(), getValue(), getCreateOrder(),
 * stopping at the first null. It also registers the LiveData in local field 0, so later emissions
 * return through onFieldChange and set another dirty bit. The allow flag goes to bottomLayout, its
 * inverse to contentLayout, and the message text to messageText. mDirtyFlags is shared by these
 * paths and is accessed under the instance lock in each method.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

public class ActivitySettleBindingImpl extends ActivitySettleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are found by id. Slots 0 to 3 (root, bottomLayout, contentLayout,
        // messageText) are found by layout tags, which is why the constructor clears exactly those
        // four tags.
        sViewsWithIds.put(com.raldavik.townew.R.id.shimmer, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.sv, 6);
        sViewsWithIds.put(com.raldavik.townew.R.id.container, 7);
        sViewsWithIds.put(com.raldavik.townew.R.id.product_settle_view, 8);
        sViewsWithIds.put(com.raldavik.townew.R.id.total_price, 9);
        sViewsWithIds.put(com.raldavik.townew.R.id.pay, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Local field index of the observed order preparation LiveData
    private static final int INDEX_ORDERPREPARATION_LIVEDATA = 0;

    public ActivitySettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index, 10 for the pay button, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the preparation
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.raldavik.raldavik.widget.ProductSettleView) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass once every view field above has been
        // assigned.
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind follows; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeOrderPreparationLiveData(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderPreparation> OrderPreparationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a LiveData change, 0x2 for a new activity and 0x4 for a full
                // invalidate. Assigning instead of OR-ing drops the other bits, and
                // executeBindings treats all three alike.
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
        // Id 8 is the only variable and is routed through setActivity so the dirty bit and
        // property notice are raised.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.order.SettleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.SettleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-walk the chain from the new activity.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for id 8, then asks the base class to schedule a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the preparation LiveData registered in executeBindings. Any
                // other slot id returns false and causes no rebind.
                return onChangeOrderPreparationLiveData((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderPreparation>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityOrderPreparationCreateOrderMessage = null;
        com.raldavik.raldavik.data.bean.response.OrderPreparation activityOrderPreparationValue = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderPreparation> activityOrderPreparation = null;
        com.raldavik.raldavik.ui.activity.order.SettleActivity activity = mActivity;
        com.raldavik.raldavik.data.bean.response.CreateOrder activityOrderPreparationCreateOrder = null;
        boolean activityOrderPreparationCreateOrderAllow = false;
        com.raldavik.raldavik.viewmodel.order.SettleVM activityViewModel = null;
        boolean activityOrderPreparationCreateOrderAllowJavaLangBooleanFalseJavaLangBooleanTrue = false;

        // Any of the three bits leads to the same full re-read of the chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (activity != null) {
                // read activity.viewModel
                activityViewModel = activity.getSettleVM();
            }


            if (activityViewModel != null) {
                // read activity.viewModel.orderPreparation
                activityOrderPreparation = activityViewModel.getPreparation();
            }
            // Runs even when the chain broke earlier. A null drops the earlier registration, and a
            // LiveData from a replaced view model takes its place.
            updateLiveDataRegistration(INDEX_ORDERPREPARATION_LIVEDATA, activityOrderPreparation);


            if (activityOrderPreparation != null) {
                // read activity.viewModel.orderPreparation.value
                activityOrderPreparationValue = activityOrderPreparation.getValue();
            }


            if (activityOrderPreparationValue != null) {
                // read activity.viewModel.orderPreparation.value.createOrder
                activityOrderPreparationCreateOrder = activityOrderPreparationValue.getCreateOrder();
            }


            // If any link is null, allow stays false and message stays null. For example, before
            // the first value arrives, contentLayout receives true, messageText receives null and
            // bottomLayout receives false.
            if (activityOrderPreparationCreateOrder != null) {
                // read activity.viewModel.orderPreparation.value.createOrder.allow
                activityOrderPreparationCreateOrderAllow = activityOrderPreparationCreateOrder.getAllow();
                // read activity.viewModel.orderPreparation.value.createOrder.message
                activityOrderPreparationCreateOrderMessage = activityOrderPreparationCreateOrder.getMessage();
            }


        // read (activity.viewModel.orderPreparation.value.createOrder.allow) ? (false) : (true)
        activityOrderPreparationCreateOrderAllowJavaLangBooleanFalseJavaLangBooleanTrue = activityOrderPreparationCreateOrderAllow ? false : true;
        }
        // With allow true, contentLayout gets false and bottomLayout gets true. With allow false
        // and a message set, contentLayout gets true and the message text goes to messageText.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.contentLayout, activityOrderPreparationCreateOrderAllowJavaLangBooleanFalseJavaLangBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, activityOrderPreparationCreateOrderMessage);
            ViewBindingAdapters.bindViewVisibility(this.bottomLayout, activityOrderPreparationCreateOrderAllow);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
