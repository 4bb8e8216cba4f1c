/*
 * Holds typed references to the views of the activity_email_sent layout and the EmailSentActivity
 * variable, and creates a binding by inflating that layout. A subclass supplies the views through
 * the protected constructor and implements setActivity. The static inflate methods return an
 * instance whose root is not yet attached to any parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.auth.EmailSentActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_email_sent plus the activity variable.
 */
public abstract class ActivityEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView btnAction;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds whatever setActivity last stored and stays null until then; getActivity reads it back.
   */
  @Bindable
  protected EmailSentActivity mActivity;

  /**
   * The views must arrive in this parameter order, because each is assigned once to a final field
   * that callers read directly.
   */
  protected ActivityEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillTextView btnAction
      , TextView btnBack
      , TextView btnResend
      , HeaderView titleBar
      , TextView tvDescription
      , TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvTips = tvTips;
  }

  /**
   * The subclass decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable EmailSentActivity activity);

  @Nullable
  public EmailSentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // root view, for example through setContentView.
    return ViewDataBinding.<ActivityEmailSentBinding>inflateInternal(inflater, R.layout.activity_email_sent, null, false, component);
  }
}
