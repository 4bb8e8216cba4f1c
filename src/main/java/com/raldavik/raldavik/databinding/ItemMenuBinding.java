/*
 * Describes one bottom-menu cell: final references to its badge, two text views, root container
 * and location view, plus the bottomMenu and context variables that the layout reads. The setters
 * are abstract, so the concrete binding decides how a new value triggers a rebind. The getters
 * return the last value stored, which may be null. Inflation goes through inflateInternal with the
 * default component.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.BottomMenu;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.raldavik.townew.R;

/**
 * Views of item_menu plus the bottomMenu and context variables: textTitle is the icon-font
 * glyph, textSubtitle the menu name, badgeView R.id.badge_number and container the root.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * viewLocation is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewLocation;

  @Bindable
  protected BottomMenu mBottomMenu;

  @Bindable
  protected Context mContext;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BadgeView badgeView
      , TextView textTitle
      , TextView textSubtitle
      , ConstraintLayout container
      , View viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.container = container;
    this.viewLocation = viewLocation;
  }

  /**
   * The concrete binding implements this method; getBottomMenu only reads mBottomMenu back.
   */
  public abstract void setBottomMenu(@Nullable BottomMenu bottomMenu);

  @Nullable
  public BottomMenu getBottomMenu() {
    return mBottomMenu;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must attach.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }
}
