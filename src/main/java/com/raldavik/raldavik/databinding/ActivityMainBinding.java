/*
 * Holds typed references to the views of the activity_main layout and a bindable activity
 * variable, and leaves the binding work to a subclass that implements setActivity. The static
 * inflate methods create the layout without a parent. The protected constructor receives the views
 * that were already located and stores each one once in a final field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.MainActivity;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.raldavik.raldavik.widget.SlidingSwitchViewPager;
import com.raldavik.townew.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final SkinCompatRecyclerView menuRecycler;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SlidingSwitchViewPager viewPager;
    /**
     * Marked Bindable so a change to this variable can be announced through notifyPropertyChanged;
     * the subclass reads it when it rebinds.
     */
    @Bindable
    protected MainActivity mActivity;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SkinCompatRecyclerView menuRecycler, ConstraintLayout contentLayout, SlidingSwitchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRecycler = menuRecycler;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable MainActivity activity);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component; the two-argument form is deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null parent with attach set to false means the returned root is not added to any view
        // group, so the caller must place it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
