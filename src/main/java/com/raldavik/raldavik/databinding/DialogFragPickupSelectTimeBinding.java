/*
 * Holds typed references to the views of the pickup-time dialog layout, along with the
 * PickUpSelectTimeDialogFrag variable that the layout binds. A subclass finds the views, passes
 * them to the constructor in parameter order, and implements the setter for the fragment. Callers
 * obtain an instance through inflate. It builds R.layout.dialog_frag_pickup_select_time without a
 * parent and returns the subclass as this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.order.PickUpSelectTimeDialogFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.DeliveryTimeSelectorView;
import com.raldavik.townew.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogFragPickupSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final BorderFillTextView confirmButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final DeliveryTimeSelectorView pickUpTimeView;

  /**
   * This field is set only through setPickUpSelectTimeDialogFrag and stays null until then. The
   * subclass decides whether storing it schedules any view update.
   */
  @Bindable
  protected PickUpSelectTimeDialogFrag mPickUpSelectTimeDialogFrag;

  @NonNull
  public final TextView titleView;

  /**
   * Each view argument is stored as given. The subclass must pass them in exactly this order: the
   * two RelativeLayout parameters share a type, so swapping them would compile but bind the wrong
   * view.
   */
  protected DialogFragPickupSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RelativeLayout contentLayout, BorderFillTextView confirmButton,
      RelativeLayout titleLayout, GifImageView loadingView, DeliveryTimeSelectorView pickUpTimeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.titleLayout = titleLayout;
    this.loadingView = loadingView;
    this.pickUpTimeView = pickUpTimeView;
    this.titleView = titleView;
  }

  /**
   * This is the only way to set the bindable fragment from outside, since the field is protected.
   */
  public abstract void setPickUpSelectTimeDialogFrag(@Nullable PickUpSelectTimeDialogFrag pickUpSelectTimeDialogFrag);

  @NonNull
  public static DialogFragPickupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so any globally set DataBindingComponent
    // is applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPickupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<DialogFragPickupSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_frag_pickup_select_time, null, false, component);
  }
}
