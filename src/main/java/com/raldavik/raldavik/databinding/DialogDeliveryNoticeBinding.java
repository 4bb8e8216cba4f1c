/*
 * Gives typed access to the close icon and the two text views of dialog_delivery_notice, and
 * inflates that layout with the library's inflateInternal. The concrete binding finds the views
 * and supplies them to the protected constructor, whose assignments fill the public fields once;
 * those fields never change afterwards.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of dialog_delivery_notice, the content of DeliveryNoticeDialog: a title, a close
 * button and the notice text. No variables.
 */
public abstract class DialogDeliveryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView titleText;

  protected DialogDeliveryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeButton
      , TextView noticeText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.noticeText = noticeText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogDeliveryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // attach it. The root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<DialogDeliveryNoticeBinding>inflateInternal(inflater, R.layout.dialog_delivery_notice, null, false, component);
  }
}
