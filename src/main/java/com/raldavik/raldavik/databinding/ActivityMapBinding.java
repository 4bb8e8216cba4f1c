/*
 * Holds typed references to the views of the activity_map layout and a bindable MapActivity
 * variable; the subclass implements setActivity. The static inflate methods create the layout
 * unattached. The protected constructor stores each located view once in a final field, in the
 * order the subclass passes them.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.MapActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView myLocationBack;
    /**
     * centerPoint is declared as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View centerPoint;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final BorderFillTextView confirmButton;
    @NonNull
    public final ConstraintLayout myLocationBackground;
    @NonNull
    public final TextView thumbtackIcon;
    @NonNull
    public final TextView addressLabel;
    /**
     * Marked Bindable so changes could be announced by id; the subclass for this layout stores it
     * without binding anything from it.
     */
    @Bindable
    protected MapActivity mActivity;

    /**
     * The local field count is how many observable slots the base class allocates; the subclass
     * passes 0 because nothing is observed.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView backButton, TextView myLocationBack, View centerPoint, ConstraintLayout addressLayout, BorderFillTextView confirmButton, ConstraintLayout myLocationBackground, TextView thumbtackIcon, TextView addressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.backButton = backButton;
        this.myLocationBack = myLocationBack;
        this.centerPoint = centerPoint;
        this.addressLayout = addressLayout;
        this.confirmButton = confirmButton;
        this.myLocationBackground = myLocationBackground;
        this.thumbtackIcon = thumbtackIcon;
        this.addressLabel = addressLabel;
    }

    public abstract void setActivity(@Nullable MapActivity activity);

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component; the two-argument form is deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Passing a null parent with attach set to false returns a root that the caller must place
        // itself.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }
}
