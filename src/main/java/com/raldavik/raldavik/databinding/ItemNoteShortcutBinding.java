/*
 * Holds the title text and its container for item_note_shortcut, and inflates that layout through
 * the data binding runtime. With no variables, callers set the title directly on the field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_note_shortcut; no variables.
 */
public abstract class ItemNoteShortcutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Both fields are assigned once; ItemNoteShortcutBindingImpl passes them from slots 1 and 0.
   */
  protected ItemNoteShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title
      , LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ItemNoteShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the root comes back detached.
    return ViewDataBinding.<ItemNoteShortcutBinding>inflateInternal(inflater, R.layout.item_note_shortcut, null, false, component);
  }
}
