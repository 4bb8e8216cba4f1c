/*
 * Declares the view fields and the activity variable for the redeem layout, and leaves the binding
 * logic and setActivity to a subclass. The inflate methods build R.layout.activity_redeem with the
 * default binding component, with no parent and without attaching it, and the one-argument form
 * simply forwards to the two-argument form.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.RedeemActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRedeemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final HeaderView header;
    @NonNull
    public final BorderFillTextView borderFillTextView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SkinCompatRecyclerView recyclerView;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final EmptyView emptyView;
    @Bindable
    protected RedeemActivity mActivity;
    /**
     * The parameter order differs from the field order: emptyView comes third, right after
     * frameLayout. A subclass must therefore pass the views in this parameter order, and each
     * argument is stored unchanged in the field of the same name.
     */
    protected ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, FrameLayout frameLayout, EmptyView emptyView, HeaderView header
        , BorderFillTextView borderFillTextView, SmartRefreshLayout refreshLayout, SkinCompatRecyclerView recyclerView
        , View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.emptyView = emptyView;
        this.header = header;
        this.borderFillTextView = borderFillTextView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }
    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attaching means the returned root is not placed
        // in any hierarchy here.
        return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, null, false, component);
    }
    public abstract void setActivity(@Nullable RedeemActivity activity);
}
