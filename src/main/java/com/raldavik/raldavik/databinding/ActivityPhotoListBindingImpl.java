/*
 * Binds the photo-list layout's RecyclerView to the adapter held by a PhotoListActivity.
 * setPhotoList stores the activity, marks bit 0 dirty and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock, reads the activity's adapter and hands it to
 * RecyclerViewBindingAdapters.bindRvAdapter. The header gets slot 2 from the id table, while the
 * root and the list have no entry there and fill slots 0 and 1.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class ActivityPhotoListBindingImpl extends ActivityPhotoListBinding{

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public ActivityPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout, the RecyclerView and the header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (8 == variableId) {
      setPhotoList((com.raldavik.raldavik.ui.activity.home.PhotoListActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPhotoList(@Nullable com.raldavik.raldavik.ui.activity.home.PhotoListActivity PhotoList) {
    this.photoListActivity = PhotoList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under the same id 8 that setVariable accepts for this variable.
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
      // Copying and then zeroing inside the lock means a setPhotoList that arrives during binding
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.activity.home.PhotoListActivity photoListActivity = this.photoListActivity;
    com.raldavik.raldavik.ui.adapter.home.PhotoAdapter photoListActivityAdapter = null;

    // Mask 0x3 matches either the variable bit or the full-rebind bit. After the constructor the
    // word is 0x2, and a later setPhotoList makes it 0x3; both pass this test.
    if ((dirtyFlags & 0x3L) != 0) {
        if (photoListActivity != null) {
          // read PhotoList.adapter
          photoListActivityAdapter = photoListActivity.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When the activity is null, the adapter passed here is null too.
      RecyclerViewBindingAdapters.bindRvAdapter(this.mboundView1, photoListActivityAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photoList
      flag 1 (0x2L): null
  flag mapping end*/
}
