/*
 * Holds typed references to twenty-seven views of view_product_settle and to two binding
 * variables, a ProductSettleView and an OrderPreparation. Both inflate overloads go through
 * inflateInternal with the default component. The concrete subclass finds the views, passes them
 * to the protected constructor and implements the two abstract setters. Callers read the public
 * final view fields, and the variables through their getters.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.OrderPreparation;
import com.raldavik.raldavik.widget.ProductSettleView;
import com.raldavik.townew.R;

/**
 * Views of view_product_settle plus the productSettleView and orderPreparation variables. The two
 * lists take their adapters from productSettleView; the item count and the tax lines are bound
 * from orderPreparation, and ProductSettleView sets the other rows.
 */
public abstract class ViewProductSettleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView agreeLinkText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * discountLine, itemLine and shippingLine are typed as plain View, so without a cast only View
   * methods such as setVisibility apply.
   */
  @NonNull
  public final View discountLine;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout itemInfoLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView noDeliveryMethodNotice;

  @NonNull
  public final TextView noteText;

  /**
   * A RecyclerView shows no items until both an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final ImageView pointsNoUseIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View shippingLine;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView storeTagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected ProductSettleView mProductSettleView;

  @Bindable
  protected OrderPreparation mOrderPreparation;

  /**
   * The twenty-seven views arrive in alphabetical field order and each is stored once in a final
   * field. The two variables are not set here and so start null.
   */
  protected ViewProductSettleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout addressLayout
      , CheckBox agreeCheckBox
      , ImageView agreeIcon
      , LinearLayout agreeLayout
      , TextView agreeLinkText
      , TextView agreeText
      , ImageView arrowIcon
      , LinearLayout discountLayout
      , View discountLine
      , EditText editEmail
      , LinearLayout footerLayout
      , LinearLayout itemInfoLayout
      , LinearLayout itemLayout
      , View itemLine
      , TextView itemPriceText
      , TextView noDeliveryMethodNotice
      , TextView noteText
      , RecyclerView optionList
      , ImageView pointsIcon
      , ImageView pointsNoUseIcon
      , TextView pointsText
      , TextView priceText
      , View shippingLine
      , LinearLayout storeLayout
      , TextView storeTagText
      , TextView titleText
      , TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeIcon = agreeIcon;
    this.agreeLayout = agreeLayout;
    this.agreeLinkText = agreeLinkText;
    this.agreeText = agreeText;
    this.arrowIcon = arrowIcon;
    this.discountLayout = discountLayout;
    this.discountLine = discountLine;
    this.editEmail = editEmail;
    this.footerLayout = footerLayout;
    this.itemInfoLayout = itemInfoLayout;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemPriceText = itemPriceText;
    this.noDeliveryMethodNotice = noDeliveryMethodNotice;
    this.noteText = noteText;
    this.optionList = optionList;
    this.pointsIcon = pointsIcon;
    this.pointsNoUseIcon = pointsNoUseIcon;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.shippingLine = shippingLine;
    this.storeLayout = storeLayout;
    this.storeTagText = storeTagText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views are refreshed.
   * Null is allowed.
   */
  public abstract void setProductSettleView(@Nullable ProductSettleView productSettleView);

  /**
   * Returns the field directly, which is null before any value has been stored.
   */
  @Nullable
  public ProductSettleView getProductSettleView() {
    return mProductSettleView;
  }

  /**
   * Abstract like setProductSettleView, and it also accepts null.
   */
  public abstract void setOrderPreparation(@Nullable OrderPreparation orderPreparation);

  @Nullable
  public OrderPreparation getOrderPreparation() {
    return mOrderPreparation;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static ViewProductSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the returned root has no parent, and no
    // parent layout params, until the caller adds it.
    return ViewDataBinding.<ViewProductSettleBinding>inflateInternal(inflater, R.layout.view_product_settle, null, false, component);
  }
}
