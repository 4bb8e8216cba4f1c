/*
 * Fills a delivery-address row from one Pickup. setItem ORs in a dirty bit and schedules a rebind,
 * and executeBindings later reads displayName, callingCodePhone and deliveryAddress and writes
 * them to nameText, phoneText and tvAddress. The constructor's invalidateAll forces a first pass,
 * so an unset item gives those views null text. defaultTag, ivEdit and tvCheck are never written
 * here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a Pickup: displayName, callingCodePhone and deliveryAddress. Flag 0x1 is item, 0x2 a
 * full refresh.
 */
public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no binding tag, so mapBindings finds them by id and stores them
        // at slots 4 to 6, and their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_tag, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root is 0, the three tagged text views are 1 to 3, and the views found
        // by id are 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from mapBindings, not from the argument order: nameText is 1,
        // phoneText 2 and tvAddress 3. All of these are TextViews, so a wrong index would cast
        // cleanly and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.tvAddress.setTag(null);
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
        // Only id 3 is handled. Other ids return false, and a non-Pickup value fails the cast.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Pickup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Pickup Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending refresh bit. The text views change only when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Read and clear under the lock, so a setItem arriving mid-bind schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Pickup item = mItem;
        java.lang.String itemDisplayName = null;
        java.lang.String itemCallingCodePhone = null;
        java.lang.String itemDeliveryAddress = null;

        // Mask 0x3 is the item bit plus the refresh bit. For a null item all three strings stay
        // null, and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
                if (item != null) {
                    // read item.callingCodePhone
                    itemCallingCodePhone = item.getCallingCodePhone();
                }
                if (item != null) {
                    // read item.deliveryAddress
                    itemDeliveryAddress = item.getDeliveryAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemCallingCodePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemDeliveryAddress);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
