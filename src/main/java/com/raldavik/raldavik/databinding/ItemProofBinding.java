/*
 * Gives the proof row's three views typed, final references that are assigned once from the
 * subclass constructor. There is no bindable value, setter or getter, so the binding only locates
 * views. inflate creates one from item_proof with the default component and no parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_proof: the proof photo, its delete button and the upload spinner. This layout
 * declares no variables; ProofAdapter loads the photo and sets the clicks.
 */
public abstract class ItemProofBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivProof;

  /**
   * Order is ivDelete, ivLoading, ivProof. The subclass must match it because the two ImageViews
   * would accept each other's slot.
   */
  protected ItemProofBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivDelete
      , ProgressBar ivLoading
      , ImageView ivProof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.ivProof = ivProof;
  }

  @NonNull
  public static ItemProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not attached to anything.
    return ViewDataBinding.<ItemProofBinding>inflateInternal(inflater, R.layout.item_proof, null, false, component);
  }
}
