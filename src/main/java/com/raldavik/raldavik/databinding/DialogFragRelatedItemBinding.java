/*
 * Holds typed references to the related-items dialog's views, among them the header,
 * productNumView and the RecyclerView, plus the RelatedItemDialogFrag variable its layout binds.
 * The subclass fills the fields through the constructor and implements the setter, which also
 * schedules a refresh of visibility and of the list adapter. inflate builds
 * R.layout.dialog_frag_related_item without a parent and returns the subclass as this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag;
import com.raldavik.townew.R;

public abstract class DialogFragRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView productNumView;

  @NonNull
  public final RecyclerView relatedItemsRecyclerView;

  /**
   * The subclass binds this field. While it is null, the list adapter is null and both visibility
   * flags fall back to what a null Boolean unboxes to.
   */
  @Bindable
  protected RelatedItemDialogFrag mRelatedItemDialogFrag;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * rootLayout is one of the parameters, so the subclass passes the root view here as well as to
   * the superclass.
   */
  protected DialogFragRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout rootLayout, RelativeLayout headerLayout,
      TextView productNumView, RecyclerView relatedItemsRecyclerView, TextView titleView,
      TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.productNumView = productNumView;
    this.relatedItemsRecyclerView = relatedItemsRecyclerView;
    this.titleView = titleView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setRelatedItemDialogFrag(@Nullable RelatedItemDialogFrag relatedItemDialogFrag);

  @NonNull
  public static DialogFragRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the caller attaches the returned root itself.
    return ViewDataBinding.<DialogFragRelatedItemBinding>inflateInternal(inflater, R.layout.dialog_frag_related_item, null, false, component);
  }
}
