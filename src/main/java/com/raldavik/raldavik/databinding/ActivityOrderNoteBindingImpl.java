/*
 * Binds the order note layout to its OrderNoteActivity; the only expression hands the activity's
 * OrderShortcutAdapter to the shortcut list. setActivity and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and, if
 * either bit is set, rebinds the adapter. Only the root and the shortcut list come from layout
 * tags, in slots 0 and 1; the other five views are looked up by id into slots 2 to 6.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class ActivityOrderNoteBindingImpl extends ActivityOrderNoteBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.header, 2);
    viewIdMap.put(R.id.ed_note, 3);
    viewIdMap.put(R.id.edit, 4);
    viewIdMap.put(com.raldavik.townew.R.id.bottom, 5);
    viewIdMap.put(R.id.tv, 6);
  }
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityOrderNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, one more than the highest id-mapped slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }
  private ActivityOrderNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that matched slots 0 and 1 during mapBindings.
    this.rootLayout.setTag(null);
    this.shortcutList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; mask 0x3 in executeBindings includes it.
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
      // 8 matches the id setActivity passes to notifyPropertyChanged; any other id is rejected
      // with false.
      if (8 == variableId) {
        setActivity((com.raldavik.raldavik.ui.activity.order.OrderNoteActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.OrderNoteActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.adapter.order.OrderShortcutAdapter activityGetShortcutAdapter = null;
    com.raldavik.raldavik.ui.activity.order.OrderNoteActivity activity = this.activity;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null activity the adapter stays null, and null is passed to bindRvAdapter.
        if (activity != null) {
          // read activity.getShortcutAdapter()
          activityGetShortcutAdapter = activity.getShortcutAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerViewBindingAdapters.bindRvAdapter(this.shortcutList, activityGetShortcutAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
