/*
 * Holds the points screen's views and its MyPointsActivity variable, and inflates
 * R.layout.activity_my_points into this binding type. A subclass supplies the views through the
 * protected constructor and implements setActivity. The static inflate overloads route through the
 * library's inflateInternal with no parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPointsBinding extends ViewDataBinding {

    @NonNull
    public final TextView arrow;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Filled by the subclass's setActivity. The subclass reads the view model and the point record
     * adapter from it.
     */
    @Bindable
    protected MyPointsActivity mActivity;

    @NonNull
    public final TextView totalIntegralText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView rulesText;

    @NonNull
    public final View shimmer;

    @NonNull
    public final ConstraintLayout totalLayout;

    @NonNull
    public final TextView viewMoreText;

    /**
     * Views are assigned by position, and the parameter order differs from the field order, for
     * example totalIntegralText comes before recordList. A caller must match this order exactly.
     */
    protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView arrow, HeaderView headerView, TextView labelText,
                                      TextView totalIntegralText, RecyclerView recordList,
                                      SmartRefreshLayout refreshLayout, TextView rulesText,
                                      View shimmer, ConstraintLayout totalLayout, TextView viewMoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.headerView = headerView;
        this.labelText = labelText;
        this.totalIntegralText = totalIntegralText;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.rulesText = rulesText;
        this.shimmer = shimmer;
        this.totalLayout = totalLayout;
        this.viewMoreText = viewMoreText;
    }

    public abstract void setActivity(@Nullable MyPointsActivity Activity);

    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull
                                                          LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull
                                                          LayoutInflater inflater, @Nullable
                                                          Object component) {
        // A null parent and attachToParent false leave the returned root detached, so the caller
        // must attach it.
        return (ActivityMyPointsBinding) inflateInternal(inflater, R.layout.activity_my_points,
                null, false, component);
    }
}
