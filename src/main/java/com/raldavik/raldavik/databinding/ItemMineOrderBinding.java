/*
 * Declares the views and the two bindable variables of an order card binding, and leaves the
 * setters to a subclass that maps each view from the inflated layout. The subclass passes every
 * view into the constructor, which stores them in final public fields. The setters hold the order
 * item and its adapter, which the subclass reads when it rebinds.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.OrderList;
import com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter;
import com.raldavik.raldavik.widget.BorderFillTextView;

public abstract class ItemMineOrderBinding extends ViewDataBinding {
    @Bindable
    protected OrderList mOrderList;
    @Bindable
    protected OrderAdapter mOrderAdapter;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final CardView vOrder;
    @NonNull
    public final BorderFillTextView btnOrderDeal;
    @NonNull
    public final TextView tvOrderItemNum;
    @NonNull
    public final TextView tvOrderOneMore;
    @NonNull
    public final TextView tvOrderTotalAmount;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderStatus;

    /**
     * _localFieldCount goes straight to the base binding. The views must arrive in this parameter
     * order, because callers pass them by position.
     */
    protected ItemMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line2, View line3, LinearLayout llOrder, RecyclerView rvProduct, CardView vOrder,
        BorderFillTextView btnOrderDeal, TextView tvOrderItemNum, TextView tvOrderOneMore,
        TextView tvOrderTotalAmount, TextView tvOrderTime, TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line2 = line2;
        this.line3 = line3;
        this.llOrder = llOrder;
        this.rvProduct = rvProduct;
        this.vOrder = vOrder;
        this.btnOrderDeal = btnOrderDeal;
        this.tvOrderItemNum = tvOrderItemNum;
        this.tvOrderOneMore = tvOrderOneMore;
        this.tvOrderTotalAmount = tvOrderTotalAmount;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderStatus = tvOrderStatus;
    }
    /**
     * Implementations store the order, mark it dirty and schedule a rebind.
     */
    public abstract void setOrderList(@Nullable OrderList orderList);

    public abstract void setOrderAdapter(@Nullable OrderAdapter orderAdapter);
}
