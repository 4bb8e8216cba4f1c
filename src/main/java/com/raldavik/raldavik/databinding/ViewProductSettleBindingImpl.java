/*
 * Connects the checkout summary layout to two variables: a ProductSettleView that supplies two
 * list adapters, and an OrderPreparation that supplies the quantity text, the tax texts and the
 * tax visibility. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears the bits under the lock, reads only the inputs whose
 * bits are set, and then pushes the values onto the views. The constructor maps the inflated
 * hierarchy into a 33-slot array, passes the views found by id to the superclass and keeps six
 * tagged views itself.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

/**
 * Binds the checkout summary. Flag 0x1 is productSettleView, 0x2 is orderPreparation and 0x4 is a
 * full refresh.
 */
public class ViewProductSettleBindingImpl extends ViewProductSettleBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 32 of the bindings array; slots 0 to 6 are the tagged views
     * that receive bound values. Each slot must be unique and below the count passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.arrow_icon, 9);
        sViewsWithIds.put(R.id.no_delivery_method_notice, 10);
        sViewsWithIds.put(R.id.footer_layout, 11);
        sViewsWithIds.put(R.id.store_layout, 12);
        sViewsWithIds.put(R.id.note_text, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.agree_layout, 16);
        sViewsWithIds.put(R.id.agree_link_text, 17);
        sViewsWithIds.put(R.id.agree_text, 18);
        sViewsWithIds.put(R.id.agree_icon, 19);
        sViewsWithIds.put(R.id.discount_line, 20);
        sViewsWithIds.put(R.id.discount_layout, 21);
        sViewsWithIds.put(R.id.store_tag_text, 22);
        sViewsWithIds.put(R.id.total_text, 23);
        sViewsWithIds.put(R.id.shipping_line, 24);
        sViewsWithIds.put(R.id.item_line, 25);
        sViewsWithIds.put(R.id.item_layout, 26);
        sViewsWithIds.put(R.id.points_icon, 27);
        sViewsWithIds.put(R.id.points_text, 28);
        sViewsWithIds.put(R.id.agree_check_box, 29);
        sViewsWithIds.put(R.id.item_info_layout, 30);
        sViewsWithIds.put(R.id.points_no_use_icon, 31);
        sViewsWithIds.put(R.id.item_price_text, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewProductSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32; a view placed in slot 33 would need this count
        // raised, or it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewProductSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, not the slot
        // order; slot 6 is optionList. A local field count of 0 means no observable fields are
        // watched, which is why onFieldChange handles nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            );
        // Slots 0 to 5 receive bound values but are not exposed by the superclass, so they are
        // kept in private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again after binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.optionList.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, because 0x4 alone selects every group:
        // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both the adapter group and the order group
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (8 == variableId) {
            setProductSettleView((com.raldavik.raldavik.widget.ProductSettleView) variable);
        }
        else if (7 == variableId) {
            setOrderPreparation((com.raldavik.raldavik.data.bean.response.OrderPreparation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSettleView(@Nullable com.raldavik.raldavik.widget.ProductSettleView ProductSettleView) {
        // A null value is accepted; the next bind then hands null adapters to both lists.
        this.mProductSettleView = ProductSettleView;
        // Holds the same lock that executeBindings uses to read and clear the flags, so this bit
        // is never lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 8 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOrderPreparation(@Nullable com.raldavik.raldavik.data.bean.response.OrderPreparation OrderPreparation) {
        // A null value is accepted; the next bind then sets null texts and false visibility on the
        // tax views.
        this.mOrderPreparation = OrderPreparation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 7 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setter that runs after this
        // point sets a new bit and schedules another pass instead of being absorbed into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.widget.ProductSettleView productSettleView = mProductSettleView;
        com.raldavik.raldavik.data.bean.response.OrderPreparation orderPreparation = mOrderPreparation;
        com.raldavik.raldavik.ui.adapter.order.SettleProductAdapter productSettleViewSettleProductAdapter = null;
        com.raldavik.raldavik.ui.adapter.order.SettleAutoCouponAdapter productSettleViewAutoCouponAdapter = null;
        java.lang.String orderPreparationProductQuantityContext = null;
        boolean orderPreparationIsAloneShowTax = false;
        boolean orderPreparationIsTotalShowTax = false;
        java.lang.String orderPreparationTaxFee = null;
        java.lang.String orderPreparationTaxFeeIncluded = null;

        // 0x5 covers productSettleView (0x1) and a full refresh (0x4). For example, dirty 0x2
        // gives 0x2 & 0x5 = 0, so a change to orderPreparation alone does not reread the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null productSettleView both adapters stay null, and they are still bound
                // below.
                if (productSettleView != null) {
                    // read productSettleView.settleProductAdapter
                    productSettleViewSettleProductAdapter = productSettleView.getSettleProductAdapter();
                    // read productSettleView.autoCouponAdapter
                    productSettleViewAutoCouponAdapter = productSettleView.getAutoCouponAdapter();
                }
        }
        // 0x6 covers orderPreparation (0x2) and a full refresh (0x4). For example, dirty 0x1 gives
        // 0x1 & 0x6 = 0, so these values are not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null orderPreparation the strings stay null and both visibility flags
                // stay false, and these defaults are applied to the views below.
                if (orderPreparation != null) {
                    // read orderPreparation.productQuantity(context)
                    orderPreparationProductQuantityContext = orderPreparation.productQuantity(getRoot().getContext());
                    // read orderPreparation.isAloneShowTax()
                    orderPreparationIsAloneShowTax = orderPreparation.isAloneShowTax();
                    // read orderPreparation.isTotalShowTax()
                    orderPreparationIsTotalShowTax = orderPreparation.isTotalShowTax();
                    // read @string/placeholder_common_dollar(orderPreparation.taxFee)
                    orderPreparationTaxFee = this.mboundView4.getResources().getString(R.string.placeholder_common_dollar, orderPreparation.getTaxFee());
                    // read @string/placeholder_check_out_tax(orderPreparation.taxFee)
                    orderPreparationTaxFeeIncluded = this.mboundView5.getResources().getString(R.string.placeholder_check_out_tax, orderPreparation.getTaxFee());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            RecyclerViewBindingAdapters.bindRvAdapter(this.mboundView2, productSettleViewSettleProductAdapter);
            // optionList, which the superclass exposes, shows the coupon list, while the private
            // mboundView2 shows the product list.
            RecyclerViewBindingAdapters.bindRvAdapter(this.optionList, productSettleViewAutoCouponAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Views are written only after all the reads above, so one pass applies one consistent
            // snapshot of the inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderPreparationProductQuantityContext);
            // mboundView3's visibility follows isAloneShowTax, while the fee text in mboundView4
            // inside it is set whether or not the layout is shown.
            ViewBindingAdapters.bindViewVisibility(this.mboundView3, orderPreparationIsAloneShowTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderPreparationTaxFee);
            // mboundView5 gets both its visibility, from isTotalShowTax, and its text from the
            // second tax format.
            ViewBindingAdapters.bindViewVisibility(this.mboundView5, orderPreparationIsTotalShowTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderPreparationTaxFeeIncluded);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSettleView
        flag 1 (0x2L): orderPreparation
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
