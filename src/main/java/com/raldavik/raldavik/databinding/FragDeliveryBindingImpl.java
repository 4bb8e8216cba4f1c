/*
 * Fills the delivery layout from the DeliveryFrag's view model: the fragment yields a context and
 * a view model, the view model yields a LiveData of Express, and the Express value yields the
 * address, shipping and display flags that set texts and visibilities. The LiveData is registered
 * in observer slot 0, so an emitted value reaches onFieldChange, marks bit 0 and schedules
 * executeBindings; setDeliveryFrag marks bit 1 and invalidateAll sets bit 2. Every pass walks the
 * whole chain again and rewrites all bound views, because each check uses the same 0x7 mask.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldavik.raldavik.data.bean.response.Express;
import com.raldavik.raldavik.data.bean.response.ExpressAddress;
import com.raldavik.raldavik.data.bean.response.ExpressShipping;
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag;
import com.raldavik.raldavik.viewmodel.order.DeliveryVM;
import com.raldavik.townew.R;

import app.binding.ViewBindingAdapters;

public class FragDeliveryBindingImpl extends FragDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24-slot bindings array is filled two ways: views at indices 0 to 8 are found by
        // their binding tags, and those listed here are found by id and placed at the given index,
        // 9 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uncheck_layout, 9);
        sViewsWithIds.put(R.id.tv_delivery_uncheck, 10);
        sViewsWithIds.put(R.id.tv_pick_up_uncheck, 11);
        sViewsWithIds.put(R.id.tv_delivery_checked, 12);
        sViewsWithIds.put(R.id.placeholder, 13);
        sViewsWithIds.put(R.id.address_name_layout, 14);
        sViewsWithIds.put(R.id.address_layout, 15);
        sViewsWithIds.put(R.id.address_arrow, 16);
        // line1 and icon are the app's R ids; the layout must declare them.
        sViewsWithIds.put(com.raldavik.townew.R.id.line1, 17);
        sViewsWithIds.put(R.id.delivery_method_layout, 18);
        sViewsWithIds.put(R.id.label, 19);
        sViewsWithIds.put(R.id.delivery_method, 20);
        sViewsWithIds.put(R.id.delivery_method_time, 21);
        sViewsWithIds.put(R.id.delivery_method_arrow, 22);
        sViewsWithIds.put(com.raldavik.townew.R.id.icon, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: express live data changed, bit 1: deliveryFrag changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public FragDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match FragDeliveryBinding's constructor; the 1 reserves one observer
        // slot, used for the Express LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[9]
            );
        // Only the tag-located views are cleared, so the tags mapBindings read no longer occupy
        // those views' tag slot; id-located views are left alone.
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.cityProvinceZipText.setTag(null);
        this.addressEmptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressName.setTag(null);
        this.deliveryNoteText.setTag(null);
        this.deliveryNoteLayout.setTag(null);
        this.contactPhone.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // The first pass runs with the full-rebind bit, so views get null text and false
        // visibility flags until a fragment with an Express value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the lone full-rebind bit discards partial bits, which is enough because
            // the 0x7 mask includes it.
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
        if (8 == variableId) {
            setDeliveryFrag((com.raldavik.raldavik.ui.fragment.order.DeliveryFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryFrag(@Nullable com.raldavik.raldavik.ui.fragment.order.DeliveryFrag DeliveryFrag) {
        // The field is assigned outside the lock; only the dirty bits are guarded, and
        // notifyPropertyChanged(8) informs callbacks observing the binding itself before the
        // rebind is queued.
        this.mDeliveryFrag = DeliveryFrag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use; any other id falls through to false, telling the base
        // class not to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExpress((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.Express>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpress(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.Express> express, int fieldId) {
        // LiveData changes arrive with field id 0, the whole-object id; returning true makes the
        // base class request a rebind after bit 0 is set.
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
            // Snapshot and clear under one lock: a change landing while views are written sets a
            // fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryFrag deliveryFrag = this.mDeliveryFrag;
        // These defaults, false and null, are what the views receive whenever any link in the
        // fragment-to-address chain is missing.
        boolean expressShowAddress = false;
        boolean expressShowAddress2 = false;
        boolean expressShowAddressEmpty = false;
        boolean shippingHasDeliveryNote = false;
        String expressAddressEmptyStr = null;
        String shippingDeliveryNote = null;
        String addressAddress1 = null;
        String addressAddress2 = null;
        String addressCityProvinceZip = null;
        String addressName = null;
        String addressContactPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {
            Context deliveryFragRequireContext = null;
            DeliveryVM deliveryFragGetViewModel = null;
            LiveData<Express> expressDataLive = null;
            Express expressValue = null;
            ExpressShipping expressShipping = null;
            ExpressAddress expressAddress = null;

            if (deliveryFrag != null) {
                // read deliveryFrag.requireContext()
                deliveryFragRequireContext = deliveryFrag.requireContext();
                // read deliveryFrag.getViewModel()
                deliveryFragGetViewModel = deliveryFrag.getViewModel();
            }
            if (deliveryFragGetViewModel != null) {
                // read deliveryFrag.getViewModel().getExpressDataLive()
                expressDataLive = deliveryFragGetViewModel.getExpressDataLive();
            }
            // Runs even when expressDataLive is null: a null registration drops the observer left
            // from an earlier view model, so a replaced view model stops triggering rebinds.
            // LiveData is observed only once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, expressDataLive);
            if (expressDataLive != null) {
                // read deliveryFrag.getViewModel().getExpressDataLive().getValue()
                expressValue = expressDataLive.getValue();
            }
            // For example, an Express whose getAddress is null but getShipping is not still binds
            // the delivery note while the address name, lines, city and phone get null text.
            if (expressValue != null) {
                expressShowAddress = expressValue.getShowAddress();
                expressAddressEmptyStr = expressValue.addressEmptyStr(deliveryFragRequireContext);
                expressShipping = expressValue.getShipping();
                expressAddress = expressValue.getAddress();
                expressShowAddressEmpty = expressValue.getShowAddressEmpty();
                expressShowAddress2 = expressValue.getShowAddress2();
            }
            if (expressShipping != null) {
                shippingDeliveryNote = expressShipping.getDeliveryNote();
                shippingHasDeliveryNote = expressShipping.getHasDeliveryNote();
            }
            if (expressAddress != null) {
                addressContactPhone = expressAddress.getContactPhone();
                addressCityProvinceZip = expressAddress.getCityProvinceZip();
                addressAddress1 = expressAddress.getAddress1();
                addressAddress2 = expressAddress.getAddress2();
                addressName = expressAddress.getName();
            }
        }
        // Same mask as above, so every bound view is rewritten on every pass;
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1, addressAddress1);
            ViewBindingAdapters.bindViewVisibility(this.addressLine1, expressShowAddress);
            TextViewBindingAdapter.setText(this.addressLine2, addressAddress2);
            ViewBindingAdapters.bindViewVisibility(this.addressLine2, expressShowAddress2);
            TextViewBindingAdapter.setText(this.cityProvinceZipText, addressCityProvinceZip);
            ViewBindingAdapters.bindViewVisibility(this.cityProvinceZipText, expressShowAddress);
            TextViewBindingAdapter.setText(this.addressEmptyText, expressAddressEmptyStr);
            ViewBindingAdapters.bindViewVisibility(this.addressEmptyText, expressShowAddressEmpty);
            TextViewBindingAdapter.setText(this.addressName, addressName);
            ViewBindingAdapters.bindViewVisibility(this.addressName, expressShowAddress);
            TextViewBindingAdapter.setText(this.deliveryNoteText, shippingDeliveryNote);
            // The note text goes into deliveryNoteText but visibility is applied to
            // deliveryNoteLayout, driven by getHasDeliveryNote rather than by whether the note is
            // null.
            ViewBindingAdapters.bindViewVisibility(this.deliveryNoteLayout, shippingHasDeliveryNote);
            TextViewBindingAdapter.setText(this.contactPhone, addressContactPhone);
            ViewBindingAdapters.bindViewVisibility(this.contactPhone, expressShowAddress);
        }
    }
}
