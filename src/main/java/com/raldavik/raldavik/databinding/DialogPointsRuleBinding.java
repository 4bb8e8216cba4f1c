/*
 * Gives typed access to the points rule dialog's close button, rule text and rule list, set once
 * by the subclass constructor. The static inflate methods create the layout unattached and return
 * that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_points_rule, the content of BuildInPointsRuleDialog: the rule text, the rule
 * list and a close button. No variables.
 */
public abstract class DialogPointsRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * This binding never sets text on this view.
   */
  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final RecyclerView ruleList;

  /**
   * Arguments follow the fields in alphabetical order; the subclass passes its slots to match.
   */
  protected DialogPointsRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeButton
      , TextView ruleContent
      , RecyclerView ruleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ruleContent = ruleContent;
    this.ruleList = ruleList;
  }

  @NonNull
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<DialogPointsRuleBinding>inflateInternal(inflater, R.layout.dialog_points_rule, null, false, component);
  }
}
