/*
 * Exposes the four shortcut text views of dialog_navigation as final fields, and inflates that
 * layout through the library's inflateInternal. The concrete binding finds the views and passes
 * them to the protected constructor in the order naviCart, naviHome, naviProfiles, naviSearch,
 * which the assignments mirror.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of dialog_navigation, the shortcut menu of BuildInNavigationDialog: home, search, cart
 * and profiles. No variables.
 */
public abstract class DialogNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView naviCart;

  @NonNull
  public final TextView naviHome;

  @NonNull
  public final TextView naviProfiles;

  @NonNull
  public final TextView naviSearch;

  protected DialogNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView naviCart
      , TextView naviHome
      , TextView naviProfiles
      , TextView naviSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviCart = naviCart;
    this.naviHome = naviHome;
    this.naviProfiles = naviProfiles;
    this.naviSearch = naviSearch;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must
    // attach it, and the root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<DialogNavigationBinding>inflateInternal(inflater, R.layout.dialog_navigation, null, false, component);
  }
}
