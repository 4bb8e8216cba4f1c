/*
 * Holds the stepper layout's minus and plus texts, the number frame, and both an editable and a
 * read-only number view as public fields, and inflates the layout into a new binding. Both number
 * views exist at once, and this class does not choose which one is shown.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of view_add_sub, inflated by AddSubView: minus and plus buttons around either a typed or a
 * shown quantity. This layout declares no variables.
 */
public abstract class ViewAddSubBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNumber;

  @NonNull
  public final FrameLayout layoutNumber;

  @NonNull
  public final TextView textMinus;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPlus;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position.
   */
  protected ViewAddSubBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editNumber
      , FrameLayout layoutNumber
      , TextView textMinus
      , TextView textNumber
      , TextView textPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNumber = editNumber;
    this.layoutNumber = layoutNumber;
    this.textMinus = textMinus;
    this.textNumber = textNumber;
    this.textPlus = textPlus;
  }

  @NonNull
  public static ViewAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and returned detached, so the caller attaches it.
    return ViewDataBinding.<ViewAddSubBinding>inflateInternal(inflater, R.layout.view_add_sub, null, false, component);
  }
}
