/*
 * Fills the row's single TextView from the bound Language's text. The setter and invalidateAll
 * record what changed as bits in mDirtyFlags under the object's lock, then ask for a rebind.
 * executeBindings later takes and clears those bits in one step. It writes the text only when bit
 * 0x1 or 0x2 is set. Every state change goes through that one flag word, so all three methods must
 * keep using the same lock.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Language row to its display text. Flag 0x1 is language and 0x2 is a full refresh.
 */
public class ItemTopBarLanguageBindingImpl extends ItemTopBarLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTopBarLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at index 0 and the tagged TextView at index 1.
        // These indexes match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopBarLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // mapBindings needed the binding tags only to locate these views. Once the views are held
        // in fields, the tags are cleared.
        this.container.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full refresh replaces any earlier bits, and
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setLanguage passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and is reported with false.
        if (4 == variableId) {
            setLanguage((com.raldavik.raldavik.data.bean.response.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.raldavik.raldavik.data.bean.response.Language Language) {
        // The value is stored outside the lock. executeBindings reads it only after taking the
        // flags.
        this.mLanguage = Language;
        synchronized(this) {
            // OR keeps any pending full-refresh bit. For example, right after construction the
            // flags are 0x2; this makes them 0x3, which still needs only one bind pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the language property changed. This is separate from
        // updating the view.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a local field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter called during this
            // pass sets fresh bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getText use the same object.
        com.raldavik.raldavik.data.bean.response.Language language = mLanguage;
        java.lang.String languageText = null;

        // 0x3 covers both a new language (0x1) and a full refresh (0x2). With flags at 0, nothing
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null language leaves the text null, and that null is still passed to setText
                // below.
                if (language != null) {
                    // read language.text
                    languageText = language.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
