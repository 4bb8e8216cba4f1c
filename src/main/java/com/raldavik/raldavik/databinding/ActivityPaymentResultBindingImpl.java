/*
 * Concrete binding for the payment-result layout. Its static table gives nine view ids slots 1 to
 * 9, and the constructor passes those views to the parent in the parent's parameter order while
 * keeping the root LinearLayout from slot 0. setVariable routes variable id 8 to setPaymentResult.
 * The dirty-flag word, guarded by the instance lock, tracks whether a rebind is pending;
 * executeBindings only clears it, so no view is written from the stored activity.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding{

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.done, 2);
    sViewsWithIds.put(R.id.tv_logo, 3);
    sViewsWithIds.put(R.id.tv_success_tips, 4);
    sViewsWithIds.put(R.id.tv_failed, 5);
    sViewsWithIds.put(R.id.tv_failed_tips, 6);
    sViewsWithIds.put(R.id.tv_change_method, 7);
    sViewsWithIds.put(R.id.tv_view_order, 8);
    sViewsWithIds.put(R.id.tv_go_home, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the nine id slots plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in numeric order. For example, slot 7 (tv_change_method) goes third as
    // changeMethodText, and slot 9 (tv_go_home) goes sixth as goHomeText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-rebind flag. Setting it replaces the all-ones starting value, so
        // hasPendingBindings stays true until executeBindings resets the word to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id gets false, which tells the caller that the variable does not belong to this
    // layout.
    if (8 == variableId) {
      setPaymentResult((com.raldavik.raldavik.ui.activity.order.PaymentResultActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPaymentResult(@Nullable com.raldavik.raldavik.ui.activity.order.PaymentResultActivity PaymentResult) {
    this.paymentResult = PaymentResult;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentResult
      flag 1 (0x2L): null
  flag mapping end*/
}
