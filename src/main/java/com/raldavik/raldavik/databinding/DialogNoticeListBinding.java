/*
 * Exposes the OK button, the notice RecyclerView and the title of dialog_notice_list as final
 * fields, and inflates that layout through the library's inflateInternal. The concrete binding
 * finds the views and passes them to the protected constructor in the order okButton,
 * recyclerView, titleView.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of dialog_notice_list, the content of AlertDialogUtil.showNoticeList: a title, the
 * notice list and an OK button. No variables.
 */
public abstract class DialogNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  protected DialogNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView okButton
      , RecyclerView recyclerView
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must add
    // it to the dialog, and the root's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<DialogNoticeListBinding>inflateInternal(inflater, R.layout.dialog_notice_list, null, false, component);
  }
}
