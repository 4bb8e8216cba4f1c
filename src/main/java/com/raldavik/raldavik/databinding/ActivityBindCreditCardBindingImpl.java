/*
 * Concrete binding for the credit card layout. Its static table gives seventeen view ids slots 1
 * to 17 in the array that mapBindings fills from the inflated tree, and slot 0 holds the root
 * ScrollView. The constructor casts each slot to its widget type, hands it to the parent, tags the
 * root and marks the binding dirty. No expressions are bound, so executeBindings only clears
 * mDirtyFlags, which invalidateAll and hasPendingBindings also use under the instance lock.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ActivityBindCreditCardBindingImpl extends ActivityBindCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The key is the view id and the value is the slot in the bindings array; slots must stay
    // unique and below the 18 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_card_number, 2);
    sViewsWithIds.put(R.id.tv_scan_card, 3);
    sViewsWithIds.put(R.id.ed_card_number, 4);
    sViewsWithIds.put(R.id.tv_cardholder_name, 5);
    sViewsWithIds.put(R.id.ed_cardholder_name, 6);
    sViewsWithIds.put(R.id.cardholder_name_notice, 7);
    sViewsWithIds.put(R.id.tv_month, 8);
    sViewsWithIds.put(R.id.month, 9);
    sViewsWithIds.put(R.id.tv_year, 10);
    sViewsWithIds.put(R.id.year, 11);
    sViewsWithIds.put(R.id.tv_cvv, 12);
    sViewsWithIds.put(R.id.ed_cvv, 13);
    sViewsWithIds.put(R.id.iv_cvv, 14);
    sViewsWithIds.put(R.id.save_checkbox, 15);
    sViewsWithIds.put(R.id.ic_tips, 16);
    sViewsWithIds.put(R.id.tv_confirm_payment, 17);
  }

  @NonNull
  private final ScrollView mboundView0;

  public ActivityBindCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 18 is the root plus the 17 slots in sViewsWithIds; if an id is absent from the layout,
    // its slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBindCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A zero local field count matches onFieldChange, which tracks no observables; a view whose
    // class differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (com.raldavik.raldavik.widget.CardEditText) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[13]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
    );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root, so a lookup
    // from the root view finds this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so this overwrites the all-ones starting flag with 0x2
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 8 yields false and leaves the activity untouched.
    boolean variableSet = true;
    // 8 is the generated id of the activity variable
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity Activity) {
    this.activity = Activity;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
