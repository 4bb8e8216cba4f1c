/*
 * Declares the typed view handles and the bindable CategoryDataFrag for the frag_category_data
 * layout, and provides the inflate entry points. A subclass fills the twelve view fields through
 * the protected constructor and implements setFragment and the binding logic.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.CartView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCategoryDataBinding extends ViewDataBinding {
    @NonNull
    public final CartView cartButton;
    @NonNull
    public final ImageView clearFilter;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final ImageView goTopView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This NestedScrollView is an ordinary view inside the layout, separate from the binding's
     * root view returned by getRoot().
     */
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final RecyclerView secondaryCategory;
    @NonNull
    public final TextView sort;
    @NonNull
    public final RelativeLayout sortLayout;
    @NonNull
    public final TextView sortText;
    @Bindable
    protected com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag mFragment;
    /**
     * The twelve views are matched by position, so a subclass must pass them in exactly this
     * order. goTop is stored in goTopView and tvSort in sortText.
     */
    protected FragCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CartView cartButton, ImageView clearFilter, LinearLayout filterLayout
        , TextView filterText, ImageView goTop, SmartRefreshLayout refreshLayout
        , NestedScrollView root, RecyclerView productList, RecyclerView secondaryCategory
        , TextView sort, RelativeLayout sortLayout, TextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.clearFilter = clearFilter;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.goTopView = goTop;
        this.refreshLayout = refreshLayout;
        this.root = root;
        this.productList = productList;
        this.secondaryCategory = secondaryCategory;
        this.sort = sort;
        this.sortLayout = sortLayout;
        this.sortText = tvSort;
    }
    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag Fragment);
    @NonNull
    public static FragCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates frag_category_data with no parent and without attaching it to one.
        return ViewDataBinding.<FragCategoryDataBinding>inflateInternal(inflater, R.layout.frag_category_data, null, false, component);
    }
}
