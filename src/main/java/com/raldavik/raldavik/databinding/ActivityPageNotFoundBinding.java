/*
 * Holds typed references to the five views of the page-not-found layout: the root, header, image,
 * title and message. It declares no bindable variables, so there is nothing to compute. Callers
 * use it only to reach these views after inflate, which builds the layout without a parent and
 * leaves the root for the caller to attach.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityPageNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView notFoundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Views are stored in parameter order, so the caller must pass them as root, header, image,
   * title, then message.
   */
  protected ActivityPageNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HeaderView header, ImageView notFoundImage, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.header = header;
    this.notFoundImage = notFoundImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPageNotFoundBinding>inflateInternal(inflater, R.layout.activity_page_not_found, null, false, component);
  }
}
