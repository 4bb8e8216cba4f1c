/*
 * Exposes the check image, container row and text view of one language row, and holds the Language
 * whose text the subclass shows. Callers set the value through setLanguage and read it back with
 * getLanguage; the check image has no binding in the subclass, so its state is left to whoever
 * holds the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Language;
import com.raldavik.townew.R;

/**
 * Views of item_language plus the language variable; the check mark starts hidden.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView languageText;

  @Bindable
  protected Language mLanguage;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView checkImage
      , LinearLayout container
      , TextView languageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.container = container;
    this.languageText = languageText;
  }

  /**
   * Implementations store the value and schedule a rebind, so languageText updates on the next
   * frame rather than on return.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row comes back detached, and its layout_ attributes
    // give no LayoutParams until it is added to a container.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }
}
