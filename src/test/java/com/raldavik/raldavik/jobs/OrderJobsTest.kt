/*
 * Covers the order-side journeys: the order list by status, buying again, paging, order detail
 * with cancel and refund, and shipment tracking. Orders are made through the app's own ApiClient
 * in the checkout's order of calls: add to cart, then read the cart, then preview, then create.
 * The stub server's __test endpoints then move them to paid, shipped or refunded. Screens are
 * opened from intents built by launched or by tapping the me tab, and the tests check rows,
 * dialogs and adapter data against the server's copy. waitFor's returned value is used as the
 * awaited object.
 */
package com.raldavik.raldavik.jobs

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.databinding.ItemMineOrderBinding
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddOrderPickup
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter
import com.raldavik.raldavik.ui.fragment.order.PayDialogFrag
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.townew.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J24 order list, J25 order detail, J26 shipment tracking. */
class OrderJobsTest : JobTest() {

    /** Orders [qty] of a product for pick-up the way the checkout does: add to cart, prepare, create. */
    private fun order(productId: String = "2", qty: String = "1"): String {
        // No token is passed here, so these calls rely on the session that signIn set up; every
        // test calls signIn first.
        val api = ApiClient.instance.apiService
        api.addToCart(AddCartRequest(SpecificationRequest(productId, "0", emptyList()), qty)).blockingFirst()
        // Every cart line is ordered, not just the one just added. For example,
        // trackingListsTheShipmentsTrackingNumber adds product 5 first, so order("2") creates one
        // order with both products.
        val cartIds = api.getCart().blockingFirst().data!!.products!!.map { it.cartId }
        // The cart is previewed before the order is created, following the order of calls the
        // checkout makes.
        api.previewCart(cartIds.map { it.toString() }, null, null, 0, 1).blockingFirst()
        val added = api.createOrderFromCart(
            AddCartOrderRequest(cartIds, null, "pickup", "1", AddOrderPickup("2030-01-01 10:00", "Ann Lee", "0412345678"))
        ).blockingFirst()
        // The created order's id is used to query the server and to open screens; the !! fails the
        // test if the response has no data.
        return added.data!!.orderId
    }

    private fun serverOrder(id: String, token: String) = http("GET", "app/v1.0/order/order/$id", token = token) as JSONObject

    /** Opens the me tab of the main screen and taps the order entry [entry]; gives the screen it opens. */
    private fun fromMeTab(entry: Int): Intent {
        // MainActivity is started on its "profiles" tab through the intent that launched captures
        // from MainActivity.start.
        val main = start(MainActivity::class.java, launched { MainActivity.start(it, "profiles") })
        // Waits until ProfilesFrag has a view, because findViewById below needs the fragment's
        // layout to exist.
        val me = waitFor("the me tab") { main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().firstOrNull()?.takeIf { it.view != null } }
        me.requireView().findViewById<View>(entry).performClick()
        return nextStarted(main)
    }

    /**
     * This member shadows kotlin's listOf inside the class, which is why list literals below are
     * written kotlin.collections.listOf.
     */
    private fun listOf(frag: OrderListFrag): List<String> = frag.orderAdapter.data.map { it.id }

    /** The binding of the first row that [frag]'s order list shows. */
    @Suppress("UNCHECKED_CAST")
    private fun rowOf(frag: OrderListFrag): ItemMineOrderBinding {
        // Waits for an OrderAdapter list with at least one laid-out child, because
        // findViewHolderForAdapterPosition(0) gives null before layout.
        val rv = waitFor("the rows") { frag.view?.tree()?.filterIsInstance<RecyclerView>()?.firstOrNull { it.adapter is OrderAdapter && it.childCount > 0 } }
        return (rv.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemMineOrderBinding>).dataBinding!!
    }

    @Test
    fun orderListShowsOrdersByStatusAndBuysAgain() {
        val user = signIn()
        // Product 4 stays unpaid; two of product 2 are ordered and marked paid, so each status tab
        // should list exactly one order.
        val unpaid = order("4")
        val paid = order("2", "2")
        http("POST", "__test/orders/$paid/paid")

        val list = start(MineOrderActivity::class.java, fromMeTab(R.id.cl_profiles_unpaid))
        // The pages are keyed by their "type" argument; getValue throws if the pager has no page
        // for one of the three types.
        val byType = list.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().associateBy { it.requireArguments().getString("type") }
        val frags = kotlin.collections.listOf("", "unpaid", "processing").map { byType.getValue(it) }
        // Entering through the unpaid entry selects page 1, the "unpaid" page.
        assertEquals(1, list.binding.viewPager.currentItem)
        waitFor("the unpaid tab") { listOf(frags[1]).isNotEmpty() }
        assertEquals(kotlin.collections.listOf(unpaid), listOf(frags[1]))
        waitFor("the processing tab") { listOf(frags[2]) == kotlin.collections.listOf(paid) }
        waitFor("all orders") { listOf(frags[0]).toSet() == setOf(unpaid, paid) }
        assertTrue(list.texts().any { it.contains("Ethiopia Yirgacheffe") })
        shot(list, "J24-order-list")

        // The unpaid row's deal button reads "pay now" and opens the pay sheet for that order; the order stays unpaid.
        val unpaidRow = rowOf(frags[1])
        assertEquals(View.VISIBLE, unpaidRow.btnOrderDeal.visibility)
        assertEquals(list.getString(R.string.order_pay_now), unpaidRow.btnOrderDeal.text.toString())
        unpaidRow.btnOrderDeal.performClick()
        val pay = waitFor("the pay sheet") { frags[1].childFragmentManager.fragments.filterIsInstance<PayDialogFrag>().firstOrNull() }
        val args = pay.requireArguments()
        // Some argument of the pay sheet must be a JSON string whose order_id is the unpaid order.
        assertTrue(args.keySet().any { JSONObject(args.getString(it)!!).getString("order_id") == unpaid })
        waitFor("the payment methods") { pay.paymentMethodAdapter.data.isNotEmpty() }
        assertEquals("unpaid", serverOrder(unpaid, user.token!!).getString("payment_status"))
        pay.dismiss()
        settle()

        // Buy again on the paid order puts its lines back into the cart and opens the cart.
        list.binding.viewPager.currentItem = 2
        rowOf(frags[2]).tvOrderOneMore.performClick()
        assertEquals(CartActivity::class.java.name, nextStarted(list).component?.className)
        val cart = http("GET", "app/v1.0/cart", token = user.token) as JSONObject
        val lines = cart.getJSONArray("products")
        assertEquals(1, lines.length())
        // get(...).toString() accepts the quantity whether the server sends it as a number or a
        // string; the paid order's quantity of 2 must come back.
        assertEquals("2", lines.getJSONObject(0).get("quantity").toString())
    }

    @Test
    fun orderListTracksAShippedOrder() {
        val user = signIn()
        http("POST", "app/v1.0/address", """{"name":"Ann Lee","phone":"0412345678","address1":"5 Church St","city":"Parramatta","province":"NSW","zip":"2150","country":"Australia"}""", user.token)
        val api = ApiClient.instance.apiService
        api.addToCart(AddCartRequest(SpecificationRequest("2", "0", emptyList()), "1")).blockingFirst()
        val cartIds = api.getCart().blockingFirst().data!!.products!!.map { it.cartId }
        val addressId = api.listAddresses().blockingFirst().data!!.address.first().id.toString().toInt()
        // An express order needs a delivery address and a shipping fee, so the address saved above
        // is looked up and passed by id.
        val id = api.createOrderFromCart(AddCartOrderRequest(cartIds, null, "express", shippingFee = "5.00", customerAddressId = addressId)).blockingFirst().data!!.orderId
        http("POST", "__test/orders/$id/paid")
        http("POST", "__test/orders/$id/ship")

        // MineOrderActivity.start(it, 2) opens on the processing page, where a shipped order is
        // listed.
        val list = start(MineOrderActivity::class.java, launched { MineOrderActivity.start(it, 2) })
        val frag = list.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().first { it.requireArguments().getString("type") == "processing" }
        val row = rowOf(frag)
        assertEquals(list.getString(R.string.order_track_order), row.btnOrderDeal.text.toString())
        shot(list, "J24-shipped-order")
        // One shipment sent in full: the row's track action opens its carrier page.
        row.btnOrderDeal.performClick()
        val web = nextStarted(list)
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        val url = serverOrder(id, user.token!!).getJSONArray("shipping").getJSONObject(0).getJSONObject("shipping").getString("url")
        // The carrier URL only needs to appear as the value of some extra; the key name is not
        // checked.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == url })
    }

    @Test
    fun orderListLoadsItsNextPage() {
        val user = signIn()
        // Seventeen orders with a page size of 15 split into a full first page and a second page
        // of 2.
        repeat(17) { order("2") }
        val list = start(MineOrderActivity::class.java, launched { MineOrderActivity.start(it, 0) })
        val frag = list.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().first { it.requireArguments().getString("type") == "" }
        // Pages are numbered from 1 through skip, so server(1) and server(2) are the two pages the
        // list should show, in order.
        fun server(page: Int) = (http("GET", "app/v1.0/order/order?skip=$page&num=15", token = user.token) as JSONObject)
            .getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it).get("id").toString() } }
        waitFor("the first page") { listOf(frag).isNotEmpty() }
        assertEquals(server(1), listOf(frag))
        // The list's load-more control: its footer animates in, then the next page is asked for.
        frag.requireView().tree().filterIsInstance<SmartRefreshLayout>().first().loadMore()
        // Each poll advances the main looper by 300 ms, so the footer animation can finish and the
        // next-page request go out.
        waitFor("the next page") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); listOf(frag).size > 15 }
        assertEquals(server(1) + server(2), listOf(frag))
        assertEquals(17, listOf(frag).size)
        // Once the second page comes back short of 15, hasMore is false and the list stops asking
        // for more.
        assertEquals(false, frag.orderVM.hasMore.value) // the last page ends the paging
    }

    @Test
    fun orderDetailShowsItemsPickUpAndCountdownAndCancels() {
        val user = signIn()
        val id = order("2", "2")
        val detail = start(OrderDetailActivity::class.java, launched { OrderDetailActivity.start(it, id, "FROM_ORDER_LIST") })
        // Waits until the view model's LiveData holds the order; settle then lets the screen bind
        // it before texts are read.
        waitFor("the order detail") { detail.vm.orderDetail.value }
        settle()
        val texts = detail.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Ethiopia Yirgacheffe") })
        assertTrue(texts.toString(), texts.any { it.contains("1 George St") })
        // The amount is taken from the server's total_amount, so the check does not depend on the
        // product prices.
        assertTrue(texts.toString(), texts.any { it.contains(serverOrder(id, user.token!!).getString("total_amount")) })
        // The countdown is shown because the order is still unpaid.
        assertEquals(View.VISIBLE, detail.binding.countdownView.visibility)
        shot(detail, "J25-order-detail")

        detail.binding.menuView.findViewById<View>(R.id.cancel_button).performClick()
        val dialog = waitFor("the cancel dialog") { ShadowDialog.getLatestDialog() }
        // Confirming in the dialog sends the cancel; the wait polls the server until the status
        // reads cancelled.
        dialog.findViewById<View>(R.id.ok_button).performClick()
        waitFor("the order cancelled") { serverOrder(id, user.token!!).getString("status") == "cancelled" }
    }

    @Test
    fun backingOutOfTheCancelDialogKeepsTheOrder() {
        val user = signIn()
        val id = order("2")
        val detail = start(OrderDetailActivity::class.java, launched { OrderDetailActivity.start(it, id, "FROM_ORDER_LIST") })
        waitFor("the order detail") { detail.vm.orderDetail.value }
        detail.binding.menuView.findViewById<View>(R.id.cancel_button).performClick()
        // This cancel_button is the dialog's own, not the menu's button with the same id, and it
        // closes the dialog without cancelling the order.
        waitFor("the cancel dialog") { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.cancel_button).performClick()
        settle()
        assertEquals("unpaid", serverOrder(id, user.token!!).getString("status"))
    }

    @Test
    fun refundedOrderShowsItsRefundDetail() {
        val user = signIn()
        val id = order("4")
        http("POST", "__test/orders/$id/paid")
        http("POST", "__test/orders/$id/refund")
        val detail = start(OrderDetailActivity::class.java, launched { OrderDetailActivity.start(it, id, "FROM_ORDER_LIST") })
        waitFor("the order detail") { detail.vm.orderDetail.value }
        settle()
        assertEquals(View.VISIBLE, detail.binding.refundLayout.visibility)
        detail.binding.refundLayout.performClick()
        // Tapping the refund row opens RefundDetailDialogFrag; the wait ends when that fragment is
        // attached.
        val dialog = waitFor("the refund dialog") { detail.supportFragmentManager.fragments.filterIsInstance<RefundDetailDialogFrag>().firstOrNull() }
        waitFor("refund details") { dialog.refundDetailAdapter.data.isNotEmpty() }
        // The first refund line's amount must equal the server's refund_sum_amount string exactly.
        assertEquals(serverOrder(id, user.token!!).getString("refund_sum_amount"), dialog.refundDetailAdapter.data[0].amount)
        settle()
        shot(detail, "J25-refund-detail")
    }

    @Test
    fun trackingListsTheShipmentsTrackingNumber() {
        signIn()
        // two products in the one shipment: a cover for each
        ApiClient.instance.apiService.addToCart(AddCartRequest(SpecificationRequest("5", "0", emptyList()), "1")).blockingFirst()
        val id = order("2")
        http("POST", "__test/orders/$id/paid")
        http("POST", "__test/orders/$id/ship")
        val track = start(TrackDetailActivity::class.java, launched { TrackDetailActivity.start(it, id) })
        waitFor("the shipments") { track.vm.trackDetail.value }
        settle()
        // The stub server builds the tracking number as "AP" followed by the order id.
        assertTrue(track.texts().toString(), track.texts().any { it.contains("AP$id") })
        // Counts only product images that are shown and laid out (width above 0), one for each of
        // the two products in the shipment.
        assertEquals(2, track.views().filter { it.id == R.id.product_image && it.isShown && it.width > 0 }.size)
        shot(track, "J26-tracking")
    }
}
