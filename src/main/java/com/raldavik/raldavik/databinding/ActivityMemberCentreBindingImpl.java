/*
 * Maps the member-centre layout's five id-tagged children into ActivityMemberCentreBinding and
 * keeps the MemberCentreActivity handed to setActivity. setActivity sets bit 0x1, notifies
 * listeners and schedules a pass. executeBindings writes no view and only resets mDirtyFlags, so
 * the stored activity changes no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * The activity is stored for the layout; every view is filled by MemberCentreActivity itself.
 */
public class ActivityMemberCentreBindingImpl extends ActivityMemberCentreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must match the bindings indexes cast in the private constructor; the root takes
    // slot 0.
    sViewsWithIds.put(R.id.banner_pager, 1);
    sViewsWithIds.put(R.id.member_layout, 2);
    sViewsWithIds.put(R.id.header_view, 3);
    sViewsWithIds.put(R.id.rich_text_view, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberCentreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMemberCentreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[3]
        , (com.raldavik.raldavik.widget.RichTextWebView) bindings[4]
        , (android.view.View) bindings[5]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2, the full-refresh bit, and schedules a pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
    // Only id 8 is accepted. The unchecked cast throws ClassCastException for a value of another
    // type.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity value) {
    this.mActivity = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about id 8 even though no view here changes.
    notifyPropertyChanged(8);
    super.requestRebind();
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

  /**
   * Starts as all ones, so hasPendingBindings is true at once; the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
