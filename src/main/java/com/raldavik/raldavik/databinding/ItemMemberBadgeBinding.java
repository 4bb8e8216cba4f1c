/*
 * Gives typed access to the icon, the name text and the root row of item_member_badge, and
 * inflates that layout through the data binding runtime. The one-argument inflate forwards to the
 * deprecated overload with the default binding component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_member_badge; detailLayout is the root. This layout declares no variables.
 */
public abstract class ItemMemberBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * The three views arrive in this constructor order and are kept in final fields. There are no
   * variables to bind afterwards.
   */
  protected ItemMemberBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icon
      , TextView name
      , LinearLayout detailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.detailLayout = detailLayout;
  }

  @NonNull
  public static ItemMemberBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ItemMemberBadgeBinding>inflateInternal(inflater, R.layout.item_member_badge, null, false, component);
  }
}
