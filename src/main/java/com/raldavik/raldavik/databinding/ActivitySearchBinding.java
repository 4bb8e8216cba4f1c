/*
 * Declares the typed view holder for the search screen. It has eleven final view fields, including
 * the input box, the history and suggestion lists, the result pager and its indicator, plus
 * bindable references to a SearchActivity and a SearchTab. Subclasses pass the views into the
 * protected constructor and implement setActivity. The static inflate methods inflate the search
 * layout and cast the result to this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.raldavik.data.bean.response.SearchTab;
import com.raldavik.raldavik.ui.activity.home.SearchActivity;
import com.raldavik.raldavik.widget.ClearEditText;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @Bindable
    protected SearchActivity mActivity;
    @Bindable
    protected SearchTab mSearchTab;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView tvClearHistory;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ClearEditText input;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvSuggestion;

    @NonNull
    public final TextView tvSuggestionTitle;

    @NonNull
    public final ViewPager viewpagerSearchResult;

    /**
     * Arguments are matched to fields by position, and their names differ from the field names.
     * For example, ivBack fills backButton, tabLayout fills indicator, searchEt fills input and
     * viewPager fills viewpagerSearchResult.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvCancel
        , TextView tvSearch
        , MagicIndicator tabLayout
        , NestedScrollView tabLayoutScroll
        , ClearEditText searchEt
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , RecyclerView recyclerView
        , RecyclerView recyclerViewKeyword
        , TextView tvData
        , ViewPager viewPager
    ) {
        // The base constructor runs first. The assignments after it only copy the references
        // passed in.
        super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.tvClearHistory = tvCancel;
    this.tvHistoryTitle = tvSearch;
    this.indicator = tabLayout;
    this.scrollView = tabLayoutScroll;
    this.input = searchEt;
    this.resultLayout = cl;
    this.rvHistory = recyclerView;
    this.rvSuggestion = recyclerViewKeyword;
    this.tvSuggestionTitle = tvData;
    this.viewpagerSearchResult = viewPager;
    }

    public abstract void setActivity(@Nullable SearchActivity activity);


    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil and delegates to the
        // two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must attach the returned
        // root view itself. The cast depends on this layout producing this binding type.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
}
