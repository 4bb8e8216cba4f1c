/*
 * Exposes the views of activity_scanner (cancel text, header bar, camera preview, root layout and
 * viewfinder) as final fields set once by the constructor. No bindable variable is declared, so
 * this type offers no setter or getter. Both inflate overloads build the tree through
 * inflateInternal with no parent; the one-argument form adds the default component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.raldavik.townew.R;

/**
 * Views of activity_scanner. ScannerActivity lets zxing-lite inflate the layout, which finds
 * previewView and viewfinderView by id. This layout declares no variables.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The subclass passes the views already found and cast. Each is assigned once, so all five
   * fields are final and set before the constructor returns.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancel
      , RelativeLayout header
      , PreviewView previewView
      , ConstraintLayout rootLayout
      , ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.header = header;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Delegates with DataBindingUtil's default component so callers need not supply one.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_scanner detached from any parent. The caller adds the root to its
    // window.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }
}
