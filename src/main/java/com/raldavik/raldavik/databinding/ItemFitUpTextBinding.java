/*
 * Base type for the rich-text row. It holds the RichTextWebView found in the inflated layout and
 * offers static inflate helpers that build the concrete binding for R.layout.item_fit_up_text.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_text: the rich-text web view; no variables.
 */
public abstract class ItemFitUpTextBinding extends ViewDataBinding {
  @NonNull
  public final RichTextWebView richText;

  protected ItemFitUpTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RichTextWebView richText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richText = richText;
  }

  @NonNull
  public static ItemFitUpTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding is inflated without a parent and is not attached, so the caller adds
    // binding.getRoot() to its container itself.
    return ViewDataBinding.<ItemFitUpTextBinding>inflateInternal(inflater, R.layout.item_fit_up_text, null, false, component);
  }
}
