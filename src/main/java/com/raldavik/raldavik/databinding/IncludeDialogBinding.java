/*
 * Holds direct references to the two TextViews of include_dialog so callers can set the title and
 * message without looking views up. The static inflate methods build the concrete binding by
 * inflating that layout through ViewDataBinding.inflateInternal. The protected constructor only
 * stores the views a subclass passes in.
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
 * Views of include_dialog, the title and message that dialog_ok and dialog_ok_cancel include
 * as includedDialog. No variables.
 */
public abstract class IncludeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  protected IncludeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView messageView
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @NonNull
  public static IncludeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and its
    // layout_ attributes are not applied until the view is added somewhere.
    return ViewDataBinding.<IncludeDialogBinding>inflateInternal(inflater, R.layout.include_dialog, null, false, component);
  }
}
