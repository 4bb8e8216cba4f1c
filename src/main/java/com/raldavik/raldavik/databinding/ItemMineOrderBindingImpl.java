/*
 * Binds one order card in a list, with an order item and an order adapter as its variables. On
 * rebind it writes the status, item count, time, total amount, card color, and the deal button's
 * text and visibility. The setters store the value, set a dirty bit and request a rebind;
 * executeBindings snapshots and clears the bits under the lock. Text fields depend only on the
 * order, while the card color and deal button text also need the adapter's context, so each group
 * is refreshed only when its own bits are set.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldavik.raldavik.data.bean.response.OrderList;
import com.raldavik.townew.R;

public class ItemMineOrderBindingImpl extends ItemMineOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.rv_product, 9);
        sViewsWithIds.put(com.raldavik.townew.R.id.line3, 10);
    }

    public ItemMineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the status text
        // is slot 2 but comes last, and the item count text is slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llOrder.setTag(null);
        this.vOrder.setTag(null);
        this.btnOrderDeal.setTag(null);
        this.tvOrderItemNum.setTag(null);
        this.tvOrderOneMore.setTag(null);
        this.tvOrderTotalAmount.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 has no variable; on its own it still passes both the 0x7 and 0x5 masks, so
                // a full invalidate refreshes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 8 belong to orderList and orderAdapter, the same numbers the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setOrderList((com.raldavik.raldavik.data.bean.response.OrderList) variable);
        }
        else if (8 == variableId) {
            setOrderAdapter((com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderList(@Nullable com.raldavik.raldavik.data.bean.response.OrderList OrderList) {
        this.mOrderList = OrderList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOrderAdapter(@Nullable com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter OrderAdapter) {
        // Bit 1 marks only the adapter as changed, which affects just the card color and the deal
        // button text.
        this.mOrderAdapter = OrderAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderList orderList = mOrderList;
        BaseQuickAdapter orderAdapter = mOrderAdapter;
        // When the order is null these defaults stay: quantity 0, null strings, false flags and
        // color 0, which as an ARGB int is fully transparent.
        int orderListProductQuantity = 0;
        java.lang.String androidStringOrderTotalItemNumOrderListGetProductQuantity = null;
        boolean orderListShowOneMore = false;
        java.lang.String orderListOrderTime = null;
        java.lang.String androidStringOrderOrderTimePlaceholderOrderListOrderTime = null;
        Context orderAdapterContext = null;
        java.lang.String orderListTotalAmount = null;
        java.lang.String androidStringPlaceholderCommonDollarOrderListTotalAmount = null;
        boolean orderListShowDealBtn = false;
        int androidAttrColorOrderListOrderStatusBg = 0;
        java.lang.String orderStatus = null;
        java.lang.String orderListDealBtnStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 means the order changed or everything was invalidated. If only the adapter
            // changed, the flags are 0x2, and 0x2 & 0x5 is 0, so this block and its view updates
            // are skipped and the earlier texts stay in place.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderList != null) {
                    // read orderList.getProductQuantity()
                    orderListProductQuantity = orderList.getProductQuantity();
                    // read orderList.getOrderTime()
                    orderListOrderTime = orderList.getOrderTime();
                    // read orderList.getShowOneMore()
                    orderListShowOneMore = orderList.getShowOneMore();
                    // read orderList.orderStatusStr(root.getContext())
                    orderStatus = orderList.orderStatusStr(getRoot().getContext());
                    // read orderList.getTotalAmount()
                    orderListTotalAmount = orderList.getTotalAmount();
                    // read orderList.getShowDealBtn()
                    orderListShowDealBtn = orderList.getShowDealBtn();
                }
                // Each string is formatted with the resources of the view it goes into, and the
                // format still runs with the default arguments when the order is null.
                androidStringOrderTotalItemNumOrderListGetProductQuantity = tvOrderItemNum.getResources().getString(R.string.order_total_item_num, orderListProductQuantity);
                androidStringOrderOrderTimePlaceholderOrderListOrderTime = tvOrderTime.getResources().getString(R.string.order_order_time_placeholder, orderListOrderTime);
                androidStringPlaceholderCommonDollarOrderListTotalAmount = tvOrderTotalAmount.getResources().getString(R.string.placeholder_common_dollar, orderListTotalAmount);
            }
            // With a null adapter the context stays null and is still passed to dealBtnStr and
            // orderStatusBg.
            if (orderAdapter != null) {
                orderAdapterContext = orderAdapter.getContext();
            }
            // These reads run for any set bit and use the adapter's context, while the status text
            // above uses the root view's context.
            if (orderList != null) {
                // read orderList.dealBtnStr(context)
                orderListDealBtnStr = orderList.dealBtnStr(orderAdapterContext);
                // read orderList.orderStatusBg(context)
                androidAttrColorOrderListOrderStatusBg = orderList.orderStatusBg(orderAdapterContext);
            }
        }
        // These two views are written under the wider 0x7 mask, matching when their values were
        // computed. For example, setOrderAdapter alone updates the card color and button text but
        // none of the fields below.
        if ((dirtyFlags & 0x7L) != 0) {

            this.vOrder.setCardBackgroundColor(androidAttrColorOrderListOrderStatusBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderDeal, orderListDealBtnStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.btnOrderDeal, orderListShowDealBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderItemNum, androidStringOrderTotalItemNumOrderListGetProductQuantity);
            ViewBindingAdapters.bindViewVisibility(this.tvOrderOneMore, orderListShowOneMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotalAmount, androidStringPlaceholderCommonDollarOrderListTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, androidStringOrderOrderTimePlaceholderOrderListOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderList
        flag 1 (0x2L): orderAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
