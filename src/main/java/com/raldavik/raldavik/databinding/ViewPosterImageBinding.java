/*
 * Holds typed references to six TextViews and three ImageViews of view_poster_image and inflates
 * that layout through inflateInternal with the default component. A concrete subclass finds the
 * views and hands them to the protected constructor, and callers then read the public final
 * fields.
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
 * Views of view_poster_image, inflated by PosterImageView. The field names a to i are the ones
 * PosterImageView reads: g shop logo, h shop name, b cover, i subtitle, e sale price, c original
 * price, a description, d poster note and f QR code. This layout declares no variables.
 */
public abstract class ViewPosterImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Parameter types mix TextView and ImageView in this exact order, so a subclass must cast each
   * slot to the type at that position before passing it.
   */
  protected ViewPosterImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView a
      , ImageView b
      , TextView c
      , TextView d
      , TextView e
      , ImageView f
      , ImageView g
      , TextView h
      , TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @NonNull
  public static ViewPosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component registered on DataBindingUtil and delegates to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root without a parent, so the caller decides where, or whether, to attach it.
    return ViewDataBinding.<ViewPosterImageBinding>inflateInternal(inflater, R.layout.view_poster_image, null, false, component);
  }
}
