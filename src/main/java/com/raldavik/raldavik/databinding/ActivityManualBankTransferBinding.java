/*
 * Holds typed references to the views of the activity_manual_bank_transfer layout (text views, an
 * image, several layouts, a header and a submit button) plus a bindable activity variable.
 * Subclasses implement setActivity and do the binding. The static inflate methods create the
 * layout unattached. The protected constructor takes every located view as an argument and stores
 * each one in a final field, so the argument order must match the field meaning exactly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityManualBankTransferBinding extends ViewDataBinding {
    /**
     * Of the text views, only the six fields ending in Value receive text from the binding pass;
     * the other views get no bound data here.
     */
    @NonNull
    public final TextView accountNameValue;
    @NonNull
    public final TextView accountNameCopy;
    @NonNull
    public final TextView accountNoValue;
    @NonNull
    public final TextView accountNoCopy;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final TextView bsbValue;
    @NonNull
    public final TextView bsbCopy;
    @NonNull
    public final ConstraintLayout bankInfoLayout;
    @NonNull
    public final ConstraintLayout noticeLayout;
    @NonNull
    public final ConstraintLayout orderInfoLayout;
    @NonNull
    public final ConstraintLayout proofInfoLayout;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final TextView describeValue;
    @NonNull
    public final TextView amountValue;
    @NonNull
    public final TextView orderAmountCopy;
    @NonNull
    public final TextView orderNumberValue;
    @NonNull
    public final TextView orderNoCopy;
    @NonNull
    public final BorderFillTextView submitButton;
    @NonNull
    public final TextView accountNameLabel;
    @NonNull
    public final TextView accountNoLabel;
    @NonNull
    public final TextView bankAccountLabel;
    @NonNull
    public final TextView bsbLabel;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView orderAmountLabel;
    @NonNull
    public final TextView orderDetailLabel;
    @NonNull
    public final TextView orderNoLabel;
    @NonNull
    public final TextView uploadProofLabel;
    @NonNull
    public final TextView upImages;
    /**
     * The payVM and proofAdapter of this activity supply the data shown. It may be null, in which
     * case the bound text views are set from null values.
     */
    @Bindable
    protected ManualBankTransferActivity mActivity;

    /**
     * Arguments arrive in field order. The subclass casts each one from a slot of the mapped
     * bindings array, so any reordering of a parameter here must be mirrored there.
     */
    protected ActivityManualBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountNameValue, TextView accountNameCopy, TextView accountNoValue, TextView accountNoCopy, ImageView addImage, TextView bsbValue, TextView bsbCopy, ConstraintLayout bankInfoLayout, ConstraintLayout noticeLayout, ConstraintLayout orderInfoLayout, ConstraintLayout proofInfoLayout, HeaderView headerView, LinearLayout submitLayout, TextView describeValue, TextView amountValue, TextView orderAmountCopy, TextView orderNumberValue, TextView orderNoCopy, BorderFillTextView submitButton, TextView accountNameLabel, TextView accountNoLabel, TextView bankAccountLabel, TextView bsbLabel, TextView noticeText, TextView orderAmountLabel, TextView orderDetailLabel, TextView orderNoLabel, TextView uploadProofLabel, TextView upImages) {
        // The local field count tells the base class how many observable slots to allocate; the
        // subclass passes 1, for the bankDeposit LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameValue = accountNameValue;
        this.accountNameCopy = accountNameCopy;
        this.accountNoValue = accountNoValue;
        this.accountNoCopy = accountNoCopy;
        this.addImage = addImage;
        this.bsbValue = bsbValue;
        this.bsbCopy = bsbCopy;
        this.bankInfoLayout = bankInfoLayout;
        this.noticeLayout = noticeLayout;
        this.orderInfoLayout = orderInfoLayout;
        this.proofInfoLayout = proofInfoLayout;
        this.headerView = headerView;
        this.submitLayout = submitLayout;
        this.describeValue = describeValue;
        this.amountValue = amountValue;
        this.orderAmountCopy = orderAmountCopy;
        this.orderNumberValue = orderNumberValue;
        this.orderNoCopy = orderNoCopy;
        this.submitButton = submitButton;
        this.accountNameLabel = accountNameLabel;
        this.accountNoLabel = accountNoLabel;
        this.bankAccountLabel = bankAccountLabel;
        this.bsbLabel = bsbLabel;
        this.noticeText = noticeText;
        this.orderAmountLabel = orderAmountLabel;
        this.orderDetailLabel = orderDetailLabel;
        this.orderNoLabel = orderNoLabel;
        this.uploadProofLabel = uploadProofLabel;
        this.upImages = upImages;
    }

    public abstract void setActivity(@Nullable ManualBankTransferActivity activity);

    @NonNull
    public static ActivityManualBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityManualBankTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates without a parent and without attaching, and obtains the binding instance for
        // this layout resource through inflateInternal.
        return ViewDataBinding.<ActivityManualBankTransferBinding>inflateInternal(inflater, R.layout.activity_manual_bank_transfer, null, false, component);
    }
}
