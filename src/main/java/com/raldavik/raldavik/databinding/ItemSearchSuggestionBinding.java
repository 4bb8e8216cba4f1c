/*
 * Holds the suggestion row's clear icon and root for direct use, plus the suggestion String the
 * row shows. getSuggestion returns the last value set and does not bind. The inflate methods build
 * a detached row from item_search_suggestion.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_search_suggestion plus the suggestion variable. rootLayout is the root; the clear
 * icon is shown, hidden and clicked by SearchSuggestionAdapter.
 */
public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The suggestion text, which is passed to the row's text view unchanged.
   */
  @Bindable
  protected String mSuggestion;

  protected ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView clearIcon
      , LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setSuggestion(@Nullable String suggestion);

  @Nullable
  public String getSuggestion() {
    return mSuggestion;
  }

  /**
   * No parent is passed and the root is not attached, so the caller must add the row to its
   * container.
   */
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument overload sends the default binding component here.
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, null, false, component);
  }
}
