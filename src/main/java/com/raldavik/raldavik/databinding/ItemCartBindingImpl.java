/*
 * Copies a CartProduct's fields into the cart row's views and records which inputs changed as bits
 * in mDirtyFlags. setItem or setAdapter stores the value, sets its bit under the lock and requests
 * a rebind. executeBindings later takes and clears the flags in one locked step, reads each item
 * field once and pushes the values to the views through the platform and app binding adapters. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds a CartProduct: check state, cover, title, specifications, price, error text and the
 * visibility of specifications, error and reselect action. adapter is only stored. Flag 0x1 is
 * item, 0x2 adapter, 0x4 a full refresh.
 */
public class ItemCartBindingImpl extends ItemCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to slots 8 to 10 of the bindings
     * array. Slots 0 to 7 are the bound views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_sub, 8);
        sViewsWithIds.put(R.id.delete_view, 9);
        sViewsWithIds.put(R.id.product_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots: eight for the root and the bound views plus the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.raldavik.raldavik.widget.AddSubView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used are cleared once the views are mapped, leaving them free for
        // other use.
        this.mboundView0.setTag(null);
        this.selectBox.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.errorText.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings,
        // which binds every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x4 alone already passes both
                // 0x5 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 goes to item and id 8 to adapter. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.CartProduct) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.raldavik.raldavik.ui.adapter.cart.CartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CartProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so the coming pass sees item as changed. The
            // lock keeps this from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.raldavik.raldavik.ui.adapter.cart.CartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Trace: with only this bit set the flags are 0x2, and 0x2 & 0x5 is 0, so the rebind
            // runs but updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter called while the views are
            // being updated then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.CartProduct item = mItem;
        com.raldavik.raldavik.ui.adapter.cart.CartAdapter adapter = mAdapter;
        boolean itemCheck = false;
        java.lang.String itemCover = null;
        java.lang.String itemTitle = null;
        java.lang.String itemItemStr = null;
        boolean itemShowSpecifications = false;
        java.lang.String itemPriceWithUnit = null;
        java.lang.String itemError = null;
        boolean itemShowErrorMessage = false;
        boolean itemShowReselect = false;

        // 0x5 means item changed or a full refresh. With a null item every local keeps its
        // default, so the texts are cleared and each visibility binding receives false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.check
                    itemCheck = item.isCheck();
                }
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if (item != null) {
                    // read item.itemStr
                    itemItemStr = item.getItemStr();
                }
                if (item != null) {
                    // read item.showSpecifications
                    itemShowSpecifications = item.isShowSpecifications();
                }
                if (item != null) {
                    // read item.priceWithUnit
                    itemPriceWithUnit = item.getPriceWithUnit();
                }
                if (item != null) {
                    // read item.error
                    itemError = item.getError();
                }
                if (item != null) {
                    // read item.showErrorMessage
                    itemShowErrorMessage = item.isShowErrorMessage();
                }
                if (item != null) {
                    // read item.showReselect
                    itemShowReselect = item.isShowReselect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every view is rewritten on each pass, null and false values included, so nothing
            // from an earlier item stays on screen.
            ViewBindingAdapters.bindViewVisibility(this.actionView, itemShowReselect);
            ImageBindingAdapters.bindImageUrl(this.coverImage, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, itemError);
            ViewBindingAdapters.bindViewVisibility(this.errorText, itemShowErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceWithUnit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, itemCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, itemItemStr);
            ViewBindingAdapters.bindViewVisibility(this.specText, itemShowSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag mapping end*/
}
