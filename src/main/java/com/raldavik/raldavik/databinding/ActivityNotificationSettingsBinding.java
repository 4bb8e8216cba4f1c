/*
 * Holds the notification settings screen's views, including the banner switch and the labels and
 * texts around it, and inflates R.layout.activity_notification_settings into this type. It
 * declares no bindable variable and no setActivity, so its subclass only maps views. The static
 * inflate overloads go through inflateInternal.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView appNotOpenText;

    @NonNull
    public final ConstraintLayout appNotOpenLayout;

    @NonNull
    public final TextView appOpenedText;

    @NonNull
    public final SwitchCompat bannerSwitch;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView openText;

    /**
     * Each view is stored as passed, in this parameter order. The subclass constructor must cast
     * its array slots to match it.
     */
    protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, TextView appNotOpenText,
                                                  ConstraintLayout appNotOpenLayout, TextView appOpenedText,
                                                  SwitchCompat bannerSwitch, HeaderView headerView, TextView label1,
                                                  TextView label2, View line1, TextView openText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNotOpenText = appNotOpenText;
        this.appNotOpenLayout = appNotOpenLayout;
        this.appOpenedText = appOpenedText;
        this.bannerSwitch = bannerSwitch;
        this.headerView = headerView;
        this.label1 = label1;
        this.label2 = label2;
        this.line1 = line1;
        this.openText = openText;
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull
                                                                      LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull
                                                                      LayoutInflater inflater, @Nullable
                                                                      Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root.
        return (ActivityNotificationSettingsBinding) inflateInternal(inflater, R.layout.activity_notification_settings,
                null, false, component);
    }
}
