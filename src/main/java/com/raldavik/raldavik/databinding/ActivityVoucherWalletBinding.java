/*
 * Declares the header, indicator and view pager of activity_voucher_wallet as final fields and
 * keeps the activity variable. setActivity is abstract, and getActivity reads back the protected
 * field. Both inflate overloads end in inflateInternal with the voucher wallet layout id, no
 * parent and no attachment.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_voucher_wallet plus the activity variable.
 */
public abstract class ActivityVoucherWalletBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass's setActivity stores a value; getActivity returns it as it is.
   */
  @Bindable
  protected VoucherWalletActivity mActivity;

  /**
   * Only three views are passed; the root stays in the base class through _root.
   */
  protected ActivityVoucherWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , MagicIndicator indicator
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable VoucherWalletActivity activity);

  @Nullable
  public VoucherWalletActivity getActivity() {
    // No copy or check is made, so null comes back if setActivity was never called or was called
    // with null.
    return mActivity;
  }

  @NonNull
  public static ActivityVoucherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because the parent is null and attachToParent is false.
    return ViewDataBinding.<ActivityVoucherWalletBinding>inflateInternal(inflater, R.layout.activity_voucher_wallet, null, false, component);
  }
}
