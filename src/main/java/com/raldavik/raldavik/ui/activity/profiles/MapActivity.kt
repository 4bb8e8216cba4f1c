/*
 * Lets the user confirm a map position for an address: the screen decodes an AddressRequest from a
 * JSON intent extra, centres a Google map on its coordinates, and treats the camera centre as the
 * pin position. Each time the camera stops, the new centre is measured against the last accepted
 * point. If it is within range, it becomes the accepted point and the pin shows the address;
 * otherwise the pin and the confirm button switch to a disabled look. Confirming hands the
 * accepted latitude and longitude back to the caller as an activity result. initData must fill
 * addressRequest before any camera-idle event, because the status update reads it.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.databinding.ActivityMapBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import geo.DistanceUtil
import skin.support.content.res.SkinCompatResources

class MapActivity : BaseActivity<ActivityMapBinding>(), OnMapReadyCallback {

    /**
     * Set only when getMapAsync delivers the map and null until then, so the location button's
     * camera move does nothing before the map is ready.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Last accepted pin position: seeded here, replaced from the address in initData, and changed
     * only by in-range camera stops or the location button; confirm returns this pair.
     */
    private var latitude: Double = -33.8568125
    private var longitude: Double = 151.2153125

    private lateinit var addressRequest: AddressRequest

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // 设置镜头中心
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude), 15f
            )
        )
        binding.thumbtackIcon.visible()
        // 设置地图状态监听器
        this.googleMap?.setOnCameraIdleListener {
            val newLat = this.googleMap?.cameraPosition?.target?.latitude ?: latitude
            val newLng = this.googleMap?.cameraPosition?.target?.longitude ?: longitude
            // Distance is always measured from the last accepted point, not from the starting
            // address. Two 300 m drags give two in-range stops, because the reference moves each
            // time. A single 600 m drag is out of range and leaves the reference in place, so
            // dragging back within range enables confirm again.
            val distanceInMeters = DistanceUtil.distanceBetween(
                LatLng(latitude, longitude),
                LatLng(newLat, newLng)
            )

            // 与当前位置距离超过 500 时视为超出范围
            if (distanceInMeters > 500) {
                updateThumbtackStatus("STATUS_OUTSIDE")
            } else {
                updateThumbtackStatus("STATUS_IN")
                // 更新当前地图位置
                latitude = newLat
                longitude = newLng
            }
        }
    }

    /**
     * Only the two literal status strings are handled; any other value leaves the views unchanged.
     */
    private fun updateThumbtackStatus(status: String) {
        when (status) {
            "STATUS_OUTSIDE" -> {
                binding.thumbtackIcon.setBackgroundResource(R.drawable.thumbtack_out)
                binding.thumbtackIcon.text = getString(R.string.map_thumbtack)// 重置文本
                binding.confirmButton.isEnabled = false
                binding.confirmButton.setNormalColor(
                    SkinCompatResources.getColor(
                        this,
                        R.color.color_d2d4da
                    )
                )
            }
            "STATUS_IN" -> {
                binding.thumbtackIcon.setBackgroundResource(R.drawable.thumbtack_in)
                // Reads the lateinit addressRequest, so initData must have run before the first
                // in-range camera stop.
                binding.thumbtackIcon.text = addressRequest.address1
                binding.confirmButton.isEnabled = true
                binding.confirmButton.setNormalColor(
                    SkinCompatResources.getColor(
                        this,
                        R.color.global_themeColor
                    )
                )
            }
        }
    }

    override fun initData() {
        // The address extra is expected to hold AddressRequest JSON; lat and lng arrive as strings
        // and are parsed below, with the fallback values kept when they are missing or unparsable.
        addressRequest = GsonUtils.fromJson(intent.address, AddressRequest::class.java)
        latitude = try {
            addressRequest.lat?.toDouble() ?: -33.8568125
        } catch (e: Exception) {
            latitude
        }
        longitude = try {
            addressRequest.lng?.toDouble() ?: longitude
        } catch (e: Exception) {
            longitude
        }
        binding.addressText.text = addressRequest.getConfirmAddress()
    }

    override fun initListener() {
        binding.confirmButton.setOnSingleClick {
            val intent = Intent(this, EditAddressActivity::class.java)
            // Returns the last accepted point; the button is disabled while the camera is out of
            // range, so an out-of-range centre cannot be returned this way.
            intent.putExtra("MAP_LNG", longitude)
            intent.putExtra("MAP_LAT", latitude)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.backButton.setOnSingleClick {
            finish()
        }

        binding.myLocationBackground.setOnSingleClick {
            // Re-reads the address coordinates and recentres on them; the following camera stop is
            // zero distance from the new reference, which puts the pin back in range.
            latitude = try {
                addressRequest.lat?.toDouble() ?: -33.8568125
            } catch (e: Exception) {
                latitude
            }
            longitude = try {
                addressRequest.lng?.toDouble() ?: longitude
            } catch (e: Exception) {
                longitude
            }
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 15f
                )
            )
        }
    }

    override fun createBinding() = ActivityMapBinding.inflate(layoutInflater).apply { setActivity(this@MapActivity) }

    override fun initView() {
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Passes this activity as the callback, so onMapReady runs once the fragment's map is
        // available.
        supportMapFragment.getMapAsync(this)
    }

    override fun getStatusBarStyle(): String = "WHITE"

    companion object {
        private var Intent.address by StringIntentExtra()
        private var Intent.isEditAddress by BooleanIntentExtra()
        private var Intent.addressId by StringIntentExtra()

        /**
         * Started for a result with request code 0. The caller gets MAP_LAT and MAP_LNG only when
         * the user confirms; the back button finishes without setting a result.
         */
        fun start(context: Activity, address: String, isEdit: Boolean, addressId: String) {
            val intent = Intent(context, MapActivity::class.java)
            intent.address = address
            intent.isEditAddress = isEdit
            intent.addressId = addressId
            context.startActivityForResult(intent, 0)
        }
    }
}
