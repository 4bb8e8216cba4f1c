/*
 * Holds typed references to the six views of the order note layout and one bindable variable, the
 * OrderNoteActivity. The implementation reads that activity to supply the shortcut list's adapter.
 * inflate builds the layout with no parent, and the constructor stores the already located views
 * in public final fields in positional order.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.order.OrderNoteActivity;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityOrderNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BorderFillLinearLayout noteContainer;

  @NonNull
  public final EditText edit;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView shortcutList;

  @NonNull
  public final TextView tipText;

  /**
   * Set this only through setActivity; a direct write marks nothing dirty, so the list adapter is
   * not rebound.
   */
  @Bindable
  protected OrderNoteActivity activity;

  /**
   * Views arrive by position, and the noteEdit parameter is stored as the field edit. Any
   * reordering of parameters here must be mirrored in the subclass's argument list.
   */
  protected ActivityOrderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, BorderFillLinearLayout noteContainer, EditText noteEdit,
      HeaderView header, RecyclerView shortcutList, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.noteContainer = noteContainer;
    this.edit = noteEdit;
    this.header = header;
    this.shortcutList = shortcutList;
    this.tipText = tipText;
  }

  public abstract void setActivity(@Nullable OrderNoteActivity activity);

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to attach.
    return ViewDataBinding.<ActivityOrderNoteBinding>inflateInternal(inflater, R.layout.activity_order_note, null, false, component);
  }
}
