/*
 * Keeps references to the five views of the share poster layout: close, facebook, instagram,
 * posterImageView and savePoster. It declares no variables. inflate builds the concrete binding
 * for R.layout.dialog_share_poster with no parent, so the caller must place the root.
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

import com.raldavik.raldavik.widget.PosterImageView;

import com.raldavik.townew.R;

/**
 * Views of dialog_share_poster, the poster sheet of BuildInSharePosterDialog: the poster (a
 * PosterImageView, which is a ScrollView) with Facebook, Instagram and save actions and a close
 * button. No variables.
 */
public abstract class DialogSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  /**
   * The field is typed as PosterImageView, so the subclass cast fails if the layout puts another
   * view class in this slot.
   */
  @NonNull
  public final PosterImageView posterImageView;

  @NonNull
  public final TextView savePoster;

  protected DialogSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , TextView facebook
      , TextView instagram
      , PosterImageView posterImageView
      , TextView savePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.facebook = facebook;
    this.instagram = instagram;
    this.posterImageView = posterImageView;
    this.savePoster = savePoster;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached from any parent, like the other inflate paths.
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, null, false, component);
  }
}
