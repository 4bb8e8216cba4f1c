/*
 * Turns an AddressResponse into the three text lines of an address row. setAddress stores the
 * value and sets bit 0x1, and requestRebind schedules a pass. executeBindings then snapshots and
 * clears the bits, reads displayName, formatPhone and formatAddress, and writes them to nameText,
 * phoneText and addressText. editImage has an id but no expression, so it is mapped here and left
 * untouched.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds an AddressResponse: displayName, formatPhone and formatAddress. Flag 0x1 is address,
 * 0x2 a full refresh.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only editImage is looked up by id, at slot 4. Slots 0 to 3 are the tagged root, name,
        // phone and address views.
        sViewsWithIds.put(R.id.edit_image, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters: addressText is slot 3, editImage
        // slot 4, nameText slot 1 and phoneText slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tags reset; editImage is not touched here.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 routes to setAddress, and any other id returns false.
        if (1 == variableId) {
            setAddress((com.raldavik.raldavik.data.bean.response.AddressResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.raldavik.raldavik.data.bean.response.AddressResponse Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 1 hear about the change right away, while the texts change only on the
        // scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setAddress arriving mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.AddressResponse address = mAddress;
        java.lang.String addressDisplayName = null;
        java.lang.String addressFormatPhone = null;
        java.lang.String addressFormatAddress = null;

        // Either bit refreshes all three texts. Each getter is called only when address is
        // non-null, so a null address leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.displayName
                    addressDisplayName = address.getDisplayName();
                }
                if (address != null) {
                    // read address.formatPhone
                    addressFormatPhone = address.getFormatPhone();
                }
                if (address != null) {
                    // read address.formatAddress
                    addressFormatAddress = address.getFormatAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are set together; for example, after invalidateAll with no address
            // set, the name, phone and address texts are cleared at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressFormatAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressFormatPhone);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
        flag mapping end*/
}
