/*
 * Concrete pick-up address binding. The constructor maps six slots from the layout, clears the
 * mapping tags on the five tagged views and schedules a full refresh. setPickUpAddress, or
 * setVariable with id 3, stores the address, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the mask, reads four getters from the current address and writes each value to
 * its TextView through TextViewBindingAdapter.setText. A null address sends null to all four texts
 * in the same pass.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a PickUpAddress's name, phone with calling code, street address and city line. Flag 0x1
 * is pickUpAddress and 0x2 is a full refresh.
 */
public class ItemPickUpAddressBindingImpl extends ItemPickUpAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_icon has an id but no expression, so it is found through this table and lands in
        // slot 5, after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.check_icon, 5);
    }

    public ItemPickUpAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the container at 0, then the name, phone, address and shipping texts at 1 to
        // 4, and the check icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickUpAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: addressText
        // comes from slot 3, checkIcon from 5 and container from 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The check icon is not here because it was found by id, not by tag.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.shippingAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; either bit makes executeBindings refresh every text.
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
        // Id 3 selects this row's only variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setPickUpAddress((com.raldavik.raldavik.data.bean.response.PickUpAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickUpAddress(@Nullable com.raldavik.raldavik.data.bean.response.PickUpAddress PickUpAddress) {
        this.mPickUpAddress = PickUpAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter call that lands after this point sets a fresh bit, which hasPendingBindings
            // then reports.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.PickUpAddress pickUpAddress = mPickUpAddress;
        java.lang.String pickUpAddressName = null;
        java.lang.String pickUpAddressCallingCodePhone = null;
        java.lang.String pickUpAddressAddressDetailAndStreet = null;
        java.lang.String pickUpAddressShippingAddress = null;

        // Example: right after construction the mask is 0x2 and no address has been set, so all
        // four locals stay null and each text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Guards the getters; with no address the null defaults above go to the views.
            if (pickUpAddress != null) {
                // read pickUpAddress.name
                pickUpAddressName = pickUpAddress.getName();
                // read pickUpAddress.callingCodePhone
                pickUpAddressCallingCodePhone = pickUpAddress.getCallingCodePhone();
                // read pickUpAddress.addressDetailAndStreet
                pickUpAddressAddressDetailAndStreet = pickUpAddress.getAddressDetailAndStreet();
                // read pickUpAddress.shippingAddress
                pickUpAddressShippingAddress = pickUpAddress.getShippingAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass sets all four texts in full, so a change in any one field refreshes the
            // whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, pickUpAddressAddressDetailAndStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pickUpAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, pickUpAddressCallingCodePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressText, pickUpAddressShippingAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickUpAddress
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
