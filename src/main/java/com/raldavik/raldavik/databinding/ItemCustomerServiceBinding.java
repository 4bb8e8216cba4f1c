/*
 * Declares the typed handle to the item_customer_service views and two variables: the
 * CustomerServiceItem, and the Context the subclass passes to the item to build its icon. setItem
 * and setContext are left to the subclass, and inflate builds an instance from the layout.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.CustomerServiceItem;

import com.raldavik.townew.R;

/**
 * Views of item_customer_service, a row of CustomServiceAdapter, plus the item and context
 * variables. rootLayout is the root; iconFont and iconImage share one spot.
 */
public abstract class ItemCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView iconFont;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both variables are written only by the subclass setters. The getters return them unchanged and
   * trigger no rebind.
   */
  @Bindable
  protected CustomerServiceItem mItem;

  @Bindable
  protected Context mContext;

  protected ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView contentText
      , TextView copyButton
      , TextView iconFont
      , ImageView iconImage
      , LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.copyButton = copyButton;
    this.iconFont = iconFont;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable CustomerServiceItem item);

  @Nullable
  public CustomerServiceItem getItem() {
    return mItem;
  }

  /**
   * In the subclass, setting the context alone rebuilds the icon but leaves the text as it was.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller attaches the root itself.
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, null, false, component);
  }
}
