/*
 * Declares the view fields and the activity variable of the member screen's binding, and inflates
 * R.layout.activity_my_member into that type. A subclass such as ActivityMyMemberBindingImpl
 * passes the views to the protected constructor and implements setActivity, which fills mActivity.
 * The static inflate overloads go through the library's inflateInternal and cast the binding it
 * returns to this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.townew.R;

public abstract class ActivityMyMemberBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView memberCentre;

    @NonNull
    public final TextView memberCentreArrow;

    @NonNull
    public final TextView memberId;

    @NonNull
    public final RichTextWebView memberIntroduce;

    @NonNull
    public final View memberIntroduceTop;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout voucherLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final RecyclerView rightsList;

    /**
     * Set only through the subclass's setActivity. executeBindings reads it once per pass, and
     * when it is null every bound text is set to null.
     */
    @Bindable
    protected MyMemberActivity mActivity;

    /**
     * Holds the view passed as the shimmer constructor argument, which the subclass takes from the
     * R.id.shimmer slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView walletText;

    /**
     * Parameters are positional, and their order differs from the field declaration order. A
     * caller must pass each view in exactly this order, because each one is stored as given
     * without checks.
     */
    protected ActivityMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout cardLayout, RoundedImageView coverImage, HeaderView headerView,
                                      RoundedImageView avatar, TextView memberCentre, TextView memberCentreArrow,
                                      TextView memberId, RichTextWebView memberIntroduce, View memberIntroduceTop,
                                      TextView nameText, RelativeLayout voucherLayout, TextView nicknameText,
                                      RecyclerView rightsList, View shimmer, TextView walletText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.coverImage = coverImage;
        this.headerView = headerView;
        this.avatar = avatar;
        this.memberCentre = memberCentre;
        this.memberCentreArrow = memberCentreArrow;
        this.memberId = memberId;
        this.memberIntroduce = memberIntroduce;
        this.memberIntroduceTop = memberIntroduceTop;
        this.nameText = nameText;
        this.voucherLayout = voucherLayout;
        this.nicknameText = nicknameText;
        this.rightsList = rightsList;
        this.divider = shimmer;
        this.walletText = walletText;
    }

    public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity Activity);

    /**
     * Delegates with the default component registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull
                                                          LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull
                                                          LayoutInflater inflater, @Nullable
                                                          Object component) {
        // Passes a null parent and attachToParent false. The inflated root is therefore not added
        // to any view group, and the caller must attach it, for example with setContentView.
        return (ActivityMyMemberBinding) inflateInternal(inflater, R.layout.activity_my_member, null,
                false, component);
    }
}
