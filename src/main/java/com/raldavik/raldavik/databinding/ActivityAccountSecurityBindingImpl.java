/*
 * Connects the account-security layout to an AccountSecurityActivity, which is the binding's only
 * variable. Three Boolean LiveData values from the activity's view model (canChangePassword,
 * hasPassword and passwordSet) decide whether the password row, the dividers, the bind layout and
 * the email text are visible. The activity's account adapter is attached to the account
 * RecyclerView. All pending work is tracked in the bitmask mDirtyFlags: bits 0 to 2 are the three
 * LiveData values, bit 3 is the activity and bit 4 is a full invalidation. setActivity or a
 * LiveData change sets a bit and schedules a rebind. executeBindings then re-reads only the
 * sources whose masks overlap the bits that are set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity;
import com.raldavik.raldavik.ui.adapter.profiles.AccountAdapter;
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and stored at indices 7 to 10 of the bindings array. Indices
        // 0 to 6, which executeBindings updates or the constructor re-tags, are filled by
        // mapBindings from the layout's binding tags instead.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.others, 9);
        sViewsWithIds.put(R.id.delete_account, 10);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView accountList;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array with 11 slots, because the
        // highest index used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observer slots 0 to 2 that updateLiveDataRegistration fills. The
        // casts must follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the references are held.
        this.pwdLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.accountList.setTag(null);
        this.bindLayout.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18) contains 0x10, so a full invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings to ask, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the activity variable, the same id passed to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not accepted.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x8 appears in every mask except the plain LiveData bits, so a new activity re-reads
            // the view model, all three LiveData values and the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for canChangePassword, 1
        // for hasPassword and 2 for passwordSet.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLiveDataChanged1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLiveDataChanged2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // A LiveData change arrives with field id 0. Returning true tells the base class the
        // binding is dirty, so a rebind is scheduled. Any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged1(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged2(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The mask is copied and cleared under the lock. A change that arrives while bindings
            // run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityActivity activity = this.activity;
        AccountAdapter activityAccountAdapter = null;
        boolean canChangePassword = false;
        boolean hasPassword = false;
        boolean passwordSet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                AccountSecurityVM activityAccountSecurityVM = null;
                // With a null activity the view model stays null, each LiveData registration is
                // cleared, and safeUnbox(null) makes every flag false.
                if (activity != null) {
                    // read activity.viewModel
                    activityAccountSecurityVM = activity.getViewModel();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Boolean> activityAccountSecurityVMCanChangePassword = null;
                        if (activityAccountSecurityVM != null) {
                            // read activity.viewModel.canChangePassword
                            activityAccountSecurityVMCanChangePassword = activityAccountSecurityVM.getCanChangePassword();
                        }
                        // This replaces whatever LiveData was observed in slot 0. If the view
                        // model returns a different instance, the old one stops driving this
                        // binding.
                        updateLiveDataRegistration(0, activityAccountSecurityVMCanChangePassword);
                        // safeUnbox turns a null LiveData or a null value into false. For example,
                        // a LiveData whose value is still null hides the password row.
                        canChangePassword = ViewDataBinding.safeUnbox(activityAccountSecurityVMCanChangePassword != null ? activityAccountSecurityVMCanChangePassword.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData<Boolean> liveHasPassword = null;
                        if (activityAccountSecurityVM != null) {
                            // read activity.viewModel.hasPassword
                            liveHasPassword = activityAccountSecurityVM.getHasPassword();
                        }
                        updateLiveDataRegistration(1, liveHasPassword);
                        hasPassword = ViewDataBinding.safeUnbox(liveHasPassword != null ? liveHasPassword.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<Boolean> activityAccountSecurityVMPasswordSet = null;
                        if (activityAccountSecurityVM != null) {
                            // read activity.viewModel.passwordSet
                            activityAccountSecurityVMPasswordSet = activityAccountSecurityVM.getPasswordSet();
                        }
                        updateLiveDataRegistration(2, activityAccountSecurityVMPasswordSet);
                        passwordSet = ViewDataBinding.safeUnbox(activityAccountSecurityVMPasswordSet != null ? activityAccountSecurityVMPasswordSet.getValue() : null);
                }
                // The adapter is re-read only for a new activity (0x8) or a full invalidation
                // (0x10). A LiveData-only change leaves the local null, but the adapter block
                // below is skipped in that case as well.
                if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                    // read activity.accountAdapter
                    activityAccountAdapter = activity.getAccountAdapter();
                }
        }
        // Example: hasPassword changes, mDirtyFlags becomes 0x2, and of the blocks below only 0x1a
        // runs, so only divider2 and bindLayout are updated.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.pwdLayout, canChangePassword);
            ViewBindingAdapters.bindViewVisibility(this.divider1, canChangePassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.divider2, hasPassword);
            ViewBindingAdapters.bindViewVisibility(this.bindLayout, hasPassword);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the activity is null, a null adapter is passed on.
            RecyclerViewBindingAdapters.bindRvAdapter(this.accountList, activityAccountAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only passwordSet drives the email text's visibility. canChangePassword and
            // hasPassword play no part here.
            ViewBindingAdapters.bindViewVisibility(this.tvEmail, passwordSet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.viewModel.canChangePassword
        flag 1 (0x2L): activity.viewModel.hasPassword
        flag 2 (0x4L): activity.viewModel.passwordSet
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
