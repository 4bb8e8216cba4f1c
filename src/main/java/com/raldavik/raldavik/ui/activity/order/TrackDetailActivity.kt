/*
 * Shows shipment tracking for one order. start puts the orderId in the intent, initData asks
 * MineOrderVM to load that order, and the trackDetail observer fills two lists. Shipped packages
 * go to TrackShippingAdapter, while unshipped items go to TrackNoShippingProductDetailAdapter
 * along with two summary texts. Each section is hidden when its list is empty.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityTrcakDetailBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.order.TrackNoShippingProductDetailAdapter
import com.raldavik.raldavik.ui.adapter.order.TrackShippingAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.townew.R

class TrackDetailActivity : BaseActivity<ActivityTrcakDetailBinding>() {

    companion object TrackDetailLauncher {
        private var Intent.orderId: String by StringIntentExtra()

        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, TrackDetailActivity::class.java).apply {
                this.orderId = orderId
            })
        }
    }

    override fun createBinding(): ActivityTrcakDetailBinding {
        return ActivityTrcakDetailBinding.inflate(layoutInflater).apply {
            // This gives layout expressions access to this activity through the binding.
            setActivity(this@TrackDetailActivity)
        }
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    /**
     * The view model is created on first access in initData or initObserver. ViewModelProvider
     * keeps the same instance across configuration changes.
     */
    val vm: MineOrderVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideMineOrderFactory()).get(MineOrderVM::class.java)
    }

    override fun initData() {
        vm.loadTrackDetail(intent.orderId)
    }

    override fun initObserver() {
        vm.trackDetail.observe(this, Observer { trackDetail ->
            trackDetail ?: return@Observer
            binding.apply {
                if (trackDetail.shippingData.isEmpty()) {
                    shippingProducts.gone()
                } else {
                    shippingProducts.visible()
                    // Every emission builds a new adapter that replaces the old one, and null
                    // entries are dropped before the list is set.
                    TrackShippingAdapter(trackDetail.packSize()).run {
                        shippingProducts.adapter = this
                        setList(trackDetail.shippingData.filterNotNull().toMutableList())
                    }
                }

                val noShippingList = trackDetail.noShipping
                // A null list and an empty list both hide the unshipped section.
                if (!noShippingList.isNullOrEmpty()) {
                    noShippingLayout.visible()

                    TrackNoShippingProductDetailAdapter().run {
                        noShippingProducts.adapter = this
                        setList(noShippingList.filterNotNull().toMutableList())
                    }

                    // The count is the raw list size, taken before null entries are filtered out.
                    // For example, 3 entries pass 3 to order_items_product.
                    noShippingItemsText.text = getString(R.string.order_items_product, noShippingList.size)
                    // Both placeholders of order_tracking_partial receive packSize().
                    partialNoShippingText.text = getString(R.string.order_tracking_partial, trackDetail.packSize(), trackDetail.packSize())
                } else {
                    noShippingLayout.gone()
                }
            }
        })
    }

    override fun initView() {
        binding.header.setTitle(R.string.order_track_detail)
    }
}
