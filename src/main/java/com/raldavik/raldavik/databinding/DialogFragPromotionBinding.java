/*
 * Holds typed references to the promotion dialog's views and to the PromotionDialogFrag variable
 * its layout binds. A subclass passes the found views to the constructor and implements
 * setPromotionDialogFrag. inflate builds R.layout.dialog_frag_promotion without a parent and
 * returns that subclass as this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag;
import com.raldavik.townew.R;

public abstract class DialogFragPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDiscountIntroduce;

  @NonNull
  public final TextView autoDiscountTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView couponsLabel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView iconView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The subclass's executeBindings reads this field to fetch the coupon adapter. It is null until
   * the setter runs, and in that case the list receives a null adapter.
   */
  @Bindable
  protected PromotionDialogFrag mPromotionDialogFrag;

  @NonNull
  public final TextView titleView;

  /**
   * Five of the eight view parameters are TextViews, so argument order alone ties each field to
   * its view. A swapped index would still compile.
   */
  protected DialogFragPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoDiscountIntroduce, TextView autoDiscountTitle, ImageView closeButton,
      TextView couponsLabel, RelativeLayout headerLayout, TextView iconView,
      NestedScrollView nestedScrollView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDiscountIntroduce = autoDiscountIntroduce;
    this.autoDiscountTitle = autoDiscountTitle;
    this.closeButton = closeButton;
    this.couponsLabel = couponsLabel;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
  }

  public abstract void setPromotionDialogFrag(@Nullable PromotionDialogFrag promotionDialogFrag);

  @NonNull
  public static DialogFragPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a globally set DataBindingComponent takes
    // effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false means the root is returned unattached. The
    // caller must place it in a container itself.
    return ViewDataBinding.<DialogFragPromotionBinding>inflateInternal(inflater, R.layout.dialog_frag_promotion, null, false, component);
  }
}
