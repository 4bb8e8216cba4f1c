/*
 * Holds typed references to the voucher detail screen's views, together with a bindable slot for
 * the screen's activity. The views are labels, value texts, divider lines, the price and redeemed
 * rows, a QR code image and a shimmer view. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout without a parent and casts it to this type. The
 * concrete subclass created during inflation locates the views, implements setActivity, and fills
 * the value texts and row visibility from the activity's voucher state.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.VoucherActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final View priceRow;

  @NonNull
  public final View redeemedRow;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productTypeText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView redeemedLabel;

  @NonNull
  public final TextView redeemedTimeText;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView codeText;

  /**
   * Read by the subclass at bind time; its view model's voucher detail state supplies every bound
   * text and visibility flag.
   */
  @Bindable
  protected VoucherActivity mActivity;

  /**
   * The twenty view arguments arrive in the order the subclass casts them from its bindings array.
   * Each one is stored in its final field.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLabel, HeaderView header, TextView descriptionLabel, TextView descriptionText,
      View firstLine, View secondLine, View thirdLine, View priceRow, View redeemedRow,
      TextView nameLabel, TextView priceLabel, TextView priceText, TextView productNameText,
      TextView productTypeText, ImageView qrCodeImage, TextView redeemedLabel,
      TextView redeemedTimeText, View shimmerView, TextView typeLabel, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.header = header;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.priceRow = priceRow;
    this.redeemedRow = redeemedRow;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.productTypeText = productTypeText;
    this.qrCodeImage = qrCodeImage;
    this.redeemedLabel = redeemedLabel;
    this.redeemedTimeText = redeemedTimeText;
    this.shimmerView = shimmerView;
    this.typeLabel = typeLabel;
    this.codeText = codeText;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns the root unattached, since no parent is given; the caller supplies the container.
    return (ActivityVoucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher, null, false, bindingComponent);
  }

  /**
   * The subclass implementation stores the activity, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable VoucherActivity activity);
}
