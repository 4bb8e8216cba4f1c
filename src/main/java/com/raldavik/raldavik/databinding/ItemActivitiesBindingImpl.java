/*
 * Fills an item_activities row from an Activities. setActivities records the value and sets dirty
 * bit 0x1, and requestRebind schedules a pass. executeBindings then snapshots and clears the bits,
 * reads cover, title and like, and pushes them to coverImage, titleText and likeCountText. Either
 * dirty bit triggers the whole set, so the three views are always updated together, and the other
 * mapped views are never written here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds an Activities to the cover image, title and like count. Flag 0x1 is activities, 0x2
 * a full refresh.
 */
public class ItemActivitiesBindingImpl extends ItemActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 14 are views that have ids but no expression. Slots 0 to 3 are the tagged
        // root, cover, title and like count, and all fifteen slots must match the casts below.
        sViewsWithIds.put(R.id.countdown_layout, 4);
        sViewsWithIds.put(R.id.countdown_offline_text, 5);
        sViewsWithIds.put(R.id.countdown_state_text, 6);
        sViewsWithIds.put(R.id.countdown_time_text, 7);
        sViewsWithIds.put(R.id.countdown_view, 8);
        sViewsWithIds.put(R.id.like_view, 9);
        sViewsWithIds.put(R.id.nil_layout, 10);
        sViewsWithIds.put(R.id.offline_text, 11);
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.tag_list, 13);
        sViewsWithIds.put(R.id.time_text, 14);
    }

    public ItemActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example coverImage
        // comes from slot 1 and itemLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.raldavik.raldavik.widget.countdown.ActivitiesCountdownView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.raldavik.raldavik.widget.LikeView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags mapBindings read on the four expression views; setRootTag then records
        // this binding on the root.
        this.itemLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit.
                // executeBindings treats this the same as a new activities value because it tests
                // the mask 0x3.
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
        // Id 3 routes to setActivities, and any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setActivities((com.raldavik.raldavik.data.bean.response.Activities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivities(@Nullable com.raldavik.raldavik.data.bean.response.Activities Activities) {
        this.mActivities = Activities;
        synchronized(this) {
            // The bits are ORed, so a pending full refresh is kept; invalidateAll followed by
            // setActivities leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 3 are notified before the rebind is scheduled, and the views still
        // change only on the next pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter racing this pass either lands
        // in the snapshot or sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Activities activities = mActivities;
        java.lang.String activitiesCover = null;
        java.lang.String activitiesTitle = null;
        // These defaults hold when activities is null: cover and title stay null, and like stays
        // 0.
        int activitiesLike = 0;
        java.lang.String stringValueOfActivitiesLike = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (activities != null) {
                    // read activities.cover
                    activitiesCover = activities.getCover();
                }
                if (activities != null) {
                    // read activities.title
                    activitiesTitle = activities.getTitle();
                }
                // getLike yields an int, so a null activities leaves 0 and String.valueOf then
                // gives "0"; a like of 12 gives "12".
                if (activities != null) {
                    // read activities.like
                    activitiesLike = activities.getLike();
                }
                // read String.valueOf(activities.like)
                stringValueOfActivitiesLike = java.lang.String.valueOf(activitiesLike);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask, so a full refresh with no activities still writes a null
            // cover, an empty title and "0" likes, resetting a reused row.
            ImageBindingAdapters.bindImageUrl(this.coverImage, activitiesCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringValueOfActivitiesLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activitiesTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activities
        flag 1 (0x2L): null
        flag mapping end*/
}
