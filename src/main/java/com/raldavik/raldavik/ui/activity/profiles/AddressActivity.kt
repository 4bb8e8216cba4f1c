/*
 * Shows either the user's saved addresses or delivery pickup options, and lets the user search for
 * places to add a new address. The launcher sets intent extras that pick the mode, and
 * dispatchByAddressType chooses the matching adapter and load call from them. initObserver copies
 * AddressVM LiveData into the adapters and the shared noDataView. Typed text is debounced through
 * searchRunnable and searchHandler before searchPlaces runs. Picking a place loads its detail, and
 * that detail opens EditAddressActivity; a later RESULT_OK with request code 0 clears the search
 * and reloads the list.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityAddressBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ui.adapter.order.DeliveryAddressAdapter
import com.raldavik.raldavik.ui.adapter.profiles.AddressAdapter
import com.raldavik.raldavik.ui.adapter.profiles.PlacesAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.profiles.AddressVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class AddressActivity : BaseActivity<ActivityAddressBinding>() {

    /**
     * Created lazily through the shared factory and scoped to this activity, so every observer and
     * listener here talks to the same AddressVM instance.
     */
    val addressVM: AddressVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory())[AddressVM::class.java]
    }
    /**
     * A click does not navigate directly: it asks the view model for place details, and the
     * placeDetail observer then opens the editor with the place serialized to JSON.
     */
    val placesAdapter by lazy {
        PlacesAdapter().apply {
            itemClickListener = {
                addressVM.loadPlaceDetail(it.placeId, it.name)
            }
        }
    }
    /**
     * Used only in TYPE_NORMAL mode; tapping an item opens the editor for that existing address by
     * its id.
     */
    private val addressAdapter by lazy {
        AddressAdapter().apply {
            itemClickListener = {
                EditAddressActivity.start(this@AddressActivity, true, it.id)
            }
        }
    }
    /**
     * Used only in TYPE_DELIVERY mode. Checking a pickup ends this screen with RESULT_OK and the
     * id in ADDRESS_ID, which the startDelivery caller receives under request code 0.
     */
    private val deliveryAddressAdapter by lazy {
        DeliveryAddressAdapter().apply {
            onPickupChecked = {
                val intent = Intent().apply {
                    putExtra("ADDRESS_ID", it)
                }
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            onAddressEdit = {
                EditAddressActivity.start(this@AddressActivity, true, it)
            }
        }
    }

    override fun createBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater).apply {
            setActivity(this@AddressActivity)
        }
    }

    override fun initObserver() {
        addressVM.loading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        addressVM.message.observe(this) { it.showToast(this) }

        // Hands the adapter a fresh mutable copy, so the adapter never holds the LiveData's list.
        addressVM.addresses.observe(this) {
            binding.shimmerView.gone()
            addressAdapter.setNewInstance(it.toMutableList())
        }

        // The style is reset before visibility changes because noDataView is shared with the
        // places search, which may have left it in TWO_TEXT style.
        addressVM.addressListEmpty.observe(this) {
            binding.shimmerView.gone()
            showEmptyState("ONE_TEXT_GRAY")
            if (it) {
                binding.listContent.gone()
                binding.noDataView.visible()
            } else {
                binding.listContent.visible()
                binding.noDataView.gone()
            }
        }

        // A null detail is ignored; false tells the editor this is a new place rather than an
        // existing address id.
        addressVM.placeDetail.observe(this) {
            it?.let { EditAddressActivity.start(this, false, placeJson = it.toJson()) }
        }

        addressVM.invalidPlace.observe(this) {
            if (it) {
                R.string.incomplete_address.showToast(this)
            }
        }

        addressVM.pickups.observe(this) {
            binding.shimmerView.gone()
            deliveryAddressAdapter.setNewInstance(it.toMutableList())
        }

        // placesPage replaces the results for a fresh search, while pagedPlaces appends the next
        // page that the footer's loadNextPage requested.
        addressVM.placesPage.observe(this) {
            placesAdapter.setNewInstance(it.toMutableList())
        }
        addressVM.pagedPlaces.observe(this) {
            placesAdapter.addData(it.toMutableList())
        }
        // Each true value inflates a new footer through createFooterView; false removes every
        // footer, which hides the show-more button.
        addressVM.hasNextPage.observe(this) { showFooter ->
            if (showFooter) {
                placesAdapter.setFooterView(createFooterView())
            } else {
                placesAdapter.removeAllFooterView()
            }
        }
        // Toggles rvPlaces rather than listContent, so search results and the empty hint share one
        // area while the saved list stays as it was.
        addressVM.placesEmpty.observe(this) { isNoPlaces ->
            showEmptyState("TWO_TEXT")
            if (isNoPlaces) {
                binding.rvPlaces.gone()
                binding.noDataView.visible()
            } else {
                binding.rvPlaces.visible()
                binding.noDataView.gone()
            }
        }
    }

    override fun initListener() {
        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Debounce: search runs 500 ms after the last change
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removing the pending runnable restarts the window: with keystrokes at 0, 200 and
                // 400 ms, only the post made at 400 ms survives, so the search fires once at 900
                // ms.
                searchHandler.removeCallbacks(searchRunnable)
                searchHandler.postDelayed(searchRunnable, 500)
            }

            override fun afterTextChanged(s: Editable?) {
                binding.shimmerView.gone()
            }

        })

        // Returning false leaves the editor's default action handling in place. Blank input
        // triggers no search, and the keyboard is hidden only when a search is actually sent.
        binding.addressInput.setOnEditorActionListener { _, actionId, event ->
            if (isSearchAction(actionId, event)) {
                val content = binding.addressInput.getTextOrEmpty()
                if (content.isNotEmpty()) {
                    binding.addressInput.hideKeyboard()
                    addressVM.searchPlaces(content)
                }
            }
            false
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_address)

        dispatchByAddressType(
            delivery = {
                binding.listContent.adapter = deliveryAddressAdapter
            },
            normal = {
                binding.listContent.adapter = addressAdapter
            }
        )

        // With no saved address, the search field takes focus and the keyboard is forced open, so
        // the user can start typing at once.
        if (!intent.haveAddress) {
            binding.addressInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful edit, the stale search results are cleared and the list is reloaded
        // with the same selectedId the screen was opened with.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            placesAdapter.setNewInstance(mutableListOf())
            binding.rvPlaces.gone()
            binding.addressInput.clearFocus()
            fetchAddressList(intent.selectedId)
        }
    }

    override fun initData() {
        fetchAddressList(intent.selectedId)
    }

    override fun getStatusBarStyle(): String = "WHITE"

    /**
     * Any addressType other than the two known strings runs neither lambda, which leaves the list
     * without an adapter and loads nothing.
     */
    private fun dispatchByAddressType(delivery: (() -> Unit)?, normal: (() -> Unit)?) {
        when (intent.addressType) {
            "TYPE_NORMAL" -> normal?.invoke()
            "TYPE_DELIVERY" -> delivery?.invoke()
        }
    }

    /**
     * An unrecognized style string leaves noDataView unchanged.
     */
    private fun showEmptyState(style: String) {
        when(style) {
            "TWO_TEXT" -> {
                binding.noDataView.apply {
                    setEmptyViewStyle("TWO_TEXT")
                    setEmptyImage(resources.getString(R.string.icon_font_no_result))
                    setTwoLineText(
                        resources.getString(R.string.search_no_matches),
                        resources.getString(R.string.search_try)
                    )
                }
            }

            "ONE_TEXT_GRAY" -> {
                binding.noDataView.apply {
                    setEmptyViewStyle("ONE_TEXT_GRAY")
                    setEmptyImage(resources.getString(R.string.icon_font_address))
                    setEmptyText(resources.getString(R.string.profiles_no_address))
                }
            }
        }
    }

    /**
     * Runs on the main looper, so it can touch views. Only message 1, sent by searchRunnable, does
     * any work.
     */
    private val searchHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val searchText = binding.addressInput.text.toString()
                    // When the field is cleared, results are dropped. The address empty state
                    // returns only if the list is known to be empty; a null addressListEmpty value
                    // counts as not empty and hides noDataView.
                    if (searchText.isEmpty()) {
                        placesAdapter.setNewInstance(mutableListOf())
                        binding.rvPlaces.gone()
                        if (addressVM.addressListEmpty.value == true) {
                            showEmptyState("ONE_TEXT_GRAY")
                        } else {
                            binding.noDataView.gone()
                        }
                    } else {
                        addressVM.searchPlaces(searchText)
                    }
                }
            }
        }
    }

    /**
     * Sends a message instead of searching directly, so the debounced work is done in
     * handleMessage.
     */
    private val searchRunnable = Runnable { searchHandler.sendEmptyMessage(1) }

    /**
     * Accepts the search, send and done keyboard actions, or a hardware Enter key only on
     * ACTION_DOWN, so one press does not also trigger on key-up.
     */
    private fun isSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
    }

    private fun createFooterView(): View {
        // Inflated against rvPlaces for layout params but not attached, because the adapter
        // inserts it as a footer itself.
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.view_search_places_footer, binding.rvPlaces, false)
        footerView.findViewById<LinearLayout>(R.id.show_more).setOnSingleClick {
            addressVM.loadNextPage()
        }
        return footerView
    }

    /**
     * A null selectedId becomes an empty string for pickups; normal mode ignores the id.
     */
    private fun fetchAddressList(selectedId: String?) {
        dispatchByAddressType(
            delivery = {
                addressVM.loadPickups(selectedId.orEmpty())
            },
            normal = {
                addressVM.loadAddressList()
            }
        )
    }

    companion object {
        /**
         * Delegated extension properties store these values as extras on the Intent; being
         * private, only this class's launchers write them.
         */
        private var Intent.addressType by StringIntentExtra()
        private var Intent.haveAddress by BooleanIntentExtra()
        private var Intent.selectedId by StringIntentExtra()

        /**
         * Started without a result request, so nothing is returned to the caller; selectedId is
         * stored empty.
         */
        fun startNormal(context: Context, haveAddress: Boolean) {
            Intent(context, AddressActivity::class.java).apply {
                addressType = "TYPE_NORMAL"
                this.haveAddress = haveAddress
                selectedId = ""
            }.let(context::startActivity)
        }

        /**
         * Uses request code 0, so the calling activity receives the chosen pickup's ADDRESS_ID in
         * its own onActivityResult.
         */
        fun startDelivery(activity: Activity, haveAddress: Boolean, selectedId: String?) {
            Intent(activity, AddressActivity::class.java).apply {
                addressType = "TYPE_DELIVERY"
                this.haveAddress = haveAddress
                this.selectedId = selectedId.orEmpty()
            }.let { activity.startActivityForResult(it, 0) }
        }
    }
}
