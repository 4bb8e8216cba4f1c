/*
 * Declares the views of the settings layout and its bindable SettingsActivity variable, with
 * static inflate methods that build it from R.layout.activity_settings. A subclass supplies
 * setActivity and the rebinding. The protected constructor receives every view already located, so
 * each field can be final. The RelativeLayout root is exposed as the public field rootLayout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final BorderFillTextView changePasswordButton;

  @NonNull
  public final BorderFillTextView logoutButton;

  @NonNull
  public final FrameLayout cacheContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected SettingsActivity mActivity;

  /**
   * Views must arrive in this parameter order from the subclass's super call. Several parameters
   * share a type, so swapping two of them would still compile.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView title, FrameLayout avatarContainer, HeaderView header,
      FrameLayout emailContainer, BorderFillTextView changePasswordButton,
      BorderFillTextView logoutButton, FrameLayout cacheContainer, LinearLayout contentLayout,
      TextView versionText, TextView cacheSize, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.avatarContainer = avatarContainer;
    this.header = header;
    this.emailContainer = emailContainer;
    this.changePasswordButton = changePasswordButton;
    this.logoutButton = logoutButton;
    this.cacheContainer = cacheContainer;
    this.contentLayout = contentLayout;
    this.versionText = versionText;
    this.cacheSize = cacheSize;
    this.rootLayout = rootLayout;
  }

  /**
   * Callers set the activity through this method, because mActivity is protected.
   */
  public abstract void setActivity(@Nullable SettingsActivity activity);

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller attaches the returned root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
