/*
 * Binds the shipping method list to the adapter of the ShippingMethodView variable. setView sets
 * bit 0x1 and invalidateAll sets 0x2; executeBindings clears both under the lock and reassigns the
 * adapter whenever either bit was set. Both views are found by their binding tags rather than by
 * id.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindingAdapters;

/**
 * Binds the shipping rule list to the owning ShippingMethodView's adapter. Flag 0x1 is view and
 * 0x2 is a full refresh.
 */
public class ViewShippingMethodBindingImpl extends ViewShippingMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // No view is looked up by id; the bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is tagged because it receives a bound value; its tag is cleared once
        // mapping is done.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, which is nonzero, so a full refresh reruns the adapter binding.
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
        // 12 is the id that setView passes to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setView((com.raldavik.raldavik.widget.ShippingMethodView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.raldavik.raldavik.widget.ShippingMethodView View) {
        // Stored before the flag is set, so the rebind that follows reads the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a setView that runs during binding schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.widget.ShippingMethodView view = mView;
        com.raldavik.raldavik.ui.adapter.order.ShippingAdapter viewShippingAdapter = null;

        // 0x3 covers both the variable bit and the refresh bit, so any nonzero dirty state rereads
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view the adapter stays null, and null is still handed to the list
                // below.
                if (view != null) {
                    // read view.shippingAdapter
                    viewShippingAdapter = view.getShippingAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, viewShippingAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
