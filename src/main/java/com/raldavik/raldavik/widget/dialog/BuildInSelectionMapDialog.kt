/*
 * Shows a centered dialog for a store address with three actions: cancel, copy the address, or
 * open it in Google Maps. onCreate binds the layout, reveals the Google Maps button and wires the
 * clicks. Every action dismisses the dialog afterwards. The map action builds a geo URI from a
 * string resource filled with latitude, longitude and address, in that order.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.raldavik.databinding.DialogSelectionMapBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

@SuppressLint("ViewConstructor")
class BuildInSelectionMapDialog(
    context: Context,
    private val address: String,
    private val longitude: String,
    private val latitude: String,
) : CenterPopupView(context) {
    private lateinit var binding: DialogSelectionMapBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_selection_map

    override fun onCreate() {
        super.onCreate()
        // If bind returns null, binding stays uninitialized and the next line throws.
        DataBindingUtil.bind<DialogSelectionMapBinding>(popupImplView)?.let {
            binding = it
        }
        binding.setDialog(this)
        initViews()
        bindClickEvents()
    }

    private fun initViews() {
        binding.googleMaps.visible()
    }

    private fun bindClickEvents() {
        binding.cancel.setOnSingleClick {
            dismiss()
        }

        binding.copy.setOnSingleClick {
            address.copyToClipboard(context)
            context.getString(R.string.stores_address_copy_success).showToast(context)
            dismiss()
        }

        binding.googleMaps.setOnSingleClick {
            // Checks for the Maps package first, so no intent is fired that nothing can handle.
            // Otherwise the user gets a toast, and the dialog closes either way.
            if (AppUtils.isAppInstalled("com.google.android.apps.maps")) {
                openGoogleMaps()
            } else {
                R.string.uninstalled_toast.showToast(context)
            }
            dismiss()
        }
    }

    private fun openGoogleMaps() {
        // The resource's format placeholders must accept latitude, longitude and address in this
        // order.
        val gmmIntentUri =
            Uri.parse(context.getString(R.string.stores_google_maps_geo).format(latitude, longitude, address))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Pins the intent to the Maps app, so no app chooser appears.
        mapIntent.setPackage("com.google.android.apps.maps")
        ActivityUtils.startActivity(mapIntent)
    }

    private companion object
}
