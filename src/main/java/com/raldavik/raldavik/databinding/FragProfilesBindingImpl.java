/*
 * Binds the profile screen's layout to a ProfilesFrag. It maps the inflated views into a 36-slot
 * array, passes them to the FragProfilesBinding superclass, and fills them from the fragment's
 * adapters and from four LiveData sources on the fragment's member and profile view models. Each
 * source owns one bit of mDirtyFlags: 0x1 for points, 0x2 for user info, 0x4 for order counts and
 * 0x8 for the update-failed state. setFragment owns 0x10 and invalidateAll sets 0x40.
 * onFieldChange and the setters only set bits and request a rebind; executeBindings takes and
 * clears the bits under the lock and reapplies only the view groups whose mask overlaps them.
 * LiveData observers are attached inside executeBindings, so a source is watched only after a bind
 * pass has read it.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class FragProfilesBindingImpl extends FragProfilesBinding  {

    /**
     * No included layouts are bound through this class, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that have only an id to their slot in the bindings array,
     * giving slots 12 to 35. Slot 0 is the root, and slots 1 to 11 are the tagged views that
     * mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.profiles_icon, 13);
        sViewsWithIds.put(R.id.profiles_setting, 14);
        sViewsWithIds.put(R.id.orders_layout, 15);
        sViewsWithIds.put(R.id.tv_my_order, 16);
        sViewsWithIds.put(R.id.tv_all_order, 17);
        sViewsWithIds.put(R.id.all_order_arrow, 18);
        sViewsWithIds.put(R.id.cl_profiles_unpaid, 19);
        sViewsWithIds.put(R.id.tv_profiles_unpaid, 20);
        sViewsWithIds.put(R.id.iv_profiles_unpaid, 21);
        sViewsWithIds.put(R.id.cl_profiles_unused, 22);
        sViewsWithIds.put(R.id.tv_profiles_unused, 23);
        sViewsWithIds.put(R.id.iv_profiles_unused, 24);
        sViewsWithIds.put(R.id.cl_profiles_completed, 25);
        sViewsWithIds.put(R.id.tv_profiles_completed, 26);
        sViewsWithIds.put(R.id.iv_profiles_completed, 27);
        sViewsWithIds.put(R.id.cl_profiles_cancelled, 28);
        sViewsWithIds.put(R.id.tv_profiles_cancelled, 29);
        sViewsWithIds.put(R.id.iv_profiles_cancelled, 30);
        sViewsWithIds.put(R.id.membership, 31);
        sViewsWithIds.put(R.id.ic, 32);
        sViewsWithIds.put(R.id.member, 33);
        sViewsWithIds.put(R.id.points_icon, 34);
        sViewsWithIds.put(R.id.points_name, 35);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll
     * narrows it to 0x40 at the end of the constructor. Bits from 0x80 upward are only ever set in
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The FrameLayout from bindings[0], kept here because the superclass constructor does not take
     * the root view as a field.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 36-slot array: the root, the eleven
     * tagged views, then the 24 id-only views listed in sViewsWithIds.
     */
    public FragProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots, 0 to 3, that onFieldChange and
     * updateLiveDataRegistration use. Each cast index must match the superclass parameter order; a
     * wrong index either throws ClassCastException or binds data to the wrong widget.
     */
    private FragProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding-marker tags on the root and on the eleven tagged views now that
        // mapBindings has located them.
        this.rootLayout.setTag(null);
        this.productList.setTag(null);
        this.recommendList.setTag(null);
        this.couponLayout.setTag(null);
        this.couponText.setTag(null);
        this.giftText.setTag(null);
        this.pointsText.setTag(null);
        this.refreshLayout.setTag(null);
        this.pendingCountText.setTag(null);
        this.unreadBadge.setTag(null);
        this.messageBadge.setTag(null);
        this.toolbarLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to read and apply every view group.
        invalidateAll();
    }

    /**
     * 0x40 appears in every mask that executeBindings tests (0x5f, 0x51, 0x50, 0x5e, 0x52, 0x54,
     * 0x58), so the next pass rereads everything. Assigning the value instead of ORing it is
     * harmless because any pending bit is covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or LiveData change marks a bit until executeBindings
     * snapshots and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter entry point: id 8 goes to setFragment and id 12 to setHeaderView. Any other
     * id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag) variable);
        }
        else if (12 == variableId) {
            setHeaderView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of every group mask, so replacing the fragment refreshes
     * adapters and all four LiveData sources at the next pass. It also notifies listeners of
     * property 8.
     */
    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the observer registered in slot localFieldId. Each handler marks its own bit, and
     * a true return makes the base class schedule a rebind; an unknown slot returns false and
     * triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPersonalPointsChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints>) object, fieldId);
            case 1 :
                return onUserInfoChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.UserCenterInfo>) object, fieldId);
            case 2 :
                return onOrderCountChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderCount>) object, fieldId);
            case 3 :
                return onVipStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData reports, counts here. It sets 0x1,
     * which the points group (mask 0x51) reacts to.
     */
    private boolean onPersonalPointsChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for the user-info group, mask 0x52.
     */
    private boolean onUserInfoChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.UserCenterInfo> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for the order-count group, mask 0x54.
     */
    private boolean onOrderCountChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderCount> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the update-failed group, mask 0x58.
     */
    private boolean onVipStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives while views are
     * being updated sets a fresh bit for the next pass instead of being lost. Reads then run only
     * for groups whose masks hit the snapshot, and every value defaults to null, false or 0 when
     * the fragment, view model or LiveData value is missing. View writes follow in a second block
     * that uses the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickname = null;
        int userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE = 0;
        com.raldavik.raldavik.ui.adapter.profiles.MemberBadgeAdapter fragmentMemberBadgeAdapter = null;
        com.raldavik.raldavik.data.bean.response.PersonalPoints personalPointsLiveDataGetValue = null;
        com.raldavik.raldavik.data.bean.response.OrderCount orderCountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PersonalPoints> personalPointsLiveData = null;
        boolean userInfoMemberPointsIsShowMyPoints = false;
        com.raldavik.raldavik.data.bean.response.MemberPoints userInfoMemberPoints = null;
        com.raldavik.raldavik.viewmodel.profiles.ProfilesVM fragmentProfilesVM = null;
        java.lang.String userInfoMaskPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vipStateLiveData = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.UserCenterInfo> userInfoLiveData = null;
        com.raldavik.raldavik.data.bean.response.UserCenterInfo userInfoLiveDataGetValue = null;
        int userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderCount> orderCountLiveData = null;
        java.lang.Boolean vipStateLiveDataGetValue = null;
        com.raldavik.raldavik.viewmodel.profiles.MemberVM fragmentMemberVM = null;
        com.raldavik.raldavik.ui.adapter.profiles.ProfileMenuAdapter fragmentMenuAdapter = null;
        java.lang.String personalPointsLiveDataGetValueTotalIntegral = null;
        // Reads the fragment once into a local so every group in this pass uses the same instance
        // even if setFragment runs concurrently.
        com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag fragment = this.fragment;
        boolean userInfoLiveDataGetValueIsNull = false;
        int orderCountUnpaidIsZero5Int8Int0 = 0;
        int orderCountUnpaid = 0;
        boolean orderCountUnpaidIsZero = false;
        int orderCountUnusedIsZero6Int8Int0 = 0;
        int orderCountUnused = 0;
        boolean orderCountUnusedIsZero = false;

        // Skips all reads when none of the four source bits, the fragment bit or the invalidate
        // bit is set.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Walks fragment, then memberVM, then personalPoints, then its value, then
            // totalIntegral, stopping at the first null. In that case pointsText receives null
            // text.
            if ((dirtyFlags & 0x51L) != 0) {

                if (fragment != null) {
                    // read fragment.memberVM
                    fragmentMemberVM = fragment.getMemberVM();
                }


                if (fragmentMemberVM != null) {
                    // read fragment.memberVM.personalPoints
                    personalPointsLiveData = fragmentMemberVM.getPersonalPoints();
                }

                // Watches personalPoints in slot 0 and replaces any LiveData previously held
                // there. It runs even with null, so a source dropped by a new view model stops
                // being observed.
                updateLiveDataRegistration(0, personalPointsLiveData);


                if (personalPointsLiveData != null) {
                    // read fragment.memberVM.personalPoints.getValue()
                    personalPointsLiveDataGetValue = personalPointsLiveData.getValue();
                }


                if (personalPointsLiveDataGetValue != null) {
                    // read fragment.memberVM.personalPoints.getValue().totalIntegral
                    personalPointsLiveDataGetValueTotalIntegral = personalPointsLiveDataGetValue.getTotalIntegral();
                }
            }
            // The adapters are plain getters with no observable slot, so they are reread only when
            // the fragment changes or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                if (fragment != null) {
                    // read fragment.memberBadgeAdapter
                    fragmentMemberBadgeAdapter = fragment.getMemberBadgeAdapter();
                }
                if (fragment != null) {
                    // read fragment.menuAdapter
                    fragmentMenuAdapter = fragment.getMenuAdapter();
                }
            }
            // Reads profilesVM once when any of its three LiveData groups, the fragment bit or the
            // invalidate bit is dirty.
            if ((dirtyFlags & 0x5eL) != 0) {

                if (fragment != null) {
                    // read fragment.profilesVM
                    fragmentProfilesVM = fragment.getProfilesVM();
                }

                if ((dirtyFlags & 0x52L) != 0) {

                    if (fragmentProfilesVM != null) {
                        // read fragment.profilesVM.userCenterInfo
                        userInfoLiveData = fragmentProfilesVM.getUserCenterInfoState();
                    }

                    // Slot 1 observes the user-info LiveData, so its changes arrive as
                    // onUserInfoChanged.
                    updateLiveDataRegistration(1, userInfoLiveData);


                    if (userInfoLiveData != null) {
                        // read fragment.profilesVM.userCenterInfo.getValue()
                        userInfoLiveDataGetValue = userInfoLiveData.getValue();
                    }


                    // read fragment.profilesVM.userCenterInfo.getValue() == null
                    userInfoLiveDataGetValueIsNull = (userInfoLiveDataGetValue) == (null);
                    if ((dirtyFlags & 0x52L) != 0) {
                        if(userInfoLiveDataGetValueIsNull) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // pendingCountText and toolbarLayout get opposite visibilities. With no user
                    // info loaded, pendingCountText is VISIBLE and toolbarLayout GONE; once a
                    // UserCenterInfo value arrives, they become GONE and VISIBLE.
                    if (userInfoLiveDataGetValueIsNull) {
                        userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE = android.view.View.GONE;
                    }


                    if (userInfoLiveDataGetValueIsNull) {
                        userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE1 = android.view.View.GONE;
                    } else {
                        userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
                    }


                    // With a null value, nickname, masked phone and memberPoints stay null.
                    // isShowMyPoints then stays false, which is what couponLayout receives.
                    if (userInfoLiveDataGetValue != null) {
                        // read fragment.profilesVM.userCenterInfo.getValue().nickname
                        userInfoNickname = userInfoLiveDataGetValue.getNickname();
                        // read fragment.profilesVM.userCenterInfo.getValue().maskPhone
                        userInfoMaskPhone = userInfoLiveDataGetValue.getMaskPhone();
                        // read fragment.profilesVM.userCenterInfo.getValue().memberPoints
                        userInfoMemberPoints = userInfoLiveDataGetValue.getMemberPoints();
                    }


                    if (userInfoMemberPoints != null) {
                        // read fragment.profilesVM.userCenterInfo.getValue().memberPoints.isShowMyPoints
                        userInfoMemberPointsIsShowMyPoints = userInfoMemberPoints.isShowMyPoints();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                    if (fragmentProfilesVM != null) {
                        // read fragment.profilesVM.orderCount
                        orderCountLiveData = fragmentProfilesVM.getOrderCountState();
                    }

                    // Slot 2 observes order counts. If the value is null, both counts stay 0 and
                    // both badges end up hidden.
                    updateLiveDataRegistration(2, orderCountLiveData);


                    if (orderCountLiveData != null) {
                        // read fragment.profilesVM.orderCount.getValue()
                        orderCountLiveDataGetValue = orderCountLiveData.getValue();
                    }


                    if (orderCountLiveDataGetValue != null) {
                        // read fragment.profilesVM.orderCount.getValue().unpaid
                        orderCountUnpaid = orderCountLiveDataGetValue.getUnpaid();
                        // read fragment.profilesVM.orderCount.getValue().unused
                        orderCountUnused = orderCountLiveDataGetValue.getUnused();
                    }


                    // read fragment.profilesVM.orderCount.getValue().unpaid == 0
                    orderCountUnpaidIsZero = (orderCountUnpaid) == (0);


                    // read fragment.profilesVM.orderCount.getValue().unused == 0
                    orderCountUnusedIsZero = (orderCountUnused) == (0);
                    if ((dirtyFlags & 0x54L) != 0) {
                        if(orderCountUnpaidIsZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x54L) != 0) {
                        if(orderCountUnusedIsZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read fragment.profilesVM.orderCount.getValue().unpaid == 0 ? 8 : 0
                    orderCountUnpaidIsZero5Int8Int0 = ((orderCountUnpaidIsZero) ? (8) : (0));
                    // read fragment.profilesVM.orderCount.getValue().unused == 0 ? 8 : 0
                    orderCountUnusedIsZero6Int8Int0 = ((orderCountUnusedIsZero) ? (8) : (0));
                }
                if ((dirtyFlags & 0x58L) != 0) {

                    if (fragmentProfilesVM != null) {
                        // read fragment.profilesVM.updateFailed
                        vipStateLiveData = fragmentProfilesVM.getUpdateFailedState();
                    }

                    // Slot 3 observes the update-failed LiveData. Its value stays boxed here and
                    // may be null.
                    updateLiveDataRegistration(3, vipStateLiveData);


                    if (vipStateLiveData != null) {
                        // read fragment.profilesVM.updateFailed.getValue()
                        vipStateLiveDataGetValue = vipStateLiveData.getValue();
                    }
                }
            }
        }

        // Attaches the member badge adapter to productList and the menu adapter to recommendList.
        // Both become null when no fragment is set.
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.productList, fragmentMemberBadgeAdapter);
            RecyclerViewBindingAdapters.bindRvAdapter(this.recommendList, fragmentMenuAdapter);
        }
        // Applies user info: couponLayout visibility follows isShowMyPoints, the nickname goes
        // into couponText, and the masked phone goes into giftText.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.couponLayout, userInfoMemberPointsIsShowMyPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftText, userInfoMaskPhone);
            this.pendingCountText.setVisibility(userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE);
            this.toolbarLayout.setVisibility(userInfoMemberPointsIsShowMyPoints2ViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, personalPointsLiveDataGetValueTotalIntegral);
        }
        // safeUnbox turns a null Boolean into false, so the refresh layout gets false until the
        // update-failed LiveData holds a value.
        if ((dirtyFlags & 0x58L) != 0) {
            SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, ViewDataBinding.safeUnbox(vipStateLiveDataGetValue));
        }
        // 8 and 0 are View.GONE and View.VISIBLE. An unpaid count of 0 hides unreadBadge while a
        // count of 3 shows it, and the unused count controls messageBadge the same way.
        if ((dirtyFlags & 0x54L) != 0) {
            this.unreadBadge.setVisibility(orderCountUnpaidIsZero5Int8Int0);
            this.messageBadge.setVisibility(orderCountUnusedIsZero6Int8Int0);
        }
    }

    /**
     * Only stores the view in placeholderView. Unlike setFragment, it marks no dirty bit and
     * schedules no rebind.
     */
    public void setHeaderView(@Nullable android.view.View HeaderView) {
        this.placeholderView = HeaderView;
    }
}
