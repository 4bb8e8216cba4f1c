/*
 * Holds typed references to the delivery layout's views and the DeliveryFrag variable, and
 * inflates that layout into a binding. The constructor receives each view already located by a
 * subclass and only stores it, so the argument order a subclass passes must match the parameter
 * order here. Both inflate overloads end in inflateInternal with R.layout.frag_delivery, no parent
 * and no attachment; the one-argument form supplies the default binding component.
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

import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.townew.R;

public abstract class FragDeliveryBinding extends ViewDataBinding {
  /**
   * Every view field is public and final: assigned once in the constructor and readable by callers
   * directly, without a findViewById lookup.
   */
  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ConstraintLayout addressNameLayout;

  @NonNull
  public final TextView cityProvinceZipText;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final ImageView deliveryMethodArrow;

  @NonNull
  public final ConstraintLayout deliveryMethodLayout;

  @NonNull
  public final TextView deliveryMethodTime;

  @NonNull
  public final TextView addressEmptyText;

  @NonNull
  public final TextView deliveryIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView deliveryNoteText;

  @NonNull
  public final ConstraintLayout deliveryNoteLayout;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView pickUpChecked;

  @NonNull
  public final TextView deliveryUncheck;

  @NonNull
  public final TextView pickUpUncheck;

  @NonNull
  public final BorderFillLinearLayout uncheckLayout;

  /**
   * Storage for the bound fragment; the abstract setDeliveryFrag leaves assigning it and
   * scheduling a rebind to the subclass.
   */
  @Bindable
  protected DeliveryFrag mDeliveryFrag;

  /**
   * _localFieldCount is the number of observer slots the subclass will register, handed straight
   * to ViewDataBinding, which sizes its listener table from it; each view argument is assigned
   * unchanged to the matching field.
   */
  protected FragDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLine1, TextView addressLine2, ImageView addressArrow,
      LinearLayout addressLayout, ConstraintLayout addressNameLayout,
      TextView cityProvinceZipText, TextView deliveryMethod, ImageView deliveryMethodArrow,
      ConstraintLayout deliveryMethodLayout, TextView deliveryMethodTime,
      TextView addressEmptyText, TextView deliveryIcon, TextView label, View divider,
      TextView addressName, TextView deliveryNoteText, ConstraintLayout deliveryNoteLayout,
      TextView contactPhone, View placeholder, TextView pickUpChecked, TextView deliveryUncheck,
      TextView pickUpUncheck, BorderFillLinearLayout uncheckLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressArrow = addressArrow;
    this.addressLayout = addressLayout;
    this.addressNameLayout = addressNameLayout;
    this.cityProvinceZipText = cityProvinceZipText;
    this.deliveryMethod = deliveryMethod;
    this.deliveryMethodArrow = deliveryMethodArrow;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.deliveryMethodTime = deliveryMethodTime;
    this.addressEmptyText = addressEmptyText;
    this.deliveryIcon = deliveryIcon;
    this.label = label;
    this.divider = divider;
    this.addressName = addressName;
    this.deliveryNoteText = deliveryNoteText;
    this.deliveryNoteLayout = deliveryNoteLayout;
    this.contactPhone = contactPhone;
    this.placeholder = placeholder;
    this.pickUpChecked = pickUpChecked;
    this.deliveryUncheck = deliveryUncheck;
    this.pickUpUncheck = pickUpUncheck;
    this.uncheckLayout = uncheckLayout;
  }

  public abstract void setDeliveryFrag(@Nullable DeliveryFrag deliveryFrag);

  @NonNull
  public static FragDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null when none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes produce no
    // LayoutParams yet, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragDeliveryBinding>inflateInternal(inflater, R.layout.frag_delivery, null, false, component);
  }
}
