/*
 * Gives typed access to the single RecyclerView of dialog_language, and inflates that layout
 * through the library's inflateInternal. The concrete binding finds the list and passes it to the
 * protected constructor, which stores it once in a final field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_language, the content of BuildInLanguageDialog: the list of the shop's
 * languages. No variables.
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView languageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // attach it.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }
}
