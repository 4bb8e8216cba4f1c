/*
 * Declares the typed view holder for the email registration layout. It has nineteen final view
 * fields and a bindable RegisterEmailActivity reference that subclasses assign through
 * setActivity. An implementation subclass passes the looked-up views to the protected constructor,
 * which stores them one by one. Callers obtain an instance through the static inflate methods,
 * which inflate the layout resource and cast the result to this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity;
import com.raldavik.townew.R;

public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
    @Bindable
    protected RegisterEmailActivity mActivity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailLayout;

    @NonNull
    public final android.widget.EditText etInputCode;

    @NonNull
    public final android.widget.EditText etInputEmail;

    @NonNull
    public final android.widget.EditText etInputPhone;

    @NonNull
    public final com.raldavik.raldavik.widget.HeaderView header;

    @NonNull
    public final android.widget.TextView iconEmail;

    @NonNull
    public final android.widget.TextView iconLock;

    @NonNull
    public final android.widget.TextView iconPassword;

    @NonNull
    public final android.widget.LinearLayout llInput;

    @NonNull
    public final android.widget.TextView loginNow;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView logo;

    @NonNull
    public final com.raldavik.raldavik.widget.PasswordView password;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passwordLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvCountryCode;

    /**
     * Filled from the constructor argument tvGetCode, and signUpText likewise from tvSignUp, so
     * these field names differ from their parameter names.
     */
    @NonNull
    public final android.widget.TextView getCodeText;

    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView signUpText;

    /**
     * Arguments must arrive in exactly this order, because the subclass supplies them
     * positionally. _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout codeLayout
        , androidx.constraintlayout.widget.ConstraintLayout emailLayout
        , android.widget.EditText etInputCode
        , android.widget.EditText etInputEmail
        , android.widget.EditText etInputPhone
        , com.raldavik.raldavik.widget.HeaderView header
        , android.widget.TextView iconEmail
        , android.widget.TextView iconLock
        , android.widget.TextView iconPassword
        , android.widget.LinearLayout llInput
        , android.widget.TextView loginNow
        , com.makeramen.roundedimageview.RoundedImageView logo
        , com.raldavik.raldavik.widget.PasswordView password
        , androidx.constraintlayout.widget.ConstraintLayout passwordLayout
        , androidx.constraintlayout.widget.ConstraintLayout phoneLayout
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvCountryCode
        , android.widget.TextView tvGetCode
        , com.raldavik.raldavik.widget.BorderFillTextView tvSignUp
    ) {
        // The base constructor must run first. The assignments after it only copy references, and
        // no view is looked up here.
        super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.etInputCode = etInputCode;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.header = header;
    this.iconEmail = iconEmail;
    this.iconLock = iconLock;
    this.iconPassword = iconPassword;
    this.llInput = llInput;
    this.loginNow = loginNow;
    this.logo = logo;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
    this.getCodeText = tvGetCode;
    this.signUpText = tvSignUp;
    }

    /**
     * Each implementation decides whether assigning the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable RegisterEmailActivity activity);


    @NonNull
    public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil and delegates to the
        // deprecated overload.
        return inflateBindingWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterEmailBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attach set to false, so the returned root is not added
        // to any view group and the caller must attach it. The cast depends on this layout
        // resource producing this binding type.
        return (ActivityRegisterEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_email, null, false, bindingComponent);
    }
}
