/*
 * Binds the cart screen layout to a CartFrag and its CartVM. setFrag stores the fragment and
 * schedules a pass. executeBindings then reads the fragment's edit-mode LiveData, the view model's
 * cart and refreshing LiveData, the cart adapter and a refresh callback, and pushes them into the
 * refresh layout, the list and the summary texts. Each observed source owns one bit in
 * mDirtyFlags, which its onChange handler sets when a LiveData registered through
 * updateLiveDataRegistration reports a change; a pass re-reads only the parts whose masks hit a
 * set bit. The included count header is a child binding that is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class FragCartBindingImpl extends FragCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root layout includes one child layout, whose root fills slot 8 of the 16-slot
        // bindings array and becomes the countHeader child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_cart_count_header"},
            new int[] {8},
            new int[] {R.layout.include_cart_count_header});
        // Views that have an id but no binding expression are mapped to slots 9 through 15; slots
        // 1 to 7 are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.ll_discount_details, 11);
        sViewsWithIds.put(R.id.discount_details, 12);
        sViewsWithIds.put(R.id.discount_details_arrow, 13);
        sViewsWithIds.put(R.id.cb_choose, 14);
        sViewsWithIds.put(R.id.btn_deal, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    /**
     * Created lazily in executeBindings and reused across passes; init swaps the view model it
     * forwards to.
     */
    private ClearCartCallback mClearCartCall;

    /**
     * Bit layout: 0x1 edit-mode LiveData, 0x2 count header, 0x4 cart LiveData, 0x8 refreshing
     * LiveData, 0x10 the frag variable, 0x20 full invalidation. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x20, which every mask
     * in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public FragCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array indexed as in the
        // static tables; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        // Views are passed by position, so this order must match the superclass constructor's
        // parameter list.
        super(bindingComponent, root, 4
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.raldavik.raldavik.widget.EmptyView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldavik.raldavik.databinding.IncludeCartCountHeaderBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located through their binding tags have that tag cleared once they are captured.
        this.rootLayout5.setTag(null);
        this.refreshLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.cartList.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as a child so that its pending work is tracked alongside this
        // binding.
        setContainedBinding(this.countHeader);
        this.summaryText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the initial, possibly null, fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings contains it,
                // so one pass recomputes every expression.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated separately because its own flags are not part of mDirtyFlags.
        countHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header can have work pending even when this binding's own flags are clear.
        if (countHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the bound fragment variable
        if (8 == variableId) {
            setFrag((com.raldavik.raldavik.ui.fragment.cart.CartFrag) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.raldavik.raldavik.ui.fragment.cart.CartFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifying property 8 informs anything observing this binding; requestRebind then
        // schedules executeBindings with bit 0x10 set.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 edit mode, 1 the count header child, 2
        // cart, 3 refreshing. Only fieldId 0 marks a bit, and a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCountHeader((com.raldavik.raldavik.databinding.IncludeCartCountHeaderBinding) object, fieldId);
            case 2 :
                return onChangeCartData((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.Cart>) object, fieldId);
            case 3 :
                return onChangeBooleanData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only sets bit 0x2, and no mask in executeBindings tests it, so the effect is a pass in which
     * executeBindingsOn reruns the header.
     */
    private boolean onChangeCountHeader(com.raldavik.raldavik.databinding.IncludeCartCountHeaderBinding CountHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartData(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.Cart> ViewModelCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearCartCallback clearCartCalllong0 = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.Cart> ViewModelCart1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataOfBooleanViewModelRefreshing32 = null;
        boolean androidxLifecycleLiveDataOfBooleanViewModelRefreshing3Value4 = false;
        com.raldavik.raldavik.ui.adapter.cart.CartAdapter FragCartAdapter = null;
        com.raldavik.raldavik.ui.fragment.cart.CartFrag Frag = mFrag;
        boolean androidxLifecycleLiveDataOfBooleanViewModelSelectAll5SafeUnboxViewModelSelectAll5Value0 = false;
        java.lang.String viewModelCartEstimatedSavingsAmountWithUnitFragGetContext1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataOfBooleanViewModelSelectAll52 = null;
        java.lang.String viewModelCartTotalAmountWithUnit1 = null;
        boolean viewModelCartShowEstimatedSaving1 = false;
        com.raldavik.raldavik.viewmodel.cart.CartVM ViewModel = null;
        android.content.Context FragGetContext = null;
        com.raldavik.raldavik.data.bean.response.Cart ViewModelCartGetValue1 = null;

        // 0x3d covers every source except the count header bit 0x2. Example: a cart change sets
        // 0x4, which hits masks 0x3d, 0x34 and 0x3c but not 0x31, 0x38 or 0x30, so only the
        // context, the view model, the cart values and the three cart-driven views are refreshed.
        if ((dirtyFlags & 0x3dL) != 0) {
            // The edit-mode flag drives the visibility of summaryText and shippingText. safeUnbox
            // turns a null LiveData or value into false, so with no fragment or no value yet the
            // negated result is true.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Frag != null) {
                        androidxLifecycleLiveDataOfBooleanViewModelSelectAll52 = Frag.getEditMode();
                    }
                    // Re-registering on each pass moves the observer to the current fragment's
                    // LiveData; passing null drops the earlier registration.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataOfBooleanViewModelSelectAll52);

                // true while the fragment is not in edit mode
                androidxLifecycleLiveDataOfBooleanViewModelSelectAll5SafeUnboxViewModelSelectAll5Value0 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(androidxLifecycleLiveDataOfBooleanViewModelSelectAll52 != null ? androidxLifecycleLiveDataOfBooleanViewModelSelectAll52.getValue() : null)));
            }
            // The context is needed only to format the savings amount, so it is read under the
            // cart mask.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (Frag != null) {
                        // read frag.context
                        FragGetContext = Frag.getContext();
                    }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (Frag != null) {
                        // read frag.cartVM
                        ViewModel = Frag.getCartVM();
                    }
                // A callback is produced only when the fragment changed or everything is invalid
                // and a view model exists; otherwise clearCartCalllong0 stays null and the refresh
                // listener is bound to null.
                if (((dirtyFlags & 0x30L) != 0) && ViewModel != null) {
                    ClearCartCallback clearCartCall = this.mClearCartCall;
                    if (clearCartCall == null) {
                        clearCartCall = new ClearCartCallback();
                        this.mClearCartCall = clearCartCall;
                    }
                    clearCartCalllong0 = clearCartCall.init(ViewModel);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        // read cartVM.cart
                        ViewModelCart1 = ViewModel.getCart();
                    }
                    updateLiveDataRegistration(2, ViewModelCart1);

                    if (ViewModelCart1 != null) {
                        // read cartVM.cart.getValue()
                        ViewModelCartGetValue1 = ViewModelCart1.getValue();
                    }
                    // With no cart value yet, the three outputs keep their defaults: null texts
                    // and false for the savings flag.
                    if (ViewModelCartGetValue1 != null) {
                        viewModelCartEstimatedSavingsAmountWithUnitFragGetContext1 = ViewModelCartGetValue1.estimatedSavingsAmountWithUnit(FragGetContext);
                        viewModelCartShowEstimatedSaving1 = ViewModelCartGetValue1.getShowEstimatedSaving();
                        viewModelCartTotalAmountWithUnit1 = ViewModelCartGetValue1.getTotalAmountWithUnit();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        // read cartVM.refreshing2
                        androidxLifecycleLiveDataOfBooleanViewModelRefreshing32 = ViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, androidxLifecycleLiveDataOfBooleanViewModelRefreshing32);

                    androidxLifecycleLiveDataOfBooleanViewModelRefreshing3Value4 = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataOfBooleanViewModelRefreshing32 != null ? androidxLifecycleLiveDataOfBooleanViewModelRefreshing32.getValue() : null);
                }
            }
            // The adapter is re-read only when the fragment changes or everything is invalid,
            // never on a LiveData change.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (Frag != null) {
                        FragCartAdapter = Frag.getCartAdapter();
                    }
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            SmartRefreshBindingAdapters.bindOnRefreshListener(this.refreshLayout, clearCartCalllong0);
            RecyclerViewBindingAdapters.bindRvAdapter(this.cartList, FragCartAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, androidxLifecycleLiveDataOfBooleanViewModelRefreshing3Value4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.contentLayout, viewModelCartShowEstimatedSaving1);
            TextViewBindingAdapter.setText(this.summaryText, viewModelCartTotalAmountWithUnit1);
            TextViewBindingAdapter.setText(this.discountText, viewModelCartEstimatedSavingsAmountWithUnitFragGetContext1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.summaryText, androidxLifecycleLiveDataOfBooleanViewModelSelectAll5SafeUnboxViewModelSelectAll5Value0);
            ViewBindingAdapters.bindViewVisibility(this.shippingText, androidxLifecycleLiveDataOfBooleanViewModelSelectAll5SafeUnboxViewModelSelectAll5Value0);
        }
        // Runs the included header's pending bindings on every pass, whatever the flags.
        executeBindingsOn(countHeader);
    }
        // Listener Stub Implementations
    public static class ClearCartCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model this callback forwards to, replaced by init on each pass that rebinds the
         * listener.
         */
        private com.raldavik.raldavik.viewmodel.cart.CartVM value;
        /**
         * Returns null for a null view model, so the refresh layout gets no listener rather than
         * one with nothing to call.
         */
        public ClearCartCallback init(com.raldavik.raldavik.viewmodel.cart.CartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Invoked through the listener passed to bindOnRefreshListener; it asks the stored view
         * model to refresh the cart.
         */
        @Override
        public kotlin.Unit invoke() {
        
                    // read cartVM.refreshCart()
            com.raldavik.raldavik.viewmodel.cart.CartVM cartVM = this.value;
                    cartVM.refreshCart();
        return null;
        }
    }
}
