/*
 * Holds the calendar and the three range labels of dialog_date_picker as final fields, and
 * inflates that layout through the library's inflateInternal. The concrete binding finds the views
 * and passes them to the protected constructor in the order calendarView, tvAllTime, tvThisMonth,
 * tvThisWeek, which the field assignments mirror.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;

import com.raldavik.townew.R;

/**
 * Views of dialog_date_picker, the content of BuildInDatePickerDialog: three range labels
 * (all time, this week, this month) above a CalendarView. No variables.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BorderFillTextView tvAllTime;

  @NonNull
  public final BorderFillTextView tvThisMonth;

  @NonNull
  public final BorderFillTextView tvThisWeek;

  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CalendarView calendarView
      , BorderFillTextView tvAllTime
      , BorderFillTextView tvThisMonth
      , BorderFillTextView tvThisWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvAllTime = tvAllTime;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // place it somewhere. The root's layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }
}
