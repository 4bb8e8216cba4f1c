/*
 * Builds the concrete binding for a six-view shipping row and copies the rule's name, delivery
 * text and formatted fee into three TextViews. setRule and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears the bits under the lock and then rewrites
 * the three texts. The check icon and badge are located by id and are never touched here, so
 * rebinding never undoes the styling that outside code applies to them.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a ShippingRule row: name, delivery information and fee. Flag 0x1 is rule and 0x2 is a full
 * refresh.
 */
public class ItemShippingBindingImpl extends ItemShippingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views without expressions are found by id and go to slots 4 and 5, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.check_icon, 4);
        sViewsWithIds.put(R.id.checked_badge, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the container, the title, the delivery text, the price, then the check icon and
        // the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor order differs from the slot order. Slot 0 is the container, 1
        // is titleText, 3 is priceText, and 4 and 5 are the icon and the badge.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The delivery text in slot 2 is kept private, because only the binding writes it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears tags only on the views found by binding tag. The icon and badge keep whatever tag
        // the layout gave them.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.mboundView2.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh, which passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setRule reports. Other ids return false and change nothing.
        if (3 == variableId) {
            setRule((com.raldavik.raldavik.data.bean.response.ShippingRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable com.raldavik.raldavik.data.bean.response.ShippingRule Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // OR preserves a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Notifies listeners of variable 3, then schedules the rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by later setters for the next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.ShippingRule rule = mRule;
        java.lang.String ruleName = null;
        java.lang.String ruleDeliveryInformation = null;
        java.lang.String ruleFormatFee = null;

        // Either bit triggers the pass. A null rule leaves all three strings null, which empties
        // the title, delivery and price texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rule != null) {
                    // read rule.name
                    ruleName = rule.getName();
                    // read rule.deliveryInformation
                    ruleDeliveryInformation = rule.getDeliveryInformation();
                    // read rule.formatFee
                    ruleFormatFee = rule.getFormatFee();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ruleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ruleDeliveryInformation);
            // The fee text is taken as getFormatFee returns it, with no extra formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ruleFormatFee);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
