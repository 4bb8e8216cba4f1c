/*
 * Holds the four views of the search bar layout as public final fields and gives static inflate
 * methods that build the concrete binding from R.layout.view_search_bar. Callers read the fields
 * directly; there is nothing to bind.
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

import com.raldavik.townew.R;

/**
 * Views of view_search_bar, inflated by SearchBarView: back button, store logo, search entry and
 * language switch. This layout declares no variables.
 */
public abstract class ViewSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView switchLanguage;

  protected ViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView back
      , TextView search
      , ImageView storeLogo
      , TextView switchLanguage) {
    // The local field count is passed straight to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.search = search;
    this.storeLogo = storeLogo;
    this.switchLanguage = switchLanguage;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent
    // itself. The layout_ attributes on the root are not applied until it has a parent.
    return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, null, false, component);
  }
}
