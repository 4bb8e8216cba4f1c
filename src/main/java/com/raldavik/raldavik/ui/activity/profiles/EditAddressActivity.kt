/*
 * Screen for creating or editing an address, holding a single AddressRequest that collects
 * location fields from a place lookup, a loaded address or the map screen, and contact fields from
 * the form. start packs the edit flag, address id and place JSON into the intent. initData seeds
 * the form from the place JSON and, when editing, asks AddressVM to load the address, which
 * arrives later through initObserver. Save validates the form, copies it into the request and
 * calls update or save, finishing on success. A non-interactive map preview follows the request's
 * coordinates, and the subtitle opens MapActivity, whose result updates those coordinates.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.response.AddressResponse
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.databinding.ActivityEditAddressBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.getCountryName
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isAustralianMobile
import com.raldavik.raldavik.ext.isChinaMobile
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.FeatureFlags
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.PhoneRegionUtils
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AddressVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import com.squareup.moshi.JsonAdapter
import app.events.EventHub
import app.localcache.CacheStore

class EditAddressActivity : BaseActivity<ActivityEditAddressBinding>() {
    private val viewModel: AddressVM by lazy {
        ViewModelProvider(this, ViewModelFactories.getFactory())[AddressVM::class.java]
    }

    /**
     * Shared across the whole screen: fillAddressRequest and onActivityResult write the location
     * fields, while readFormIntoRequest writes the contact fields only just before saving or
     * opening the map.
     */
    private var addressRequest = AddressRequest()

    /**
     * Stays null until the getMapAsync callback runs, so earlier camera moves do nothing and the
     * callback repeats the move.
     */
    private var googleMap: GoogleMap? = null
    private var latitude = -33.8568125
    private var longitude = 151.2153125

    /**
     * Each source overwrites every location field it knows about; if both arguments were non-null,
     * the place detail would win because it is applied second.
     */
    private fun fillAddressRequest(response: AddressResponse?, detail: PlacesDetail?) {
        response?.let {
            addressRequest.lat = it.lat
            addressRequest.lng = it.lng
            addressRequest.address1 = it.address1
            addressRequest.city = it.city ?: ""
            addressRequest.province = it.province
            addressRequest.provinceCode = it.provinceCode
            addressRequest.zip = it.zip
            addressRequest.country = it.country
            addressRequest.countryCode = it.countryCode
        }
        detail?.let {
            addressRequest.lat = it.location?.lat
            addressRequest.lng = it.location?.lng
            // With street number "12" and route "Main St" this gives "12 Main St"; without a
            // street number the place name is used instead.
            addressRequest.address1 =
                if (it.streetNumber == null) it.name else "${it.streetNumber.shortName} ${it.route?.shortName}"
            addressRequest.city = it.city?.shortName ?: ""
            addressRequest.province = it.province?.longName
            addressRequest.provinceCode = it.province?.shortName
            addressRequest.zip = it.postalCode
            addressRequest.country = it.country?.longName
            addressRequest.countryCode = it.country?.shortName
        }

    }

    /**
     * Must run before saving or serialising the request, because typed edits reach it nowhere
     * else; the calling code is derived from the area-code label, not the phone text.
     */
    private fun readFormIntoRequest() {
        addressRequest.phone = binding.etPhoto.text.toString()
        addressRequest.name = binding.etName.text.toString()
        addressRequest.countryCallingCode =
            PhoneRegionUtils.getCountryCode(binding.tvAreaCode.text.toString())
        addressRequest.address2 = binding.nameEdit.text.toString()
    }

    /**
     * The area code is set after the phone text, so the region lookup reads the phone just
     * written; for a place detail the phone comes from the cached user instead of the address.
     */
    private fun fillFormFields(response: AddressResponse?, detail: PlacesDetail?) {
        response?.let {
            binding.etName.setText(it.displayName)
            binding.etPhoto.setText(it.phone)
            binding.nameEdit.setText(it.address2)
            binding.tvAreaCode.text =
                PhoneRegionUtils.getRegion(binding.etPhoto.text.toString())
            binding.titleText.text = it.getConfirmAddress()
        }

        detail?.let {
            //use user phone.
            binding.etPhoto.setText(CacheStore.getUser()?.customer?.phone)
            binding.tvAreaCode.text =
                PhoneRegionUtils.getRegion(binding.etPhoto.text.toString())
            binding.titleText.text = it.confirmAddress()
        }

    }

    /**
     * Coordinates are held as strings, so a null falls back per coordinate and text that fails to
     * parse falls back to both defaults, at zoom 15.
     */
    private fun moveCameraToRequest() {
        val latLng = try {
            LatLng(
                addressRequest.lat?.toDouble() ?: -33.8568125,
                addressRequest.lng?.toDouble() ?: 151.2153125
            )
        } catch (e: Exception) {
            LatLng(-33.8568125, 151.2153125)
        }
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * The picked option text is written into the given view, which readFormIntoRequest later turns
     * into a calling code.
     */
    private fun showCountryPicker(list: List<String>, view: TextView) {
        val dialog = com.github.gzuliyujiang.wheelpicker.OptionPicker(this)
        dialog.setData(list)
        dialog.setOnOptionPickedListener { position, option ->
            view.text = option.toString()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Both branches can run; the edit load is asynchronous, so its observer result arrives later
     * and overwrites the fields filled from the place JSON.
     */
    override fun initData() {
        if (intent.placeJson.isNotEmpty()) {
            val response = intent.placeJson
            val adapter: JsonAdapter<PlacesDetail> =
                JsonUtils.moshi.adapter(object : GenericType<PlacesDetail>() {}.type)
            // If parsing yields null, the form and request stay untouched, but the camera still
            // moves to the request's current or default coordinates.
            val placesDetail = adapter.fromJson(response)
            placesDetail?.let {
                fillFormFields(null, it)
                fillAddressRequest(null, it)
            }
            moveCameraToRequest()
        }
        if (intent.isEditAddress) {
            viewModel.loadAddress(intent.addressId)
        }
    }

    override fun initObserver() {
        viewModel.selectedAddress.observe(this) { response ->
            response?.let {
                fillFormFields(it, null)
                fillAddressRequest(it, null)
                moveCameraToRequest()
            }
        }

        // A false value is ignored, leaving the screen open for another attempt.
        viewModel.saveSuccess.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // The deletion result also returns RESULT_OK, so the caller sees the same result code as
        // for a save.
        viewModel.deleteSuccess.observe(this) { success ->
            if (success) {
                getString(R.string.edit_address_deleted).showIconToast(
                    this,
                    R.drawable.hook
                )
                setResult(RESULT_OK)
                EventHub.getInstance().post(4)
                finish()
            }
        }

        // The loading dialog is a shared instance, shown and dismissed as the view model's loading
        // flag changes.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        viewModel.message.observe(this) {
            it.showToast(this)
        }
    }

    override fun initListener() {
        binding.saveButton.setOnSingleClick {
            // Checks run in order and stop at the first failure: name, then phone, then phone
            // format.
            if (binding.etName.getTextOrEmpty().isBlank()) {
                R.string.edit_address_enter_name.showToast(this)
                return@setOnSingleClick
            }
            if (binding.etPhoto.getTextOrEmpty().isBlank()) {
                R.string.edit_address_enter_phone.showToast(this)
                return@setOnSingleClick
            }
            // Only an area code whose country name is "CHINA" uses the China mobile check; every
            // other selection uses the Australian one.
            if (binding.tvAreaCode.text.toString().getCountryName() == "CHINA") {
                if (!binding.etPhoto.getTextOrEmpty().isChinaMobile()) {
                    R.string.edit_address_incorrect_phone.showToast(this)
                    return@setOnSingleClick
                }
            } else {
                if (!binding.etPhoto.getTextOrEmpty().isAustralianMobile()) {
                    R.string.edit_address_incorrect_phone.showToast(this)
                    return@setOnSingleClick
                }
            }

            readFormIntoRequest();

            // The edit flag from the intent decides between updating the loaded id and creating a
            // new address.
            if (intent.isEditAddress) {
                viewModel.updateAddress(intent.addressId, addressRequest)
            } else {
                viewModel.saveAddress(addressRequest)
            }
        }

        binding.tvAreaCode.setOnSingleClick {
            val countries = listOf(*resources.getStringArray(R.array.login_country_code))
            showCountryPicker(countries, binding.tvAreaCode)
        }

        // Deletion only starts after confirmation; the cancel action does nothing, and the outcome
        // arrives through deleteSuccess.
        binding.header.onRightTextClick = {
            AlertDialogUtil.showOkCancel(
                this,
                getString(R.string.edit_address_alert_title),
                getString(R.string.edit_address_alert_content),
                getString(R.string.edit_address_alert_confrim),
                getString(R.string.edit_address_alert_cancel),
                {
                    viewModel.deleteAddress(intent.addressId)
                },
                {

                })
        }

        // The form is read first so that contact fields typed so far travel to MapActivity inside
        // the JSON with the location.
        binding.subtitleText.setOnSingleClick {
            readFormIntoRequest();
            val jsonString = GsonUtils.toJson(
                addressRequest,
                AddressRequest::class.java
            )
            MapActivity.start(
                this,
                jsonString,
                (intent.isEditAddress),
                intent.addressId
            )
        }
    }

    override fun getStatusBarStyle(): String =
        "WHITE"

    /**
     * The activity is bound into the layout, so its click handlers can be reached from the
     * layout's data binding.
     */
    override fun createBinding(): ActivityEditAddressBinding {
        val binding = ActivityEditAddressBinding.inflate(layoutInflater)
        binding.activity = this
        return binding
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_address)
        // The delete action and back button appear only when editing; a new address shows neither.
        if (intent.isEditAddress) {
            binding.header.setBackVisible(true)
            binding.header.setRightText(R.string.delete_address)
            binding.header.setRightTextColor(R.color.global_themeColor)
        } else {
            binding.header.setBackVisible(false)
        }

        // When the feature flag is off, the whole root layout is hidden.
        if (!FeatureFlags.isEnabled()) {
            binding.rootLayout.gone()
        }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map ->
            googleMap = map
            // Scroll and zoom gestures are off, so the map acts only as a preview of the request's
            // coordinates.
            googleMap?.uiSettings?.isScrollGesturesEnabled = false
            googleMap?.uiSettings?.isZoomGesturesEnabled = false
            moveCameraToRequest()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK is handled; the doubles are stored as strings, and a
        // missing key reads as 0.0.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            addressRequest.lat = data?.extras?.getDouble("MAP_LAT").toString()
            addressRequest.lng = data?.extras?.getDouble("MAP_LNG").toString()
            moveCameraToRequest()
        }
    }

    companion object {
        /**
         * The extras are private, so start is the only place that sets them.
         */
        private var Intent.placeJson by StringIntentExtra()
        private var Intent.addressId by StringIntentExtra()
        private var Intent.isEditAddress by BooleanIntentExtra()

        /**
         * Null id or JSON is stored as an empty string, which initData treats as absent; the
         * activity is launched for a result with request code 0.
         */
        fun start(
            context: Activity,
            isEdit: Boolean,
            addressId: String? = null,
            placeJson: String? = null
        ) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.addressId = addressId ?: ""
            intent.placeJson = placeJson ?: ""
            intent.isEditAddress = isEdit
            context.startActivityForResult(intent, 0)
        }
    }
}
