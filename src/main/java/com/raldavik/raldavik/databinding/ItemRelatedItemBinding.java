/*
 * Holds the related-item row's views that callers reach directly, plus the relation and context
 * values the row is bound from. Subclasses implement the two setters. The getters only return the
 * last values stored by those setters and start no binding. The static inflate methods build a
 * detached row from item_related_item and return it typed as this class.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.BlogVideoRelation;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

/**
 * Views of item_related_item plus the relation and context variables. productLayout is the product
 * row (cover, title, prices, buy text), shown for product relations; the coupon row (description,
 * title and the price tag set by RelatedItemAdapter) is shown for coupon relations.
 */
public abstract class ItemRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final BorderFillTextView priceTagText;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * The last relation passed to setRelation. It may be null, and then every relation-based view
   * gets empty or default values on the next binding pass.
   */
  @Bindable
  protected BlogVideoRelation mRelation;

  /**
   * Used only to build the coupon and buy texts. Until both this and the relation are set, those
   * two texts stay null.
   */
  @Bindable
  protected Context mContext;

  protected ItemRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView originalPriceText
      , BorderFillTextView priceTagText
      , LinearLayout productLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalPriceText = originalPriceText;
    this.priceTagText = priceTagText;
    this.productLayout = productLayout;
  }

  public abstract void setRelation(@Nullable BlogVideoRelation relation);

  @Nullable
  public BlogVideoRelation getRelation() {
    return mRelation;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Inflates with no parent and without attaching the root, so the caller adds the root to its
   * container itself.
   */
  @NonNull
  public static ItemRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The given component supplies the binding adapters. The one-argument overload passes the
    // default component here.
    return ViewDataBinding.<ItemRelatedItemBinding>inflateInternal(inflater, R.layout.item_related_item, null, false, component);
  }
}
