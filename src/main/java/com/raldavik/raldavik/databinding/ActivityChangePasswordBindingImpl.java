/*
 * Concrete binding for the change password layout. Twelve view ids map to slots 1 to 12,
 * mapBindings fills a thirteen-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts each slot into the parent's fields before tagging the root and marking the
 * binding dirty. No expressions are bound, so mDirtyFlags, guarded by the instance lock, is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor relies on these slot numbers; for example, et_new_password at slot 9 becomes
    // etNewPassword and tv_submit at slot 12 becomes submitButton.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.current_password_layout, 2);
    sViewsWithIds.put(R.id.tv_current_password, 3);
    sViewsWithIds.put(R.id.et_current_password, 4);
    sViewsWithIds.put(R.id.iv_current_password, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.new_password_layout, 7);
    sViewsWithIds.put(R.id.tv_new_password, 8);
    sViewsWithIds.put(R.id.et_new_password, 9);
    sViewsWithIds.put(R.id.iv_new_password, 10);
    sViewsWithIds.put(R.id.new_line, 11);
    sViewsWithIds.put(R.id.tv_submit, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus the twelve mapped ids; if an id is absent from the layout, its
    // slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[12]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so the all-ones starting flag becomes 0x1 and a rebind is
    // scheduled.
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
    boolean variableSet = true;
    // Accepts every id and stores nothing, since this binding declares no variables.
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
