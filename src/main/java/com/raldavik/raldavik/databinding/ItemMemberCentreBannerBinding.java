/*
 * Exposes the banner cover, member icon, name text and placeholder image of
 * item_member_centre_banner, and builds the binding through the runtime's inflateInternal. There
 * are no variables, so callers write into these views directly after inflating.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.townew.R;

/**
 * Views of item_member_centre_banner: bannerImage is R.id.cover and member R.id.icon. This layout
 * declares no variables.
 */
public abstract class ItemMemberCentreBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final RoundedImageView member;

  @NonNull
  public final TextView name;

  /**
   * A third RoundedImageView alongside bannerImage and member. All three share the same type, so
   * only the field name tells them apart.
   */
  @NonNull
  public final RoundedImageView placeholder;

  protected ItemMemberCentreBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView bannerImage
      , RoundedImageView member
      , TextView name
      , RoundedImageView placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.member = member;
    this.name = name;
    this.placeholder = placeholder;
  }

  @NonNull
  public static ItemMemberCentreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberCentreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so no parent layout params are applied and
    // the root is returned detached.
    return ViewDataBinding.<ItemMemberCentreBannerBinding>inflateInternal(inflater, R.layout.item_member_centre_banner, null, false, component);
  }
}
