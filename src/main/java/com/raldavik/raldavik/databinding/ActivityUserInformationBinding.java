/*
 * Exposes typed references to the eleven views of the user information screen, plus a bindable
 * slot for the screen's activity, and inflates that layout. inflate picks up the default binding
 * component and passes it to inflateWithComponent. That method inflates the layout detached from
 * any parent and casts the result to this type. The concrete subclass created during inflation
 * fills in the views and implements setActivity.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAcceptsMarketing;

  @NonNull
  public final ConstraintLayout acceptsMarketingLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final TextView acceptsMarketingText;

  @NonNull
  public final TextView nameValueText;

  @NonNull
  public final ImageView photoArrow;

  /**
   * Assigned by the subclass's setActivity and null until then; the layout's expressions refer to
   * it by the variable id the subclass checks.
   */
  @Bindable
  protected UserInformationActivity mActivity;

  /**
   * Takes the views in the order the subclass casts them from its bindings array. The local field
   * count goes to the base class, which sizes its observer slots from it.
   */
  protected ActivityUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAcceptsMarketing,
      ConstraintLayout acceptsMarketingLayout, ConstraintLayout headLayout,
      ConstraintLayout nameLayout, HeaderView header, RoundedImageView headImage,
      TextView nameLabel, ImageView nameArrow, TextView acceptsMarketingText,
      TextView nameValueText, ImageView photoArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAcceptsMarketing = checkboxAcceptsMarketing;
    this.acceptsMarketingLayout = acceptsMarketingLayout;
    this.headLayout = headLayout;
    this.nameLayout = nameLayout;
    this.header = header;
    this.headImage = headImage;
    this.nameLabel = nameLabel;
    this.nameArrow = nameArrow;
    this.acceptsMarketingText = acceptsMarketingText;
    this.nameValueText = nameValueText;
    this.photoArrow = photoArrow;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because no parent is given, the caller must attach the returned root itself, for instance
    // through setContentView.
    return (ActivityUserInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, null, false, bindingComponent);
  }

  /**
   * Implemented by the concrete subclass; the argument may be null.
   */
  public abstract void setActivity(@Nullable UserInformationActivity activity);
}
