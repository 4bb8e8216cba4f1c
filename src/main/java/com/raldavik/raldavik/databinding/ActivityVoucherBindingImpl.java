/*
 * Binds the voucher detail screen to the voucher state held by the activity's view model. The
 * constructor maps twenty-one views, clears their binding tags and invalidates everything.
 * setActivity and changes to the observed LiveData each set a dirty bit and lead to a rebind.
 * executeBindings then walks from the activity to the view model, the LiveData and its current
 * value. It re-registers that LiveData as local field 0 so later emissions arrive through
 * onFieldChange, then pushes the value's texts and visibility flags into the views. Dirty bits are
 * 0x1 for a LiveData change, 0x2 for a new activity and 0x4 for a full invalidation.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.ViewBindingAdapters;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound properties are listed here, at slots 12 to 20. mapBindings
        // fills slots 1 to 11 from the views' binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.qr_code, 14);
        sViewsWithIds.put(R.id.code, 15);
        // line1, line2 and line3 are all the app's R ids.
        sViewsWithIds.put(com.raldavik.townew.R.id.line1, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.type, 19);
        sViewsWithIds.put(com.raldavik.townew.R.id.line3, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0, eleven bound views at 1 to 11 and nine id-only views at
        // 12 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, used for the voucher LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Each view found through a binding tag has that tag cleared once it is mapped.
        this.descriptionLabel.setTag(null);
        this.descriptionText.setTag(null);
        this.priceRow.setTag(null);
        this.redeemedRow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.priceText.setTag(null);
        this.productNameText.setTag(null);
        this.productTypeText.setTag(null);
        this.redeemedLabel.setTag(null);
        this.redeemedTimeText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass writes every bound view. If no
        // activity is set by then, every text is null and every visibility flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings tests, so a full
                // invalidation re-reads the whole chain.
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
        // 8 is the variable id of the bound activity
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.VoucherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 records the new activity. It is OR-ed in, so a pending LiveData change bit
            // is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks before scheduling the rebind. requestRebind defers
        // executeBindings to a later frame instead of running it here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onVoucherDataChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.VoucherDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onVoucherDataChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.VoucherDetail> VoucherData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, counts. Returning true lets
        // the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.activity.profiles.VoucherActivity activity = mActivity;
        java.lang.String vouchergetDescribe = null;
        boolean voucherisShowPrice = false;
        java.lang.String voucherProductTypeText = null;
        boolean voucherisShowDesc = false;
        java.lang.String voucherProductName = null;
        java.lang.String voucherVouchergetRedeemedTime = null;
        com.raldavik.raldavik.viewmodel.profiles.VoucherVM voucherVM = null;
        java.lang.String voucherVouchergetPriceText = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.VoucherDetail> voucherData = null;
        com.raldavik.raldavik.data.bean.response.VoucherDetail voucherGetValue = null;
        java.lang.String voucherVouchergetCode = null;
        boolean voucherIsShowRedeemedTime = false;

        // Any of the three bits re-reads the whole chain. There is no finer split by bit, since
        // every bound value depends on both the activity and the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.viewModel
                    voucherVM = activity.getViewModel();
                }


                if (voucherVM != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState
                    voucherData = voucherVM.getVoucherDetailState();
                }
            // Runs even when voucherData is null, which drops the old registration. A different
            // LiveData replaces the previous one in slot 0, so its emissions reach
            // onVoucherDataChanged.
            updateLiveDataRegistration(0, voucherData);


                // Reads the value current at bind time; a LiveData with no value yet leaves every
                // text null and every flag false.
                if (voucherData != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue()
                    voucherGetValue = voucherData.getValue();
                }


                // All nine reads happen together. For example, a value with isShowPrice false and
                // a non-null price text still has that text set below, but false goes to each
                // price view's visibility.
                if (voucherGetValue != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().isShowPrice()
                    voucherisShowPrice = voucherGetValue.isShowPrice();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().getCode()
                    voucherVouchergetCode = voucherGetValue.getCode();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().getProductName()
                    voucherProductName = voucherGetValue.getProductName();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().isShowDesc()
                    voucherisShowDesc = voucherGetValue.isShowDesc();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().getPriceText()
                    voucherVouchergetPriceText = voucherGetValue.getPriceText();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().isShowRedeemedTime()
                    voucherIsShowRedeemedTime = voucherGetValue.isShowRedeemedTime();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().productTypeText(activity)
                    voucherProductTypeText = voucherGetValue.productTypeText(activity);
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().getDescribe()
                    vouchergetDescribe = voucherGetValue.getDescribe();
                    // read com.raldavik.raldavik.viewmodel.profiles.VoucherVM.voucherDetailState.getValue().getRedeemedTime()
                    voucherVouchergetRedeemedTime = voucherGetValue.getRedeemedTime();
                }
        }
        // Uses the same mask, so any dirty bit rewrites all eleven bound views. Each group shares
        // one flag: the description label and text, the price row, label and text, and the
        // redeemed row, label and time.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.descriptionLabel, voucherisShowDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vouchergetDescribe);
            ViewBindingAdapters.bindViewVisibility(this.descriptionText, voucherisShowDesc);
            ViewBindingAdapters.bindViewVisibility(this.priceRow, voucherisShowPrice);
            ViewBindingAdapters.bindViewVisibility(this.redeemedRow, voucherIsShowRedeemedTime);
            ViewBindingAdapters.bindViewVisibility(this.priceLabel, voucherisShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, voucherVouchergetPriceText);
            ViewBindingAdapters.bindViewVisibility(this.priceText, voucherisShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, voucherProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeText, voucherProductTypeText);
            ViewBindingAdapters.bindViewVisibility(this.redeemedLabel, voucherIsShowRedeemedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemedTimeText, voucherVouchergetRedeemedTime);
            ViewBindingAdapters.bindViewVisibility(this.redeemedTimeText, voucherIsShowRedeemedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, voucherVouchergetCode);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
