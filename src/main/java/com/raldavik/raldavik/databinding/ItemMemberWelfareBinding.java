/*
 * Wraps the two text views of item_member_welfare in final fields and inflates that layout through
 * the data binding runtime with the default component.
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
 * Views of item_member_welfare: icon is an icon-font glyph and content R.id.rights_text. This
 * layout declares no variables.
 */
public abstract class ItemMemberWelfareBinding extends ViewDataBinding {
  /**
   * This is a TextView rather than an ImageView, so the glyph is set as text, not as a drawable.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView content;

  protected ItemMemberWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView icon
      , TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.content = content;
  }

  @NonNull
  public static ItemMemberWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back unattached, since no parent is passed.
    return ViewDataBinding.<ItemMemberWelfareBinding>inflateInternal(inflater, R.layout.item_member_welfare, null, false, component);
  }
}
