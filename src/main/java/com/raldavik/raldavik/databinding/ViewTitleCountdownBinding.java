/*
 * Holds the title and three countdown text views of the countdown layout as public final fields
 * and gives static inflate methods that build the binding from R.layout.view_title_countdown.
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
 * Views of view_title_countdown, inflated by TitleCountdownView. The countdown fills the texts;
 * this layout declares no variables.
 */
public abstract class ViewTitleCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final TextView thirdView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is firstView, secondView, thirdView, titleView; the subclass must pass its
   * slots in that order.
   */
  protected ViewTitleCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstView
      , TextView secondView
      , TextView thirdView
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.titleView = titleView;
  }

  @NonNull
  public static ViewTitleCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // group and its layout_ attributes apply only after that.
    return ViewDataBinding.<ViewTitleCountdownBinding>inflateInternal(inflater, R.layout.view_title_countdown, null, false, component);
  }
}
