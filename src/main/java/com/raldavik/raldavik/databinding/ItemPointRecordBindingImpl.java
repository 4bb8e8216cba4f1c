/*
 * Concrete points-record binding. The constructor keeps the root LinearLayout from slot 0
 * privately, passes four text views to the base class, clears all five mapping tags and schedules
 * a full refresh. setItem, or setVariable with id 3, stores the record, sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the mask, reads six values from the record, turns the
 * points into text and sets text, visibility and colour on the views. The colour lookup uses the
 * root view's Context.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

/**
 * Binds a PointRecord's title, member tag (shown only for member records with a tag), time and
 * points, coloured by record type. Flag 0x1 is item and 0x2 is a full refresh.
 */
public class ItemPointRecordBindingImpl extends ItemPointRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor only uses it to clear its tag; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPointRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then title, member tag, time and points at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPointRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes memberTag, points, time and title in that order, from slots 2, 4, 3 and
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.memberTagText.setTag(null);
        this.timeText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; either bit makes executeBindings refresh every view.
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
        // Id 3 is the only id accepted; others return false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.PointRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.PointRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under one lock, so a setter that runs after this point leaves a
            // fresh bit for hasPendingBindings to report.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.PointRecord item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemMemberTag = null;
        // With a null item these defaults reach the views: false for the tag's visibility and
        // colour 0, which setTextColor shows as fully transparent.
        boolean itemIsShowMemberTag = false;
        java.lang.String itemStatisticalTimeFormat = null;
        // Boxed, so a record without points can leave it null rather than 0.0.
        java.lang.Double itemPoints = null;
        int itemAmountColorContext = 0;
        java.lang.String stringValueOfItemPoints = null;

        // Points are formatted by Double's toString, so 10 shows as 10.0 and 12.5 as 12.5.
        if ((dirtyFlags & 0x3L) != 0) {
            // The six reads need a record; with none, the defaults declared above are used.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.memberTag
                itemMemberTag = item.getMemberTag();
                // read item.isShowMemberTag
                itemIsShowMemberTag = item.isShowMemberTag();
                // read item.statisticalTimeFormat
                itemStatisticalTimeFormat = item.getStatisticalTimeFormat();
                // read item.points
                itemPoints = item.getPoints();
                // read item.amountColor(context)
                itemAmountColorContext = item.amountColor(getRoot().getContext());
            }

            // read String.valueOf(item.points)
            stringValueOfItemPoints = java.lang.String.valueOf(itemPoints);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberTagText, itemMemberTag);
            // Visibility follows isShowMemberTag alone; the tag text is set even when the view
            // ends up hidden.
            ViewBindingAdapters.bindViewVisibility(this.memberTagText, itemIsShowMemberTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, stringValueOfItemPoints);
            // Applied straight to the view rather than through an adapter; the int is the colour
            // amountColor returned for this record.
            this.pointsText.setTextColor(itemAmountColorContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemStatisticalTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
