/*
 * Abstract holder for the item_top_bar_language row. It keeps the root LinearLayout and the bound
 * Language, and a subclass supplies setLanguage and the text binding. inflate builds an instance
 * from the layout with no parent, so callers attach the root themselves.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Language;
import com.raldavik.townew.R;

/**
 * Views of item_top_bar_language plus the language variable. container is the root, clicked in
 * TopBarLanguageAdapter.
 */
public abstract class ItemTopBarLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Written only through setLanguage in the subclass. It is null until a language is set, and
   * getLanguage returns it as it is.
   */
  @Bindable
  protected Language mLanguage;

  protected ItemTopBarLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations store the value in mLanguage and queue a rebind. The shown text changes on the
   * next bind pass, not during this call.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemTopBarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBarLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root is not added to any container
    // and its layout params are not resolved against one.
    return ViewDataBinding.<ItemTopBarLanguageBinding>inflateInternal(inflater, R.layout.item_top_bar_language, null, false, component);
  }
}
