/*
 * Declares the typed view handles and the bindable CategoryFrag for the frag_category layout, and
 * provides the inflate entry points. A concrete subclass supplies setFragment and the binding
 * logic, and receives the views through the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragCategoryBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final com.raldavik.raldavik.widget.SearchBarView searchBar;
    @NonNull
    public final View shimmer;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected com.raldavik.raldavik.ui.fragment.category.CategoryFrag mFragment;
    /**
     * Views are passed by position, so a subclass must keep this order; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator, com.raldavik.raldavik.widget.SearchBarView searchBar, View shimmer
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.searchBar = searchBar;
        this.shimmer = shimmer;
        this.viewpager = viewpager;
    }
    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.category.CategoryFrag Fragment);
    @NonNull
    public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned
        // binding's root where it needs it.
        return ViewDataBinding.<FragCategoryBinding>inflateInternal(inflater, R.layout.frag_category, null, false, component);
    }
}
