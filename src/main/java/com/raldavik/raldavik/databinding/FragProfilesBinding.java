/*
 * Declares the binding for the profile screen. It holds typed references to the screen's views as
 * public final fields, two @Bindable variables, and static helpers that inflate
 * R.layout.frag_profiles into an instance. The constructor takes every view from a concrete
 * subclass and stores each one once. setFragment is left to that subclass, which decides how a new
 * ProfilesFrag reaches the views. Callers inflate, add the returned root to their own hierarchy,
 * then set the fragment.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from inflate, which returns the concrete binding built for this
 * layout.
 */
public abstract class FragProfilesBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout shopLayout;
    @NonNull
    public final ConstraintLayout ordersLayout;
    @NonNull
    public final ConstraintLayout walletLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ConstraintLayout giftLayout;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final RoundedImageView userAvatar;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView pendingCountText;
    @NonNull
    public final TextView paidCountText;
    @NonNull
    public final TextView shippedCountText;
    @NonNull
    public final TextView completedCountText;
    @NonNull
    public final TextView refundCountText;
    @NonNull
    public final BadgeView unreadBadge;
    @NonNull
    public final TextView unreadText;
    @NonNull
    public final BadgeView messageBadge;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final View dividerView;
    @Bindable
    protected ProfilesFrag fragment;
    @Bindable
    protected View placeholderView;

    /**
     * _localFieldCount is handed to ViewDataBinding, where it sets how many observable fields a
     * subclass can register. The views must arrive in this exact order, because many share a type
     * and a swapped pair would still compile.
     */
    protected FragProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ConstraintLayout topLayout, ConstraintLayout shopLayout,
        ConstraintLayout ordersLayout, ConstraintLayout walletLayout, TextView balanceText,
        ImageView avatarImage, ImageView settingsIcon, ImageView messageIcon, ImageView badgeIcon,
        TextView followCountText, RecyclerView productList, ConstraintLayout bannerLayout,
        RecyclerView recommendList, ConstraintLayout couponLayout, TextView couponText,
        ConstraintLayout giftLayout, TextView giftText, TextView pointsText, ImageView vipIcon,
        TextView vipText, RoundedImageView userAvatar, ImageView cameraIcon,
        SmartRefreshLayout refreshLayout, TextView orderCountText, TextView pendingCountText,
        TextView paidCountText, TextView shippedCountText, TextView completedCountText,
        TextView refundCountText, BadgeView unreadBadge, TextView unreadText,
        BadgeView messageBadge, LinearLayout toolbarLayout, View dividerView) {
        // The base class is initialised before any view field is stored, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.shopLayout = shopLayout;
        this.ordersLayout = ordersLayout;
        this.walletLayout = walletLayout;
        this.balanceText = balanceText;
        this.avatarImage = avatarImage;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.badgeIcon = badgeIcon;
        this.followCountText = followCountText;
        this.productList = productList;
        this.bannerLayout = bannerLayout;
        this.recommendList = recommendList;
        this.couponLayout = couponLayout;
        this.couponText = couponText;
        this.giftLayout = giftLayout;
        this.giftText = giftText;
        this.pointsText = pointsText;
        this.vipIcon = vipIcon;
        this.vipText = vipText;
        this.userAvatar = userAvatar;
        this.cameraIcon = cameraIcon;
        this.refreshLayout = refreshLayout;
        this.orderCountText = orderCountText;
        this.pendingCountText = pendingCountText;
        this.paidCountText = paidCountText;
        this.shippedCountText = shippedCountText;
        this.completedCountText = completedCountText;
        this.refundCountText = refundCountText;
        this.unreadBadge = unreadBadge;
        this.unreadText = unreadText;
        this.messageBadge = messageBadge;
        this.toolbarLayout = toolbarLayout;
        this.dividerView = dividerView;
    }

    /**
     * The subclass stores the fragment, may be called with null, and decides which views to
     * refresh.
     */
    public abstract void setFragment(@Nullable ProfilesFrag fragment);

    @NonNull
    public static FragProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passing a null parent and attachToRoot false returns the root unattached, so the caller
        // must add getRoot() to a view hierarchy. The cast relies on the binding created for
        // R.layout.frag_profiles being a FragProfilesBinding.
        return (FragProfilesBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_profiles,
            null, false, _bindingComponent);
    }
}
