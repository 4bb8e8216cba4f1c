/*
 * Holds every view of the pick-up form layout as a public final field, plus the bound PickUpFrag
 * in the @Bindable mFragment. Its inflate helpers build the concrete subclass from
 * R.layout.frag_pick_up. The constructor takes the views in a fixed positional order that differs
 * from the field order, with the border container last, and stores each one. The subclass supplies
 * those views and implements setFragment.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public abstract class FragPickUpBinding extends ViewDataBinding {
    /**
     * Declared first but passed last to the constructor, so match constructor arguments by
     * position, not by field order.
     */
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillLinearLayout borderContainer;

    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Rows one and two are LinearLayouts, while rows three to six are ConstraintLayouts. Code
     * casting or adding child params must follow these types.
     */
    @NonNull
    public final android.widget.LinearLayout firstRow;

    @NonNull
    public final android.widget.TextView firstLabel;

    @NonNull
    public final android.widget.TextView firstValue;

    @NonNull
    public final android.widget.LinearLayout secondRow;

    @NonNull
    public final android.widget.TextView secondLabel;

    @NonNull
    public final android.widget.TextView secondValue;

    /**
     * Assigned from the constructor parameter nameInput, and inputPickUpPhone from phoneInput. The
     * field names and parameter names differ, so trace them by position.
     */
    @NonNull
    public final android.widget.EditText inputPickUpName;

    @NonNull
    public final android.widget.EditText inputPickUpPhone;

    @NonNull
    public final android.widget.ImageView locationIcon;

    @NonNull
    public final android.view.View dividerOne;

    /**
     * Label fields exist for rows three, four, seven and eight only; rows five and six expose just
     * their row and value views.
     */
    @NonNull
    public final android.widget.TextView thirdLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdRow;

    @NonNull
    public final android.widget.TextView thirdValue;

    @NonNull
    public final android.widget.TextView fourthLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthRow;

    @NonNull
    public final android.widget.TextView fourthValue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fifthRow;

    @NonNull
    public final android.widget.TextView fifthValue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sixthRow;

    @NonNull
    public final android.widget.TextView sixthValue;

    @NonNull
    public final android.view.View dividerTwo;

    @NonNull
    public final android.widget.TextView seventhLabel;

    @NonNull
    public final android.widget.TextView seventhValue;

    @NonNull
    public final android.widget.TextView eighthLabel;

    @NonNull
    public final android.widget.TextView eighthValue;

    @Bindable
    protected com.raldavik.raldavik.ui.fragment.order.PickUpFrag mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks. The 29 views follow in the order backIcon, rootLayout, titleText, rows one
     * and two, the two inputs, then the rest down to borderContainer.
     */
    protected FragPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.LinearLayout firstRow
        , android.widget.TextView firstLabel
        , android.widget.TextView firstValue
        , android.widget.LinearLayout secondRow
        , android.widget.TextView secondLabel
        , android.widget.TextView secondValue
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , android.widget.ImageView locationIcon
        , android.view.View dividerOne
        , android.widget.TextView thirdLabel
        , androidx.constraintlayout.widget.ConstraintLayout thirdRow
        , android.widget.TextView thirdValue
        , android.widget.TextView fourthLabel
        , androidx.constraintlayout.widget.ConstraintLayout fourthRow
        , android.widget.TextView fourthValue
        , androidx.constraintlayout.widget.ConstraintLayout fifthRow
        , android.widget.TextView fifthValue
        , androidx.constraintlayout.widget.ConstraintLayout sixthRow
        , android.widget.TextView sixthValue
        , android.view.View dividerTwo
        , android.widget.TextView seventhLabel
        , android.widget.TextView seventhValue
        , android.widget.TextView eighthLabel
        , android.widget.TextView eighthValue
        , com.raldavik.raldavik.widget.BorderFillLinearLayout borderContainer
    ) {
        // Every field is final, so each must be assigned exactly once here; the values are stored
        // as given.
        super(_bindingComponent, _root,  _localFieldCount);
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.inputPickUpName = nameInput;
        this.inputPickUpPhone = phoneInput;
        this.locationIcon = locationIcon;
        this.dividerOne = dividerOne;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.thirdValue = thirdValue;
        this.fourthLabel = fourthLabel;
        this.fourthRow = fourthRow;
        this.fourthValue = fourthValue;
        this.fifthRow = fifthRow;
        this.fifthValue = fifthValue;
        this.sixthRow = sixthRow;
        this.sixthValue = sixthValue;
        this.dividerTwo = dividerTwo;
        this.seventhLabel = seventhLabel;
        this.seventhValue = seventhValue;
        this.eighthLabel = eighthLabel;
        this.eighthValue = eighthValue;
        this.borderContainer = borderContainer;
    }

    /**
     * The concrete subclass implements this, and the protected mFragment field is there to hold
     * the value.
     */
    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.order.PickUpFrag Fragment);

@NonNull
    public static FragPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    @Deprecated
    public static FragPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the root comes back detached, and no parent
        // layout params are applied until the caller adds it to a container.
        return (FragPickUpBinding) inflateInternal(inflater, R.layout.frag_pick_up, null, false, bindingComponent);
    }

}
