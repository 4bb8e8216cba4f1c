/*
 * Holds typed handles to the credit card list screen's views and to the CreditCardListActivity
 * bound as the layout variable. A subclass supplies the views and implements setActivity, which is
 * how the activity's adapter reaches the recycler view. getActivity just returns the last value
 * set. The inflate methods create the view tree and the binding together.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Views of activity_credit_card_list plus the activity variable.
 */
public abstract class ActivityCreditCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewCardText;

  @NonNull
  public final BorderFillTextView confirmButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This stays null until setActivity runs. The subclass writes it, then reads it back when it
   * binds the views.
   */
  @Bindable
  protected CreditCardListActivity mActivity;

  protected ActivityCreditCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addNewCardText
      , BorderFillTextView confirmButton
      , HeaderView header
      , SwipeRecyclerView recyclerView
      , SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCardText = addNewCardText;
    this.confirmButton = confirmButton;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value here and schedules the rebind that applies the activity's
   * adapter.
   */
  public abstract void setActivity(@Nullable CreditCardListActivity activity);

  @Nullable
  public CreditCardListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must install binding.getRoot() itself,
    // for example as the activity's content view.
    return ViewDataBinding.<ActivityCreditCardListBinding>inflateInternal(inflater, R.layout.activity_credit_card_list, null, false, component);
  }
}
