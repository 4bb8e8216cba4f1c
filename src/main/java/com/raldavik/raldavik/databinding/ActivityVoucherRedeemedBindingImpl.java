/*
 * Binds the redeemed vouchers screen by giving the voucher list the adapter the activity returns.
 * Setting the activity sets bit 0x1 and a full invalidation sets bit 0x2. Either bit makes
 * executeBindings read the adapter and pass it to bindRvAdapter, or pass null when there is no
 * activity. No observable fields are watched, so rebinds come only from these two sources.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class ActivityVoucherRedeemedBindingImpl extends ActivityVoucherRedeemedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are mapped by id. Slot 1, the voucher list, comes from its binding tag, and
        // slot 0 is the root, giving five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityVoucherRedeemedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherRedeemedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[4]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the list's binding tag once it is mapped.
        this.voucherList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass after construction attaches
                // the adapter.
                mDirtyFlags = 0x2L;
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
        // 8 is the variable id of the bound activity
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit. With both bits set the mask test still
            // passes only once per pass, so the adapter is bound a single time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Calls the base requestRebind, which defers executeBindings to a later frame rather than
        // binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setActivity that races with
            // the pass is not lost but triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity activity = mActivity;
        VoucherAdapter voucherAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // getVoucherAdapter is called again on every pass that gets through the mask, so a
                // different adapter returned later is picked up on the next rebind.
                if (activity != null) {
                    // read activity.getVoucherAdapter()
                    voucherAdapter = activity.getVoucherAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.voucherList, voucherAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
