/*
 * Abstract binding for the menu video data layout. It exposes the back-to-top image, the refresh
 * layout and the recycler view as final fields, each set once by the constructor, plus the
 * bindable fragment that the subclass turns into view state. Both static inflate methods end in
 * inflateInternal on frag_menu_video_data, and the one-argument form supplies the default binding
 * component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMenuVideoDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Held here so the subclass's executeBindings can read it. The subclass's setFragment updates
     * it and schedules a rebind.
     */
    @Bindable
    protected MenuVideoDataFrag mFragment;
    protected FragMenuVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView goTop, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goTop = goTop;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable MenuVideoDataFrag fragment);

    @NonNull
    public static FragMenuVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMenuVideoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached view tree, which the
        // caller must add to a container itself.
        return ViewDataBinding.<FragMenuVideoDataBinding>inflateInternal(inflater,
                R.layout.frag_menu_video_data, null, false, component);
    }
}
