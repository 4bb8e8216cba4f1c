/*
 * Turns one Field into the row's label, hint and input choice. setField and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears them under the lock,
 * walks from field to fieldColumn and setting with a null check at each step, and then writes all
 * four view properties in one batch. The text input and the phone row always get opposite
 * visibilities, so exactly one of them shows after each pass. callingCode and inputPhone are only
 * looked up by id here and are not written.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a form Field's column title to the label and its placeholder to the text input's hint;
 * a field whose setting.inputType is "phone" shows the phone row (mboundView5) instead of the text
 * input. Flag 0x1 is field and 0x2 is a full refresh.
 */
public class ItemFormBindingImpl extends ItemFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 3 and 4 come after the bound views at 1 and 2 and before the phone-row container at
        // 5 in the six-slot array.
        sViewsWithIds.put(R.id.calling_code, 3);
        sViewsWithIds.put(R.id.input_phone, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ItemFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 1 title label, 2 text input, 3 calling code and 4 phone input. The parent
        // expects the calling code first, so the order passed differs from the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The phone row is not looked up by id; it is held here so its visibility can be switched.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass run with no field. That pass shows the text input,
                // hides the phone row and clears the label and the hint.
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
        // Only id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setField((com.raldavik.raldavik.data.bean.response.Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setField(@Nullable com.raldavik.raldavik.data.bean.response.Field Field) {
        // The field is stored before the flag is raised, so the scheduled pass reads it.
        this.mField = Field;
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
            // Reading and zeroing in one step keeps a setField made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Field field = mField;
        com.raldavik.raldavik.data.bean.response.FieldColumn fieldFieldColumn = null;
        java.lang.String fieldFieldColumnTitle = null;
        java.lang.String fieldFieldColumnPlaceholder = null;
        com.raldavik.raldavik.data.bean.response.FormSetting fieldSetting = null;
        java.lang.String fieldSettingInputType = null;
        boolean fieldSettingInputTypeEqualsPhone = false;
        int fieldSettingInputTypeEqualsPhoneViewGONEViewVISIBLE = 0;
        int fieldSettingInputTypeEqualsPhoneViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null field leaves both column and setting null, and every later read then falls
            // back to null.
            if (field != null) {
                // read field.fieldColumn
                fieldFieldColumn = field.getFieldColumn();
                // read field.setting
                fieldSetting = field.getSetting();
            }
            if (fieldSetting != null) {
                // read field.setting.inputType
                fieldSettingInputType = fieldSetting.getInputType();
            }
            // read "phone".equals(field.setting.inputType)
            fieldSettingInputTypeEqualsPhone = "phone".equals(fieldSettingInputType);
            // Calling equals on the literal means a null inputType simply does not match. The
            // match is exact and case-sensitive: "phone" makes the text input GONE and the phone
            // row VISIBLE, while "Phone", "tel" or null give the reverse.
            fieldSettingInputTypeEqualsPhoneViewGONEViewVISIBLE = ((fieldSettingInputTypeEqualsPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            fieldSettingInputTypeEqualsPhoneViewVISIBLEViewGONE = ((fieldSettingInputTypeEqualsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (fieldFieldColumn != null) {
                // read field.fieldColumn.title
                fieldFieldColumnTitle = fieldFieldColumn.getTitle();
                // read field.fieldColumn.placeholder
                fieldFieldColumnPlaceholder = fieldFieldColumn.getPlaceholder();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null placeholder removes the hint.
            this.input.setHint(fieldFieldColumnPlaceholder);
            this.input.setVisibility(fieldSettingInputTypeEqualsPhoneViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(fieldSettingInputTypeEqualsPhoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fieldFieldColumnTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
