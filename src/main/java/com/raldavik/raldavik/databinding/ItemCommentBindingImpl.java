/*
 * Fills the item_comment views from one Comment. Setters mark dirty bits and schedule a rebind;
 * later, executeBindings reads the bits, pulls cover, name, text, time and isSelf from the
 * Comment, and pushes them to the views through binding adapters. mDirtyFlags is the only shared
 * state, and every read or write of it happens under the instance lock. The constructor calls
 * invalidateAll, so the first pass binds even when no Comment is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

/**
 * Binds a Comment: avatar (cover), name, text, time, and selfLabel visible when isSelf is 1.
 * Flag 0x1 is comment, 0x2 a full refresh.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 6 slots, one per tagged view, with the root
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from mapBindings, while the arguments follow the base constructor's
        // order: avatar is 1, nameText 2, contentText 3, timeText 4 and selfLabel 5. Four of these
        // are TextViews, so a wrong index would cast cleanly and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.selfLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because bit 0x2 alone already
                // selects every binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false so the caller knows nothing was set,
        // and a non-Comment value for id 3 fails the cast.
        if (3 == variableId) {
            setComment((com.raldavik.raldavik.data.bean.response.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.raldavik.raldavik.data.bean.response.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // ORs in the comment bit under the lock, then notifies property listeners and
            // schedules a rebind. The views change only when executeBindings runs, not during this
            // call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside a Comment does not rebind; a new
        // setComment call is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter called mid-bind sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Comment comment = mComment;
        java.lang.String commentCover = null;
        java.lang.String commentName = null;
        java.lang.String commentComment = null;
        java.lang.String commentCreatedAt = null;
        java.lang.Integer commentIsSelf = null;
        boolean commentIsSelfInt1 = false;

        // Mask 0x3 covers the comment bit and the refresh bit. For example, after setComment the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so all five views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    // read comment.cover
                    commentCover = comment.getCover();
                }
                if (comment != null) {
                    // read comment.name
                    commentName = comment.getName();
                }
                if (comment != null) {
                    // read comment.comment
                    commentComment = comment.getComment();
                }
                if (comment != null) {
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                }
                // isSelf is an Integer, and safeUnbox below turns null into 0. A null isSelf, a
                // null Comment or any value other than 1 therefore leaves selfLabel's flag false.
                if (comment != null) {
                    // read comment.isSelf
                    commentIsSelf = comment.isSelf();
                }
                // read comment.isSelf == 1
                commentIsSelfInt1 = androidx.databinding.ViewDataBinding.safeUnbox(commentIsSelf) == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Comment every value stays null, so the image and texts receive null and
            // selfLabel receives false.
            ImageBindingAdapters.bindImageUrl(this.avatar, commentCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentName);
            ViewBindingAdapters.bindViewVisibility(this.selfLabel, commentIsSelfInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentCreatedAt);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag mapping end*/
}
