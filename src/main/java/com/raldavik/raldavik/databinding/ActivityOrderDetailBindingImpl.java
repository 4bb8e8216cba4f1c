/*
 * Fills the order detail screen from two sources. One is the OrderDetail variable set by
 * setOrderDetail. The other is two LiveData objects obtained through the MineOrderVM that the
 * activity returns, one holding an OrderDetail and one a loading flag. Setters and LiveData
 * callbacks each OR a bit into mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the bits under the lock and recomputes only the expressions whose inputs are marked.
 * Views holding expressions sit in slots 0 to 15, and changing the activity re-registers both
 * LiveData observers so they follow the current view model.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.OrderBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
  /**
   * Views without expressions are found by id and stored in slots 16 to 32. Lower slots come from
   * the layout's binding tags. The ranges must not overlap and must stay below the 33 passed to
   * mapBindings.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.shimmer, 16);
    viewIdMap.put(R.id.header, 17);
    viewIdMap.put(R.id.iv_navigation, 18);
    viewIdMap.put(R.id.bg_status, 19);
    viewIdMap.put(R.id.pay_status_layout, 20);
    viewIdMap.put(R.id.pay_notice_icon, 21);
    viewIdMap.put(R.id.pay_notice, 22);
    viewIdMap.put(R.id.countdown_view, 23);
    viewIdMap.put(R.id.status_layout, 24);
    viewIdMap.put(R.id.tv1, 25);
    viewIdMap.put(R.id.tv2, 26);
    viewIdMap.put(R.id.refund_explain, 27);
    viewIdMap.put(R.id.shipping_information, 28);
    viewIdMap.put(R.id.order_information, 29);
    viewIdMap.put(R.id.points_icon, 30);
    viewIdMap.put(R.id.points_gained, 31);
    viewIdMap.put(R.id.bottom_menu_layout, 32);
  }
  /**
   * There are no included sub-layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * The base class has no field for slot 0, the layout root, so it is held here. It is a different
   * view from the inherited rootLayout, which is slot 3.
   */
  @NonNull
  private final ConstraintLayout rootLayout3;

  public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 33-element array, one entry per slot,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewIdMap));
  }
  private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots watched through onFieldChange. Each cast pairs a slot
    // with the base constructor's parameter in order; for example, slots 25 and 26 feed
    // primaryStatusText and secondaryStatusText, and slot 27 feeds refundExplain.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.raldavik.raldavik.widget.countdown.PayCountdownView) bindings[23]
        , (com.raldavik.raldavik.widget.NoticeView) bindings[10]
        , (com.raldavik.raldavik.widget.OrderDetailProductView) bindings[13]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[14]
        , (com.raldavik.raldavik.widget.OrderInformationView) bindings[29]
        , (com.raldavik.raldavik.widget.OrderMenuView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.raldavik.raldavik.widget.NoticeView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[30]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.view.View) bindings[16]
        , (com.raldavik.raldavik.widget.OrderInformationView) bindings[28]
        , (android.widget.LinearLayout) bindings[24]
        , (com.raldavik.raldavik.widget.TrackingView) bindings[9]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[32]
        );
    // Clears the tags by which mapBindings matched views to slots. Together with rootLayout3
    // below, this covers each slot from 0 to 15, the tagged range.
    this.deliveryNoticeView.setTag(null);
    this.pointsLayout.setTag(null);
    this.refundLayout.setTag(null);
    this.trackingView.setTag(null);
    this.pickupAddressText.setTag(null);
    this.pickupNoticeView.setTag(null);
    this.rootLayout.setTag(null);
    this.pickupTimeText.setTag(null);
    this.pickupLayout.setTag(null);
    this.tipsText.setTag(null);
    this.refreshLayout.setTag(null);
    this.menuView.setTag(null);
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.orderStatusText.setTag(null);
    this.productView.setTag(null);
    this.pointsText.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings computes every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: bit 0x10 alone stands for everything, and every mask
      // tested in executeBindings includes it, so all expressions run.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or LiveData callback until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 6 and 8 are the same ids the two setters pass to notifyPropertyChanged. Any other id
      // returns false, telling the caller the variable does not belong to this layout.
      if (6 == variableId) {
        setOrderDetail((com.raldavik.raldavik.data.bean.response.OrderDetail) variable);
      }
      else if (8 == variableId) {
        setActivity((com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOrderDetail(@Nullable com.raldavik.raldavik.data.bean.response.OrderDetail OrderDetail) {
    this.orderDetail = OrderDetail;
    synchronized(this) {
      // Bit 0x4 selects the expressions driven by the orderDetail variable: its order fields, the
      // status text and the pickup tips.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x8 reaches every expression that reads the activity: the status and tips text, the
      // view model lookup and both LiveData registrations.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: slot 0 holds the
    // view model's OrderDetail LiveData, and slot 1 holds its loading flag.
    switch (localFieldId) {
      case 0 :
        return onChangeOrderDetailOrderDetail((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail>) object, fieldId);
      case 1 :
        return onChangeOrderDetailActionLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderDetailActionLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OrderDetailActionLoading, int fieldId) {
    // Only fieldId 0, a change of the LiveData value itself, marks bit 0x2. Returning true lets
    // the base class schedule a rebind; returning false ignores the event.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrderDetailOrderDetail(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail> OrderDetailOrderDetail, int fieldId) {
    // Same rule for slot 0, which marks bit 0x1. As a result only the view model lookup, the slot
    // 0 registration, the pickup section and the cancel-time visibility are recomputed.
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
    // Copying and resetting under the lock means a change arriving during the work below sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at false or null, and those defaults reach the adapters whenever their source
    // is null. For example, a null orderDetail leaves every order visibility flag false.
    com.raldavik.raldavik.data.bean.response.OrderDetail orderDetail = this.orderDetail;
    boolean orderDetailShowCancelTime = false;
    java.lang.String orderDetailPickUpTipsActivity = null;
    java.lang.String orderDetailOrderStatusStrActivity = null;
    boolean orderDetailShowRefund = false;
    java.lang.String orderDetailPointsStr = null;
    boolean orderDetailShowShipping = false;
    java.lang.String orderDetailPickupNotice = null;
    boolean orderDetailShowPoints = false;
    java.lang.String orderDetailDeliveryNotice = null;
    java.lang.String orderDetailShippingPickupPickupAddress = null;
    com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity activity = this.activity;
    boolean orderDetailShowPickupNotice = false;
    boolean orderDetailShowDeliveryNotice = false;
    boolean orderDetailShowPickup = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> orderDetailActionLoading = null;
    java.lang.String orderDetailFormatPickupTimeTextActivity = null;
    boolean orderDetailShowCancelOrRefund = false;
    com.raldavik.raldavik.viewmodel.profiles.MineOrderVM activityMineOrderVM = null;
    boolean orderDetailActionLoadingGetValue = false;
    androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail> orderDetailOrderDetail = null;
    com.raldavik.raldavik.data.bean.response.Pickup orderDetailShippingPickup = null;
    java.lang.Boolean orderDetailActionLoadingGetValue1 = null;
    com.raldavik.raldavik.data.bean.response.OrderDetail orderDetailOrderDetailGetValue = null;

    // 0x14 is bit 0x4 (orderDetail set) or bit 0x10 (everything). These reads depend on the
    // variable alone, not on the activity.
    if ((dirtyFlags & 0x14L) != 0) {
        if (orderDetail != null) {
          // read orderDetail.showRefund
          orderDetailShowRefund = orderDetail.isShowRefund();
          // read orderDetail.pointsStr
          orderDetailPointsStr = orderDetail.getPointsStr();
          // read orderDetail.showShipping
          orderDetailShowShipping = orderDetail.isShowShipping();
          // read orderDetail.pickupNotice
          orderDetailPickupNotice = orderDetail.getPickupNotice();
          // read orderDetail.showPoints
          orderDetailShowPoints = orderDetail.getShowPoints();
          // read orderDetail.showPickupNotice
          orderDetailShowPickupNotice = orderDetail.getShowPickupNotice();
          // read orderDetail.deliveryNotice
          orderDetailDeliveryNotice = orderDetail.getDeliveryNotice();
          // read orderDetail.showDeliveryNotice
          orderDetailShowDeliveryNotice = orderDetail.getShowDeliveryNotice();
          // read orderDetail.showCancelOrRefund
          orderDetailShowCancelOrRefund = orderDetail.getShowCancelOrRefund();
        }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1c adds bit 0x8, because both texts take the activity as an argument. For example,
        // after setActivity alone dirtyFlags is 0x8: 0x8 & 0x14 is 0, so the block above is
        // skipped, but 0x8 & 0x1c is 0x8, so these two run.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (orderDetail != null) {
              // read orderDetail.pickUpTips(activity)
              orderDetailPickUpTipsActivity = orderDetail.pickUpTips(activity);
              // read orderDetail.orderStatusStr(activity)
              orderDetailOrderStatusStrActivity = orderDetail.orderStatusStr(activity);
            }
        }
        // 0x1b covers both LiveData bits, the activity bit and the full rebind, because each needs
        // the view model the activity returns at that moment.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (activity != null) {
              // read activity.getMineOrderVM()
              activityMineOrderVM = activity.getVm();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (activityMineOrderVM != null) {
                  // read activity.getMineOrderVM().getOrderDetail()
                  orderDetailOrderDetail = activityMineOrderVM.getOrderDetail();
                }
              // Runs even when the LiveData is null, so an observer left on an earlier view
              // model's LiveData is dropped and slot 0 follows the current one.
              updateLiveDataRegistration(0, orderDetailOrderDetail);
                if (orderDetailOrderDetail != null) {
                  // read activity.getMineOrderVM().getOrderDetail().getValue()
                  orderDetailOrderDetailGetValue = orderDetailOrderDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activityMineOrderVM != null) {
                  // read activity.getMineOrderVM().getActionLoading()
                  orderDetailActionLoading = activityMineOrderVM.getActionLoading();
                }
              // Same re-registration for slot 1, the loading flag.
              updateLiveDataRegistration(1, orderDetailActionLoading);
                if (orderDetailActionLoading != null) {
                  // read activity.getMineOrderVM().getActionLoading().getValue()
                  orderDetailActionLoadingGetValue1 = orderDetailActionLoading.getValue();
                }
            }
        }
    }
    // These reads come from the LiveData's OrderDetail, not from the orderDetail variable. The
    // pickup section and the cancel-time visibility therefore follow the view model even when the
    // variable holds a different object.
    if ((dirtyFlags & 0x19L) != 0) {
        if (orderDetailOrderDetailGetValue != null) {
          // read activity.getMineOrderVM().getOrderDetail().getValue().shippingPickup
          orderDetailShippingPickup = orderDetailOrderDetailGetValue.getShippingPickup();
          // read activity.getMineOrderVM().getOrderDetail().getValue().isShowCancelTime()
          orderDetailShowCancelTime = orderDetailOrderDetailGetValue.isShowCancelTime();
          // read activity.getMineOrderVM().getOrderDetail().getValue().formatPickupTimeText(activity)
          orderDetailFormatPickupTimeTextActivity = orderDetailOrderDetailGetValue.formatPickupTimeText(activity);
          // read activity.getMineOrderVM().getOrderDetail().getValue().isShowPickup()
          orderDetailShowPickup = orderDetailOrderDetailGetValue.isShowPickup();
        }
        // A value without shippingPickup leaves the pickup address null.
        if((orderDetailShippingPickup) != null) {
            // read activity.getMineOrderVM().getOrderDetail().getValue().shippingPickup.pickupAddress()
            orderDetailShippingPickupPickupAddress = orderDetailShippingPickup.pickupAddress();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // A null Boolean in the LiveData is read as false.
        if((orderDetailActionLoadingGetValue1) != null) {
            // read activity.getMineOrderVM().getActionLoading().getValue().booleanValue()
            orderDetailActionLoadingGetValue = orderDetailActionLoadingGetValue1.booleanValue();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // This is the inherited rootLayout from slot 3, not the layout root; its visibility follows
      // isShowCancelTime.
      ViewBindingAdapters.bindViewVisibility(this.rootLayout, orderDetailShowCancelTime);
      ViewBindingAdapters.bindViewVisibility(this.pickupLayout, orderDetailShowPickup);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddressText, orderDetailShippingPickupPickupAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTimeText, orderDetailFormatPickupTimeTextActivity);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      OrderBindingAdapters.bindNoticeContent(this.deliveryNoticeView, orderDetailDeliveryNotice);
      ViewBindingAdapters.bindViewVisibility(this.deliveryNoticeView, orderDetailShowDeliveryNotice);
      OrderBindingAdapters.bindOrderProduct(this.productView, orderDetail);
      ViewBindingAdapters.bindViewVisibility(this.pointsLayout, orderDetailShowPoints);
      OrderBindingAdapters.bindOrderMenu(this.menuView, orderDetail);
      OrderBindingAdapters.bindNoticeContent(this.pickupNoticeView, orderDetailPickupNotice);
      ViewBindingAdapters.bindViewVisibility(this.pickupNoticeView, orderDetailShowPickupNotice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, orderDetailPointsStr);
      ViewBindingAdapters.bindViewVisibility(this.refundLayout, orderDetailShowRefund);
      OrderBindingAdapters.bindOrderTracking(this.trackingView, orderDetail);
      ViewBindingAdapters.bindViewVisibility(this.trackingView, orderDetailShowShipping);
      // tipsText has two sources: its visibility follows showCancelOrRefund under mask 0x14, while
      // its text below follows pickUpTips under mask 0x1c.
      ViewBindingAdapters.bindViewVisibility(this.tipsText, orderDetailShowCancelOrRefund);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Receives false whenever the activity, the view model, the LiveData or its value is null.
      SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, orderDetailActionLoadingGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, orderDetailOrderStatusStrActivity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, orderDetailPickUpTipsActivity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity.getMineOrderVM().getOrderDetail()
      flag 1 (0x2L): activity.getMineOrderVM().getActionLoading()
      flag 2 (0x4L): orderDetail
      flag 3 (0x8L): activity
      flag 4 (0x10L): null
    flag mapping end*/
}
