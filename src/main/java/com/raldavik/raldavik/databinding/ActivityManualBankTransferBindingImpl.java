/*
 * Fills the manual bank transfer screen from a ManualBankTransferActivity. The activity's payVM
 * exposes a bankDeposit LiveData whose value carries a bank account and an order; their fields
 * become the six value texts, while the activity's proofAdapter is attached to the proof
 * RecyclerView. setActivity and LiveData changes each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, walks the chain activity,
 * payVM, bankDeposit, value, and re-registers the LiveData observer on each pass before writing
 * the views. Any null link leaves the dependent strings null.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class ActivityManualBankTransferBindingImpl extends ActivityManualBankTransferBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a layout view id to its slot in the bindings array. Slots 8 to 30 are
        // found by id and slots 0 to 7 by tag, and the 31 passed to mapBindings is one more than
        // the highest slot.
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.cl_order_info, 9);
        sViewsWithIds.put(R.id.tv_order_detail, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.order_no_copy, 12);
        sViewsWithIds.put(R.id.tv_order_amount, 13);
        sViewsWithIds.put(R.id.order_amount_copy, 14);
        sViewsWithIds.put(R.id.cl_bank_info, 15);
        sViewsWithIds.put(R.id.tv_bank_account, 16);
        sViewsWithIds.put(R.id.tv_account_name, 17);
        sViewsWithIds.put(R.id.account_name_copy, 18);
        sViewsWithIds.put(R.id.tv_bsb, 19);
        sViewsWithIds.put(R.id.bsb_copy, 20);
        sViewsWithIds.put(R.id.tv_account_no, 21);
        sViewsWithIds.put(R.id.account_no_copy, 22);
        sViewsWithIds.put(R.id.cl_notice_info, 23);
        sViewsWithIds.put(R.id.tv_notice, 24);
        sViewsWithIds.put(R.id.cl_proof_info, 25);
        sViewsWithIds.put(R.id.tv_upload_proof, 26);
        sViewsWithIds.put(R.id.up_images, 27);
        sViewsWithIds.put(R.id.add_image, 28);
        sViewsWithIds.put(R.id.ll_submit, 29);
        sViewsWithIds.put(R.id.submit, 30);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The root (slot 0) and the proof RecyclerView (slot 7) have no public field in the base
     * class, so this class keeps them privately; proofList is the view that receives the proof
     * adapter.
     */
    @NonNull
    private final RecyclerView proofList;

    public ActivityManualBankTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                sIncludes, sViewsWithIds));
    }
    private ActivityManualBankTransferBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the bankDeposit LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (android.widget.ImageView) bindings[28]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[8]
                , (android.widget.LinearLayout) bindings[29]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
        );
        // These views had no id entry and were located by tag; clearing the tags after mapping
        // leaves them free.
        this.accountNameValue.setTag(null);
        this.accountNoValue.setTag(null);
        this.bsbValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proofList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.proofList.setTag(null);
        this.describeValue.setTag(null);
        this.amountValue.setTag(null);
        this.orderNumberValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass, so hasPendingBindings
        // returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both the 0x7 and 0x6 masks, so
                // the next pass rewrites every bound view, including the proof adapter.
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
            // 8 is the variable id this layout treats as the activity; other ids return false and
            // change nothing.
            if (8 == variableId) {
                setActivity((ManualBankTransferActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ManualBankTransferActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the activity bit is set here; the bankDeposit bit is left to the LiveData
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bankDeposit LiveData and no other slot exists, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onBankDepositChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.BankDeposit>) object, fieldId);
        }
        return false;
    }
    private boolean onBankDepositChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.BankDeposit> LiveData, int fieldId) {
        // fieldId 0 is the whole-object change sent when the LiveData value changes. Only in that
        // case is the bankDeposit bit set and true returned, which tells the base class to
        // schedule a rebind.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankAccountDescribe = null;
        com.raldavik.raldavik.data.bean.response.BankAccount bankDepositBankAccount = null;
        com.raldavik.raldavik.ui.adapter.order.ProofAdapter activityProofAdapter = null;
        java.lang.String bankAccountName = null;
        com.raldavik.raldavik.viewmodel.order.PayVM activityPayVM = null;
        java.lang.String orderNumber = null;
        java.lang.String bankAccountNumber = null;
        com.raldavik.raldavik.data.bean.response.Order order = null;
        com.raldavik.raldavik.data.bean.response.BankDeposit bankDepositValue = null;
        java.lang.String orderAmount = null;
        com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity activity = mActivity;
        java.lang.String bankAccountBsb = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.BankDeposit> activityPayVMBankDeposit = null;

        // Any of the three bits recomputes every text value. For example, a new bankDeposit value
        // sets only 0x1: 0x1 & 0x7 is 1, so the texts are refreshed, but 0x1 & 0x6 is 0, so the
        // proof adapter is not read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.proofAdapter
                    activityProofAdapter = activity.getProofAdapter();
                }
                // payVM is read on every pass, not only when the activity changes, because the
                // LiveData registration below needs the current object.
                if (activity != null) {
                    // read activity.payVM
                    activityPayVM = activity.getPayVM();
                }


                if (activityPayVM != null) {
                    // read activity.payVM.bankDeposit
                    activityPayVMBankDeposit = activityPayVM.getBankDeposit();
                }
            // Registers an observer on the current LiveData in slot 0, replacing any earlier one.
            // A null argument leaves the slot without a LiveData, so no further value changes
            // arrive.
            updateLiveDataRegistration(0, activityPayVMBankDeposit);


            if (activityPayVMBankDeposit != null) {
                // read activity.payVM.bankDeposit.getValue()
                bankDepositValue = activityPayVMBankDeposit.getValue();
            }


            // A null value, account or order leaves the matching strings null, and the text
            // setters below then receive null.
            if (bankDepositValue != null) {
                // read activity.payVM.bankDeposit.getValue().bankAccount
                bankDepositBankAccount = bankDepositValue.getBankAccount();
                // read activity.payVM.bankDeposit.getValue().order
                order = bankDepositValue.getOrder();
            }
            if (bankDepositBankAccount != null) {
                // read activity.payVM.bankDeposit.getValue().bankAccount.describe
                bankAccountDescribe = bankDepositBankAccount.getDescribe();
                // read activity.payVM.bankDeposit.getValue().bankAccount.number
                bankAccountNumber = bankDepositBankAccount.getNumber();
                // read activity.payVM.bankDeposit.getValue().bankAccount.bsb
                bankAccountBsb = bankDepositBankAccount.getBsb();
                // read activity.payVM.bankDeposit.getValue().bankAccount.name
                bankAccountName = bankDepositBankAccount.getName();
            }
            if (order != null) {
                // read activity.payVM.bankDeposit.getValue().order.formatAmount
                orderAmount = order.getFormatAmount();
                // read activity.payVM.bankDeposit.getValue().order.orderNumber
                orderNumber = order.getOrderNumber();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameValue, bankAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNoValue, bankAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bsbValue, bankAccountBsb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeValue, bankAccountDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValue, orderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberValue, orderNumber);
        }
        // The proof adapter is rebound only when the activity changed or everything was
        // invalidated, so LiveData updates leave the list's adapter in place.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.proofList, activityProofAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.payVM.bankDeposit
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
