/*
 * Declares the fifteen view references of item_activities plus the activities value that the
 * concrete subclass binds. The inflate overloads build that subclass through inflateInternal. Only
 * the cover image, title and like count are filled from activities; the countdown, state, tag
 * list, like view and time views are exposed as fields and never written by the binding.
 * getActivities returns whatever the last setActivities call stored, which can be null.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.Activities;
import com.raldavik.raldavik.widget.LikeView;
import com.raldavik.raldavik.widget.countdown.ActivitiesCountdownView;

import com.raldavik.townew.R;

/**
 * Views of item_activities, a row of ActivitiesAdapter, plus the activities variable.
 * itemLayout is the root; nilLayout shows the plain time, countdownLayout the countdown block.
 */
public abstract class ItemActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownOfflineText;

  @NonNull
  public final TextView countdownStateText;

  @NonNull
  public final TextView countdownTimeText;

  @NonNull
  public final ActivitiesCountdownView countdownView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout nilLayout;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by the subclass's setActivities and read by its executeBindings. It is null until
   * a value is set; a null value makes the title empty, the like count "0" and the cover adapter
   * receive null.
   */
  @Bindable
  protected Activities mActivities;

  /**
   * Receives the views in alphabetical field order, not slot order; the subclass does the casts
   * from its mapBindings array.
   */
  protected ItemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout countdownLayout
      , TextView countdownOfflineText
      , TextView countdownStateText
      , TextView countdownTimeText
      , ActivitiesCountdownView countdownView
      , RoundedImageView coverImage
      , LinearLayout itemLayout
      , TextView likeCountText
      , LikeView likeView
      , LinearLayout nilLayout
      , TextView offlineText
      , LinearLayout stateLayout
      , RecyclerView tagList
      , TextView timeText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownLayout = countdownLayout;
    this.countdownOfflineText = countdownOfflineText;
    this.countdownStateText = countdownStateText;
    this.countdownTimeText = countdownTimeText;
    this.countdownView = countdownView;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.likeCountText = likeCountText;
    this.likeView = likeView;
    this.nilLayout = nilLayout;
    this.offlineText = offlineText;
    this.stateLayout = stateLayout;
    this.tagList = tagList;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass and not during this call.
   */
  public abstract void setActivities(@Nullable Activities activities);

  @Nullable
  public Activities getActivities() {
    return mActivities;
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row root is detached and layout_ attributes that need a
    // parent wait until the row is added.
    return ViewDataBinding.<ItemActivitiesBinding>inflateInternal(inflater, R.layout.item_activities, null, false, component);
  }
}
