/*
 * Holds typed references to the views of the order detail layout, plus two bindable variables, an
 * OrderDetail and the OrderDetailActivity, that a subclass turns into view state. The static
 * inflate methods inflate that layout and return whatever binding the data-binding mapper creates
 * for it. The constructor receives every view already located, in a fixed positional order, and
 * stores each in a public final field. Callers set the variables through the abstract setters,
 * whose implementation marks what changed and schedules a rebind, rather than writing the
 * protected fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.OrderDetail;
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.NoticeView;
import com.raldavik.raldavik.widget.OrderDetailProductView;
import com.raldavik.raldavik.widget.OrderInformationView;
import com.raldavik.raldavik.widget.OrderMenuView;
import com.raldavik.raldavik.widget.TrackingView;
import com.raldavik.raldavik.widget.countdown.PayCountdownView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PayCountdownView countdownView;

  @NonNull
  public final NoticeView deliveryNoticeView;

  @NonNull
  public final OrderDetailProductView productView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final OrderInformationView orderInformation;

  @NonNull
  public final OrderMenuView menuView;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView payNoticeText;

  @NonNull
  public final TextView payNoticeIcon;

  @NonNull
  public final LinearLayout payStatusLayout;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final NoticeView pickupNoticeView;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsGainedText;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refundExplain;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final View shimmer;

  @NonNull
  public final OrderInformationView shippingInformation;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TrackingView trackingView;

  @NonNull
  public final TextView primaryStatusText;

  @NonNull
  public final TextView secondaryStatusText;

  @NonNull
  public final TextView pickupAddressText;

  @NonNull
  public final TextView pickupTimeText;

  @NonNull
  public final TextView tipsText;

  /**
   * The bottom bar that holds menuView.
   */
  @NonNull
  public final View bottomMenuLayout;

  /**
   * Source of the order fields the screen shows. Write it only through setOrderDetail, because
   * assigning it directly marks nothing dirty and so triggers no redraw in the implementation.
   */
  @Bindable
  protected OrderDetail orderDetail;

  /**
   * Passed as the argument to OrderDetail's text formatters, and used to reach the MineOrderVM
   * whose LiveData the implementation observes.
   */
  @Bindable
  protected OrderDetailActivity activity;

  /**
   * Parameters are matched by position, not by name: the subclass passes binding slots in exactly
   * this order, so inserting or reordering a parameter shifts every later view into the wrong
   * field. The local field count is how many observable objects the subclass can track at once;
   * the order detail implementation passes 2.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgStatus, ConstraintLayout rootLayout, PayCountdownView countdownView,
      NoticeView deliveryNoticeView, OrderDetailProductView productView, HeaderView header,
      ImageView navigationIcon, LinearLayout pointsLayout, OrderInformationView orderInformation,
      OrderMenuView menuView, TextView orderStatusText, TextView payNoticeText,
      TextView payNoticeIcon, LinearLayout payStatusLayout, ConstraintLayout pickupLayout,
      NoticeView pickupNoticeView, TextView pointsText, TextView pointsGainedText,
      ImageView pointsIcon, SmartRefreshLayout refreshLayout, TextView refundExplainText,
      ConstraintLayout refundLayout, View shimmer, OrderInformationView shippingInformation,
      LinearLayout statusLayout, TrackingView trackingView, TextView primaryStatusText,
      TextView secondaryStatusText, TextView pickupAddressText, TextView pickupTimeText,
      TextView tipsText, View bottomMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStatus = bgStatus;
    this.rootLayout = rootLayout;
    this.countdownView = countdownView;
    this.deliveryNoticeView = deliveryNoticeView;
    this.productView = productView;
    this.header = header;
    // The navigationIcon parameter is stored under the field name ivNavigation, so callers must
    // use that name.
    this.ivNavigation = navigationIcon;
    this.pointsLayout = pointsLayout;
    this.orderInformation = orderInformation;
    this.menuView = menuView;
    this.orderStatusText = orderStatusText;
    this.payNoticeText = payNoticeText;
    this.payNoticeIcon = payNoticeIcon;
    this.payStatusLayout = payStatusLayout;
    this.pickupLayout = pickupLayout;
    this.pickupNoticeView = pickupNoticeView;
    this.pointsText = pointsText;
    this.pointsGainedText = pointsGainedText;
    this.pointsIcon = pointsIcon;
    this.refreshLayout = refreshLayout;
    // The refundExplainText parameter is exposed as the field refundExplain.
    this.refundExplain = refundExplainText;
    this.refundLayout = refundLayout;
    this.shimmer = shimmer;
    this.shippingInformation = shippingInformation;
    this.statusLayout = statusLayout;
    this.trackingView = trackingView;
    this.primaryStatusText = primaryStatusText;
    this.secondaryStatusText = secondaryStatusText;
    this.pickupAddressText = pickupAddressText;
    this.pickupTimeText = pickupTimeText;
    this.tipsText = tipsText;
    this.bottomMenuLayout = bottomMenuLayout;
  }

  /**
   * Accepts null. With null, the implementation skips reading the object's fields, so the adapters
   * get false for visibility flags, null for texts, and null itself for the product, menu and
   * tracking views.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component, so both forms
    // inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must place binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }
}
