/*
 * Base type for a points-rule row: it exposes the name and rule text views and holds one
 * PointsRule as item, which the subclass copies into the texts on each binding pass. inflate loads
 * R.layout.item_points_rule without attaching it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.PointsRule;
import com.raldavik.townew.R;

/**
 * Views of item_points_rule plus the item variable (one points rule).
 */
public abstract class ItemPointsRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ruleText;

  @Bindable
  protected PointsRule mItem;

  protected ItemPointsRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView nameText
      , TextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ruleText = ruleText;
  }

  /**
   * Implementations only store the rule and request a rebind; the texts change on the next pass.
   */
  public abstract void setItem(@Nullable PointsRule item);

  @Nullable
  public PointsRule getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the root view where it is needed.
    return ViewDataBinding.<ItemPointsRuleBinding>inflateInternal(inflater, R.layout.item_points_rule, null, false, component);
  }
}
