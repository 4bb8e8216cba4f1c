/*
 * Holds the profile menu row's icon text, item layout and name text, plus two bindable values: the
 * ProfileMenu entry and a Context. The subclass implements both setters so that each marks its own
 * dirty bit. The getters return the stored values, which are null until set. The texts depend on
 * both values, so a pass that runs with the item set but no context hands a null context to the
 * item's text methods.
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

import com.raldavik.raldavik.data.bean.response.ProfileMenu;
import com.raldavik.townew.R;

/**
 * Views of item_profile_menu plus the item variable (one menu entry) and the menuContext its
 * texts are resolved with.
 */
public abstract class ItemProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView menuNameText;

  @Bindable
  protected ProfileMenu mItem;

  /**
   * Passed to the item's iconFontText and menuName during binding; setting it alone also triggers
   * a rebind of both texts.
   */
  @Bindable
  protected Context mMenuContext;

  /**
   * Order is iconText, itemLayout, menuNameText. The subclass must match it because the two
   * TextViews would accept each other's slot.
   */
  protected ItemProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView iconText
      , LinearLayout itemLayout
      , TextView menuNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.itemLayout = itemLayout;
    this.menuNameText = menuNameText;
  }

  public abstract void setItem(@Nullable ProfileMenu item);

  @Nullable
  public ProfileMenu getItem() {
    return mItem;
  }

  public abstract void setMenuContext(@Nullable Context menuContext);

  @Nullable
  public Context getMenuContext() {
    return mMenuContext;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<ItemProfileMenuBinding>inflateInternal(inflater, R.layout.item_profile_menu, null, false, component);
  }
}
