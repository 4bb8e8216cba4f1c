/*
 * Binds the pick-up order screen. It takes a PickUpFrag as its only variable, gets that fragment's
 * PickUpVM, observes the view model's address-list and pick-up-info LiveData, and writes their
 * contents into the text and visibility of the bound views. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Bit 0x1 tracks the address list,
 * 0x2 the pick-up info, 0x4 the fragment and 0x8 a full refresh, so the masks 0xd and 0xe split
 * the work between address-driven and info-driven views.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.ViewBindingAdapters;

/**
 * Inherits view fields such as backIcon and titleText from FragPickUpBinding. It adds the two
 * bound views the superclass constructor does not receive, plus the dirty-bit bookkeeping.
 */
public class FragPickUpBindingImpl extends FragPickUpBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10 through 30 of the bindings array. Slots 0 to 9 are left
        // for the views the constructor later clears tags on, which are the ones with bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uncheck_layout, 10);
        sViewsWithIds.put(R.id.tv_delivery_uncheck, 11);
        sViewsWithIds.put(R.id.tv_pick_up_uncheck, 12);
        sViewsWithIds.put(R.id.placeholder, 13);
        sViewsWithIds.put(R.id.only_pick_up, 14);
        sViewsWithIds.put(R.id.tv_pick_up_checked, 15);
        sViewsWithIds.put(R.id.address_name_layout, 16);
        sViewsWithIds.put(R.id.no_address_notice, 17);
        sViewsWithIds.put(R.id.address_layout, 18);
        sViewsWithIds.put(R.id.addresses, 19);
        sViewsWithIds.put(R.id.copy_address, 20);
        sViewsWithIds.put(com.raldavik.townew.R.id.line3, 21);
        sViewsWithIds.put(R.id.pick_up_time_layout, 22);
        sViewsWithIds.put(R.id.pick_up_time_title, 23);
        sViewsWithIds.put(R.id.pick_up_name_layout, 24);
        sViewsWithIds.put(R.id.pick_up_name_title, 25);
        sViewsWithIds.put(R.id.input_pick_up_name, 26);
        sViewsWithIds.put(R.id.pick_up_phone_layout, 27);
        sViewsWithIds.put(R.id.pick_up_phone_title, 28);
        sViewsWithIds.put(R.id.input_pick_up_phone, 29);
        sViewsWithIds.put(com.raldavik.townew.R.id.icon, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    /**
     * Kept here because it receives the pick-up delivery information but is not one of the views
     * passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView deliveryInfoText;

    public FragPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, one more than the highest slot index, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the address LiveData and slot 1 for
        // the pick-up info LiveData, matching updateLiveDataRegistration and onFieldChange. Each
        // cast reads a fixed slot, so the view in that slot must have that widget type or the cast
        // throws.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[10]
            );
        // Clears the tags on the views found for slots 0 to 9, so their tag property is no longer
        // occupied once mapping is done.
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.locationIcon.setTag(null);
        this.deliveryInfoText = (android.widget.TextView) bindings[9];
        this.deliveryInfoText.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthLabel.setTag(null);
        this.eighthLabel.setTag(null);
        // Links the root view back to this binding, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside both masks 0xd and 0xe, so the
                // next executeBindings refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value the field has before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the fragment variable's id, the same id setFragment passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of
        // another type throws ClassCastException.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.order.PickUpFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.order.PickUpFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new fragment makes the next pass reload the view
            // model, the context and both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of property 8 are told first, then a rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the address list and
        // 1 is the pick-up info. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onAddressesChanged((androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.PickUpAddress>>) object, fieldId);
            case 1 :
                return onPickUpInfoChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PickUpInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onAddressesChanged(androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.PickUpAddress>> AddressesData, int fieldId) {
        // fieldId 0 is what a LiveData update reports. Returning true makes the base class
        // schedule a rebind, and any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPickUpInfoChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PickUpInfo> PickUpInfoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change arriving while this pass runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.fragment.order.PickUpFrag fragment = this.mFragment;
        // Every local starts at 0, null or false. When the fragment, view model, LiveData or its
        // value is missing, the views therefore get null text and false visibility.
        int androidxDatabindingViewDataBindingSafeUnboxAddressesSize = 0;
        java.util.List<com.raldavik.raldavik.data.bean.response.PickUpAddress> addressesValue = null;
        com.raldavik.raldavik.data.bean.response.PickUpInfo pickUpInfoValue = null;
        com.raldavik.raldavik.viewmodel.order.PickUpVM fragVM = null;
        boolean addressesGreaterThan1 = false;
        java.lang.String pickUpInfoDeliveryInformation = null;
        boolean pickUpInfoHasPickUpCustomDate = false;
        java.lang.String pickUpInfoShopLocationAddressDetailAndStreet = null;
        com.raldavik.raldavik.data.bean.response.ShopLocation pickUpInfoShopLocation = null;
        android.content.Context fragmentContext = null;
        boolean pickUpInfoPickupShowDeliveryInformation = false;
        java.lang.String pickUpInfoPickupTimeText = null;
        java.lang.String pickUpInfoShopLocationCallingCodePhone = null;
        com.raldavik.raldavik.data.bean.response.PickUpContent pickUpInfoPickup = null;
        java.lang.String pickUpInfoShopLocationName = null;
        java.lang.String pickUpInfoShopLocationShippingAddress = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (fragment != null) {
                    // read fragment.getViewModel()
                    fragVM = fragment.getViewModel();
                    // The context is read only when the info path will run, because pickupTimeText
                    // is its only consumer.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read fragment.getContext()
                        fragmentContext = fragment.getContext();
                    }
                }

                // read fragment.getViewModel().getAddresses()
                androidx.lifecycle.LiveData<java.util.List<com.raldavik.raldavik.data.bean.response.PickUpAddress>> addressesData = null;
                // read fragment.getViewModel().getPickUpInfo()
                androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.PickUpInfo> pickUpInfoData = null;

            // Address path, entered for bits 0x1, 0x4 or 0x8. Example: a list of 3 addresses gives
            // size 3 and addressesGreaterThan1 true, while one address, an empty list or a null
            // value gives false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragVM != null) {
                        // read fragment.getViewModel().getAddresses()
                        addressesData = fragVM.getPickUpAddressesLive();
                    }
                    // This runs even when fragVM is null. Passing null drops the observer from any
                    // earlier address LiveData, so a replaced view model stops driving the screen.
                    updateLiveDataRegistration(0, addressesData);


                if (addressesData != null) {
                    // read fragment.getViewModel().getAddresses().getValue()
                    addressesValue = addressesData.getValue();
                }


                    // read fragment.getViewModel().getAddresses().getValue().size()
                    androidxDatabindingViewDataBindingSafeUnboxAddressesSize = addressesValue != null ? addressesValue.size() : 0;
                // read Addresses.size() > 1
                addressesGreaterThan1 = (androidxDatabindingViewDataBindingSafeUnboxAddressesSize) > (1);
            }
            // Info path, entered for bits 0x2, 0x4 or 0x8, and it follows the same rules as the
            // address path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragVM != null) {
                        // read fragment.getViewModel().getPickUpInfo()
                        pickUpInfoData = fragVM.getPickUpInfoLive();
                    }
                    updateLiveDataRegistration(1, pickUpInfoData);


                if (pickUpInfoData != null) {
                    // read fragment.getViewModel().getPickUpInfo().getValue()
                    pickUpInfoValue = pickUpInfoData.getValue();
                }


                // If the info value is null, pickup, shop location and time text stay null and
                // hasPickUpCustomDate stays false.
                if (pickUpInfoValue != null) {
                    // read fragment.getViewModel().getPickUpInfo().getValue().getPickup()
                    pickUpInfoPickup = pickUpInfoValue.getPickup();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getHasPickUpCustomDate()
                    pickUpInfoHasPickUpCustomDate = pickUpInfoValue.getHasPickUpCustomDate();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getShopLocation()
                    pickUpInfoShopLocation = pickUpInfoValue.getShopLocation();
                    // read fragment.getViewModel().getPickUpInfo().getValue().pickupTimeText(fragmentContext)
                    pickUpInfoPickupTimeText = pickUpInfoValue.pickupTimeText(fragmentContext);
                }


                // Both delivery fields stay null and false when the info has no pickup part.
                if (pickUpInfoPickup != null) {
                    // read fragment.getViewModel().getPickUpInfo().getValue().getPickup().getDeliveryInformation()
                    pickUpInfoDeliveryInformation = pickUpInfoPickup.getDeliveryInformation();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getPickup().isShowDeliveryInformation()
                    pickUpInfoPickupShowDeliveryInformation = pickUpInfoPickup.isShowDeliveryInformation();
                }
                // All four shop strings stay null when the info has no shop location.
                if (pickUpInfoShopLocation != null) {
                    // read fragment.getViewModel().getPickUpInfo().getValue().getShopLocation().getCallingCodePhone()
                    pickUpInfoShopLocationCallingCodePhone = pickUpInfoShopLocation.getCallingCodePhone();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getShopLocation().getAddressDetailAndStreet()
                    pickUpInfoShopLocationAddressDetailAndStreet = pickUpInfoShopLocation.getAddressDetailAndStreet();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getShopLocation().getName()
                    pickUpInfoShopLocationName = pickUpInfoShopLocation.getName();
                    // read fragment.getViewModel().getPickUpInfo().getValue().getShopLocation().getShippingAddress()
                    pickUpInfoShopLocationShippingAddress = pickUpInfoShopLocation.getShippingAddress();
                }
            }
        }
        // Example: with dirtyFlags 0x1, because only the address list changed, 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero. Only backIcon's visibility is reapplied, and the eight
        // info-driven views keep their values.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.backIcon, addressesGreaterThan1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleText gets the shop name, firstLabel the calling-code phone, firstValue the
            // detail-and-street address, and fourthLabel the shipping address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pickUpInfoShopLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, pickUpInfoShopLocationCallingCodePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, pickUpInfoShopLocationAddressDetailAndStreet);
            // locationIcon follows hasPickUpCustomDate, and thirdRow follows the pickup's
            // isShowDeliveryInformation flag.
            ViewBindingAdapters.bindViewVisibility(this.locationIcon, pickUpInfoHasPickUpCustomDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryInfoText, pickUpInfoDeliveryInformation);
            ViewBindingAdapters.bindViewVisibility(this.thirdRow, pickUpInfoPickupShowDeliveryInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, pickUpInfoShopLocationShippingAddress);
            // The time text is built with the fragment's context read above, which is null if no
            // fragment is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthLabel, pickUpInfoPickupTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addresses
        flag 1 (0x2L): pickUpInfo
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
