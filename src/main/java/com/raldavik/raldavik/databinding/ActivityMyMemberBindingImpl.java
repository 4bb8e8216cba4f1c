/*
 * Keeps the member screen's views in step with a MyMemberActivity and with the member detail
 * LiveData from its view model. setActivity and a LiveData change each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later swaps the flags for zero under the lock and uses
 * them to choose which views to refresh. Detail values fill the avatar, id, name, nickname and
 * voucher visibility, and the activity's rights adapter goes to the RecyclerView.
 * updateLiveDataRegistration ties the LiveData to local field 0, so onFieldChange hears its
 * updates.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavik.townew.R;

import app.binding.ImageBindingAdapters;
import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

public class ActivityMyMemberBindingImpl extends ActivityMyMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 7 to 15. Slots 1 to 6 are the bound views and slot 0 is the
        // root, giving the 16 slots passed to mapBindings.
        sViewsWithIds.put(R.id.shimmer, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.member_centre_arrow, 9);
        sViewsWithIds.put(R.id.member_centre, 10);
        sViewsWithIds.put(R.id.card_layout, 11);
        sViewsWithIds.put(R.id.cover, 12);
        sViewsWithIds.put(R.id.member_introduce_top, 13);
        sViewsWithIds.put(R.id.member_introduce, 14);
        sViewsWithIds.put(R.id.wallet, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds
        ));
    }

    private ActivityMyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // One local field is reserved for the observed member detail LiveData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (com.raldavik.raldavik.widget.RichTextWebView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the binding markers left on the bound views once mapBindings has resolved them.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberId.setTag(null);
        this.nameText.setTag(null);
        this.voucherLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.rightsList.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, because the rebind it requests reads those fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within both the 0x7 and the 0x6 masks checked in executeBindings, so every
            // view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled, and setActivity passes the same id to notifyPropertyChanged.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x2 passes both the 0x7 detail test and the 0x6 adapter test, so a new activity
            // refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings. A null activity still rebinds, passing null values to the
        // text, image and adapter binders.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the member detail LiveData, is watched. Any other id returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMemberDetail((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.MemberDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberDetail(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.MemberDetail> MemberDetail, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 passes the 0x7 test but not the 0x6 test (0x1
        // & 0x6 is 0), so the detail views refresh while the rights adapter is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change arriving during binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity activity = mActivity;
        java.lang.String activityMemberDetailIcon = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.MemberDetail> activityViewModelMemberDetail = null;
        java.lang.String activityMemberDetailNickname = null;
        java.lang.String activityMemberDetailMemberIdTextActivityString = null;
        com.raldavik.raldavik.ui.adapter.profiles.member.MemberRightsAdapter activityRightsAdapter = null;
        com.raldavik.raldavik.data.bean.response.MemberDetail activityViewModelMemberDetailGetValue = null;
        java.lang.String activityMemberDetailName = null;
        com.raldavik.raldavik.viewmodel.profiles.MemberVM activityViewModel = null;
        boolean activityMemberDetailIsShowVoucher = false;
    
        // Any of the three bits reloads the detail. For example, flags 0x1 from a LiveData update
        // pass this test but fail the 0x6 test below, so only the texts, avatar and voucher
        // visibility are rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (activity != null) {
                            // read activity.rightsAdapter
                            activityRightsAdapter = activity.getMemberRightsAdapter();
                        }
                    }
                // The view model is read on every detail pass, because the LiveData reference is
                // fetched from it again each time.
                if (activity != null) {
                    // read activity.getViewModel()
                    activityViewModel = activity.getViewModel();
                }
    
                if (activityViewModel != null) {
                    // read activity.viewModel.memberDetail
                    activityViewModelMemberDetail = activityViewModel.getDetail();
                }
            // Registers the LiveData at local field 0, replacing any earlier one. A null value
            // drops the registration, so without an activity or view model no updates arrive.
            updateLiveDataRegistration(0, activityViewModelMemberDetail);
    
    
            if (activityViewModelMemberDetail != null) {
                // read activity.viewModel.memberDetail.getValue()
                activityViewModelMemberDetailGetValue = activityViewModelMemberDetail.getValue();
            }
    
            // With no LiveData value, every string stays null and isShowVoucher stays false. The
            // texts are then cleared and the visibility binder receives false.
            if (activityViewModelMemberDetailGetValue != null) {
                // read activity.viewModel.memberDetail.getValue().nickname
                activityMemberDetailNickname = activityViewModelMemberDetailGetValue.getNickname();
                // read activity.viewModel.memberDetail.getValue().memberIdText(activity)
                activityMemberDetailMemberIdTextActivityString = activityViewModelMemberDetailGetValue.memberIdText(activity);
                // read activity.viewModel.memberDetail.getValue().icon
                activityMemberDetailIcon = activityViewModelMemberDetailGetValue.getIcon();
                // read activity.viewModel.memberDetail.getValue().name
                activityMemberDetailName = activityViewModelMemberDetailGetValue.getName();
                // read activity.viewModel.memberDetail.getValue().isShowVoucher()
                activityMemberDetailIsShowVoucher = activityViewModelMemberDetailGetValue.isShowVoucher();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.avatar, activityMemberDetailIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberId, activityMemberDetailMemberIdTextActivityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, activityMemberDetailName);
            ViewBindingAdapters.bindViewVisibility(this.voucherLayout, activityMemberDetailIsShowVoucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, activityMemberDetailNickname);
        }
        // Only the activity bit or a full invalidation rebinds the adapter, so member detail
        // updates leave the list's adapter in place.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.rightsList, activityRightsAdapter);
        }
    }

    // dirty flag: 0x1 member detail, 0x2 activity, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
