/*
 * Holds typed references to the views of the activity_member_centre layout, among them a banner
 * pager, a rich text web view and a header. It also holds a bindable MemberCentreActivity variable
 * for a subclass that implements setActivity. The static inflate methods create the layout without
 * a parent and unattached, and the protected constructor stores each located view once in a final
 * field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.townew.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final RichTextWebView richTextView;
    /**
     * divider is typed as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected MemberCentreActivity mActivity;

    protected ActivityMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerPager, LinearLayout memberLayout, HeaderView headerView, RichTextWebView richTextView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.memberLayout = memberLayout;
        this.headerView = headerView;
        this.richTextView = richTextView;
        this.divider = divider;
    }

    public abstract void setActivity(@Nullable MemberCentreActivity activity);

    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component; the two-argument form is deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, component);
    }
}
