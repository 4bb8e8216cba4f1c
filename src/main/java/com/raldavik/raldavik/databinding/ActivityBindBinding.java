/*
 * Abstract binding for the activity_bind layout, which has phone, email and code input rows with
 * icons and a country-code text, plus a get-code text, a tips text, a submit button and a header.
 * It declares no bindable variables. It only holds view references and inflates the layout through
 * the default component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView emailIcon;

  @NonNull
  public final TextView lockIcon;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final BorderFillTextView submitButton;

  /**
   * Several parameter names differ from the fields they fill: codeInput becomes etInputCode,
   * emailInput becomes etInputEmail, phoneInput becomes etInputPhone and countryCodeText becomes
   * tvCountryCode. The subclass must pass views in this exact order, because several parameters
   * share a type and a swap would still compile.
   */
  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codeLayout, ConstraintLayout emailLayout, EditText codeInput,
      EditText emailInput, EditText phoneInput, HeaderView header, TextView emailIcon,
      TextView lockIcon, ConstraintLayout phoneLayout, TextView tipsText,
      TextView countryCodeText, TextView getCodeText, BorderFillTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.etInputCode = codeInput;
    this.etInputEmail = emailInput;
    this.etInputPhone = phoneInput;
    this.header = header;
    this.emailIcon = emailIcon;
    this.lockIcon = lockIcon;
    this.phoneLayout = phoneLayout;
    this.tipsText = tipsText;
    this.tvCountryCode = countryCodeText;
    this.getCodeText = getCodeText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the library's default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached. The caller is responsible for
    // placing it.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }
}
