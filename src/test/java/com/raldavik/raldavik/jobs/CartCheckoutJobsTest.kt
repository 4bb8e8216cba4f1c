/*
 * Drives the cart, checkout and delivery screens under Robolectric and checks each UI action
 * against the server's own state, read back through JobTest.http with the signed-in user's token.
 * Setup calls post cart lines, addresses and coupons straight to the API. The UI is then driven by
 * starting activities, following each started intent with nextStarted and clicking views.
 * Robolectric does not deliver activity results on its own, so the tests hand a finished screen's
 * result back to its caller. Dialogs are read as ShadowDialog's latest dialog and searched by text
 * through tree(), after frames or settle let the looper lay them out.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.FragmentActivity
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.order.OrderNoteActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.fragment.cart.CartFrag
import com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag
import com.raldavik.raldavik.ui.fragment.order.PayDialogFrag
import com.raldavik.raldavik.ui.fragment.order.PickUpSelectTimeDialogFrag
import com.raldavik.raldavik.ui.activity.profiles.AddressActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.townew.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cart, checkout and delivery (J10-J15): from the product and cart screens to an unpaid order on the server. */
@Config(qualifiers = "w360dp-h760dp")
class CartCheckoutJobsTest : JobTest() {

    /**
     * Adds a line to the server's cart without going through the UI. Ids and quantity are sent as
     * JSON strings with an empty option list; raw posts are used where a line needs options.
     */
    private fun addToCart(token: String, productId: Int, qty: Int, variantId: Int = 0) =
        http("POST", "app/v1.0/cart", """{"product":{"product_id":"$productId","product_variant_id":"$variantId","option":[]},"quantity":"$qty"}""", token)

    /**
     * Saves a delivery address for the user through the API. A test that adds two addresses relies
     * on these default values to tell which one the checkout starts on.
     */
    private fun addAddress(token: String, zip: String = "2150", street: String = "5 Church St", city: String = "Parramatta") =
        http("POST", "app/v1.0/address", """{"name":"Ann Lee","phone":"0412345678","address1":"$street","city":"$city","province":"NSW","zip":"$zip","country":"Australia"}""", token)

    /**
     * The cast assumes the cart call answers with an object holding a products array.
     */
    private fun serverCart(token: String) = http("GET", "app/v1.0/cart", token = token) as JSONObject

    /**
     * JSONArray is not iterable, so its indexes are mapped to objects for the collection operators
     * used below.
     */
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /**
     * Only the page that skip=1&num=15 returns is read. Tests take firstOrNull of it as the order
     * just placed, and an empty list as no order.
     */
    private fun orders(token: String) = (http("GET", "app/v1.0/order/order?skip=1&num=15", token = token) as JSONObject).getJSONArray("list").objects()

    /**
     * first throws if the activity holds no CartFrag, which fails the test at once.
     */
    private fun cartFrag(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<CartFrag>().first()

    /** A PNG of a dialog's window, as JobTest.shot does for a screen. */
    private fun shotView(root: View, name: String) { frames(); shot(root, name) }

    /** JobTest.shot after the pending frames, so the data bindings have drawn. */
    private fun snap(activity: Activity, name: String) { frames(); shot(activity, name) }

    /**
     * performClick returns false when a view has no click listener, so a view the screen never
     * wired up fails with its class name. Otherwise the test settles so the click's work runs
     * before the next step.
     */
    private fun click(v: View) { assertTrue("${v.javaClass.simpleName} clickable", v.performClick()); settle(300) }

    /** The detail screen with the extra that ProductDetailActivity.start(ctx, id) gives it. */
    private fun productDetail(id: String): ProductDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        // The detail screen is started directly with its id extra, and the test waits until the
        // view model has loaded the product before returning the screen.
        val detail = start(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("productId", id))
        waitFor("product $id") { detail.vm.productDetail.value }
        settle()
        return detail
    }

    @Test
    fun j10AddToCartFromProductDetailAndItsOptionDialog() {
        val token = signIn().token!!
        val plain = productDetail("2")
        // Product 2 is added with a single tap, with no sheet in between, so the server's cart
        // holds exactly one line afterwards.
        click(plain.binding.addCartButton)
        waitFor("product 2 in the server's cart") { serverCart(token).getJSONArray("products").length() == 1 }
        waitFor("the cart badge") { plain.binding.cartBadge.visibility == View.VISIBLE }
        snap(plain, "J10-added")

        val withOptions = productDetail("1")
        click(withOptions.binding.addCartButton)
        // Product 1's add button opens an option sheet as a dialog; its decor view is the root
        // searched below.
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Only a shown TextView with exactly this text is tapped, so hidden copies of a label are
        // skipped.
        fun choose(text: String) = click(sheet.tree().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text })
        choose("Espresso")
        choose("1kg")
        shotView(sheet, "J10-options")
        click(sheet.findViewById(R.id.buy_button))
        // The espresso, 1kg choice is found by the variant id the server gives that line.
        val line = waitFor("the 1kg espresso line") { serverCart(token).getJSONArray("products").objects().firstOrNull { it.getString("product_variant_id") == "105" } }
        assertEquals(1, line.getInt("quantity"))
        // The count is 2: product 2's line and the variant line, each with quantity 1.
        assertEquals(2, (http("GET", "app/v1.0/cart/count", token = token) as JSONObject).getInt("count"))
    }

    @Test
    fun j10AddToCartFromTheHomeProductList() {
        val token = signIn().token!!
        val app = RuntimeEnvironment.getApplication()
        // The app is entered the way the launcher does it. The splash screen's next intent is then
        // used to build MainActivity, because Robolectric does not start it.
        val splash = start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
        val list = waitFor("the home product block") {
            // The safe cast skips recycler views with other adapters; the one kept is the first
            // whose ProductListAdapter holds product 2.
            main.views().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? ProductListAdapter)?.data?.any { p -> p.id == "2" } == true }
        }
        settle()
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the test settles first; the !! then fails loudly.
        val row = list.findViewHolderForAdapterPosition((list.adapter as ProductListAdapter).data.indexOfFirst { it.id == "2" })!!.itemView
        // A row shows one of two add buttons, so the first one that is shown is tapped.
        click(listOf(R.id.add_button, R.id.fixed_add_button).map { row.findViewById<View>(it) }.first { it.isShown })
        val line = waitFor("product 2 in the server's cart") { serverCart(token).getJSONArray("products").objects().firstOrNull { it.getString("product_id") == "2" } }
        assertEquals(1, line.getInt("quantity"))
        snap(main, "J10-home-added")
    }

    @Test
    fun j11CartShowsTheServersLinesAndChangesQuantitySelectionAndDeletes() {
        val token = signIn().token!!
        addToCart(token, 2, 1)
        addToCart(token, 5, 1)
        val cart = start(CartActivity::class.java)
        val frag = cartFrag(cart)
        waitFor("cart lines") { frag.cartAdapter.data.size == 2 }
        settle()
        // The UI lines must match the server's titles in the server's order, which is why index 0
        // below means the same line on both sides.
        assertEquals(serverCart(token).getJSONArray("products").objects().map { it.getString("title") }, frag.cartAdapter.data.map { it.title })
        assertEquals("Cart (2)", cart.findViewById<TextView>(R.id.title).text.toString())
        snap(cart, "J11-cart")
        val list = cart.views().filterIsInstance<SwipeRecyclerView>().first()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

        // plus on the first line (the grinder, added last), untick the second
        click(row(0).findViewById(R.id.text_plus))
        waitFor("quantity 2 on the server") { serverCart(token).getJSONArray("products").getJSONObject(0).getInt("quantity") == 2 }
        // The title counts units, not lines: quantity 2 plus quantity 1 gives 3.
        waitFor("the badge") { cart.findViewById<TextView>(R.id.title).text.toString() == "Cart (3)" }
        // the number opens the quantity dialog
        click(row(0).findViewById(R.id.layout_number))
        val quantity = ShadowDialog.getLatestDialog()!!
        // Typing 3 and confirming sets the quantity outright instead of stepping it.
        quantity.findViewById<EditText>(R.id.edit_number).setText("3")
        click(quantity.findViewById(R.id.confirm_view))
        waitFor("quantity 3 on the server") { serverCart(token).getJSONArray("products").getJSONObject(0).getInt("quantity") == 3 }
        // the discount breakdown: the shop's automatic discount on the ticked lines
        settle()
        click(cart.findViewById(R.id.ll_discount_details))
        val discounts = ShadowDialog.getLatestDialog()!!.window!!.decorView
        frames()
        // The escaped dollar signs keep Kotlin from reading them as string templates.
        assertTrue(discounts.tree().filterIsInstance<TextView>().any { it.text.toString() == "Spend \$100, save \$10" })
        shotView(discounts, "J11-cart-discounts")
        ShadowDialog.getLatestDialog()!!.dismiss()
        // The second line's cart id is kept because the list changes after the delete below.
        val second = frag.cartAdapter.data[1].cartId
        click(row(1).tree().filterIsInstance<CheckBox>().first())
        waitFor("the line unticked on the server") { serverCart(token).getJSONArray("products").objects().first { it.getInt("cart_id") == second }.getInt("is_select") == 0 }
        snap(cart, "J11-cart-edited")

        // edit mode: the ticked line is deleted
        click(cart.findViewById(R.id.edit))
        click(cart.findViewById(R.id.btn_deal))
        waitFor("one line left on the server") { serverCart(token).getJSONArray("products").length() == 1 }
        assertEquals(second, serverCart(token).getJSONArray("products").getJSONObject(0).getInt("cart_id"))
        waitFor("the list redrawn") { frag.cartAdapter.data.map { it.cartId } == listOf(second) }
    }

    @Test
    fun j12CheckoutFromTheCartPlacesAnUnpaidOrderWithTheShippingFee() {
        val token = signIn().token!!
        // An address is saved first so the delivery tab has one. The test without an address shows
        // the refusal instead.
        addAddress(token)
        addToCart(token, 2, 1)
        val cart = start(CartActivity::class.java)
        val frag = cartFrag(cart)
        waitFor("cart lines") { frag.cartAdapter.data.size == 1 }
        settle()
        click(cart.findViewById(R.id.btn_deal))
        // nextStarted returns the intent the cart's button fired, and SettleActivity is built from
        // it by hand.
        val intent = nextStarted(cart)
        val settle = Robolectric.buildActivity(SettleActivity::class.java, intent).setup().get()
        // The totals include the shipping fee only after this LiveData has a value.
        waitFor("the delivery fee in the totals") { settle.settleVM.getExpressPreparation().value }
        settle()
        snap(settle, "J12-settle")
        // The server's own preview for the same line, with a 9.95 shipping fee and coupons in use,
        // gives the total the checkout must show.
        val preview = http("GET", "app/v1.0/cart/preview?cart_ids[]=${frag.cartAdapter.data[0].cartId}&shipping_fee=9.95&use_coupon=1", token = token) as JSONObject
        assertEquals(preview.getString("total_amount"), settle.binding.totalPriceText.text.toString())

        // the note screen, and its note back on the checkout
        click(settle.findViewById(R.id.store_layout))
        val noteIntent = nextStarted(settle)
        val noteScreen = Robolectric.buildActivity(OrderNoteActivity::class.java, noteIntent).setup().get()
        noteScreen.findViewById<EditText>(R.id.edit).setText("Leave at the door")
        snap(noteScreen, "J12-note")
        // The done action is found by its visible label and not by id.
        click(noteScreen.views().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == noteScreen.getString(R.string.common_done) })
        val noteResult = shadowOf(noteScreen)
        // The note screen's result code and intent are handed to the checkout, as the system would
        // do when the screen finishes.
        shadowOf(settle).receiveResult(noteIntent, noteResult.resultCode, noteResult.resultIntent)
        assertEquals("Leave at the door", settle.findViewById<TextView>(R.id.note_text).text.toString())

        click(settle.binding.payButton)
        val order = waitFor("an order on the server") { orders(token).firstOrNull() }
        assertEquals("unpaid", order.getString("status"))
        assertEquals("9.95", order.getString("shipping_fee"))
        assertEquals("Leave at the door", (http("GET", "app/v1.0/order/order/${order.getString("id")}", token = token) as JSONObject).getString("note"))
        // Placing the order empties the server's cart.
        assertEquals(0, serverCart(token).getJSONArray("products").length())
        val pay = waitFor("the pay dialog") { settle.supportFragmentManager.fragments.filterIsInstance<PayDialogFrag>().firstOrNull() }
        // The pay dialog must have been given this order; its arguments Bundle is checked through
        // its string form.
        assertTrue(pay.requireArguments().toString().contains(order.getString("id")))
    }

    @Test
    fun j12BuyNowFromTheProductSheetPlacesAnUnpaidOrder() {
        val token = signIn().token!!
        addAddress(token)
        val detail = productDetail("4")
        click(detail.binding.buyButton)
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // The sheet's buy button skips the cart and starts the checkout at once, so the next
        // intent comes from the detail screen.
        click(sheet.findViewById(R.id.buy_button))
        val settle = Robolectric.buildActivity(SettleActivity::class.java, nextStarted(detail)).setup().get()
        waitFor("the delivery fee in the totals") { settle.settleVM.getExpressPreparation().value }
        settle()
        snap(settle, "J12-buy-now")
        assertEquals("23.95", settle.binding.totalPriceText.text.toString()) // 14.00 + 9.95 standard post
        click(settle.binding.payButton)
        val order = waitFor("an order on the server") { orders(token).firstOrNull() }
        assertEquals("23.95", order.getString("total_amount"))
        assertEquals("Cold Brew 1L", order.getJSONArray("detail").getJSONObject(0).getString("product_title"))
        waitFor("the pay dialog") { settle.supportFragmentManager.fragments.filterIsInstance<PayDialogFrag>().firstOrNull() }
    }

    /** Checkout of the cart's lines, opened with the extras the cart's checkout button gives it. */
    private fun settleCart(token: String): SettleActivity {
        // Every line on the server's cart goes into the checkout, which is built with the extras
        // described above instead of being reached through the cart screen.
        val ids = serverCart(token).getJSONArray("products").objects().map { it.getInt("cart_id") }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SettleActivity::class.java).putIntegerArrayListExtra("cardIds", ArrayList(ids)).putExtra("settleType", "CART")
        return Robolectric.buildActivity(SettleActivity::class.java, intent).setup().get()
    }

    /**
     * A custom toast's text views are joined with spaces; if there is no view, the plain toast
     * text is used, and with no toast at all the result is an empty string.
     */
    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.tree()?.filterIsInstance<TextView>()?.joinToString(" ") { it.text } ?: ShadowToast.getTextOfLatestToast().orEmpty()

    @Test
    fun j14PickUpAtAChosenStoreOnAChosenDayAndTime() {
        val token = signIn().token!!
        addToCart(token, 2, 1)
        val settle = settleCart(token)
        // deliveryFrag stays null until the checkout creates it, so the test waits for its view.
        waitFor("the delivery tab") { settle.deliveryFrag?.view }
        settle()
        // Tapping the unchecked pick-up label on the delivery tab switches to the pick-up tab,
        // which the next line waits to see visible.
        click(settle.deliveryFrag!!.requireView().findViewById(R.id.tv_pick_up_uncheck))
        val pickUp = waitFor("the pick-up tab") { settle.pickUpFrag?.takeIf { it.isVisible } }
        waitFor("the stores") { pickUp.viewModel.pickUpAddressesLive.value }
        settle()
        click(pickUp.requireView().findViewById(R.id.no_address_notice))
        val stores = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // The clickable store row is two levels above the text that names it.
        click(stores.tree().filterIsInstance<TextView>().first { it.text.toString() == "Surry Hills roastery" }.parent.parent as View)
        waitFor("the store's pick-up info") { pickUp.viewModel.pickUpInfoLive.value?.shopLocation?.name == "Surry Hills roastery" }
        settle()
        // this store lets the customer choose the day and the slot
        click(pickUp.requireView().tree().filterIsInstance<TextView>().first { it.text.toString() == settle.getString(R.string.settle_please_select_method) })
        // The time dialog counts only once its date list has items; an empty list keeps the wait
        // going.
        val times = waitFor("the pick-up days") { pickUp.childFragmentManager.fragments.filterIsInstance<PickUpSelectTimeDialogFrag>().firstOrNull()?.view?.takeIf { v -> (v.findViewById<RecyclerView>(R.id.date_list).adapter?.itemCount ?: 0) > 0 } }
        // The second day row and the first slot are chosen; the order checks below expect today
        // plus 2 days and 09:00.
        click(times.findViewById<RecyclerView>(R.id.date_list).row(1).findViewById(R.id.day_layout))
        click(times.findViewById<RecyclerView>(R.id.time_list).row(0))
        shotView(times, "J14-pick-up-time")
        click(times.findViewById(R.id.confirm))
        settle()
        // Name and phone are typed only after the time is confirmed.
        pickUp.requireView().findViewById<EditText>(R.id.input_pick_up_name).setText("Ann Lee")
        pickUp.requireView().findViewById<EditText>(R.id.input_pick_up_phone).setText("0412345678")
        snap(settle, "J14-pick-up")
        click(settle.binding.payButton)
        val order = waitFor("an order on the server") { orders(token).firstOrNull() }
        val detail = http("GET", "app/v1.0/order/order/${order.getString("id")}", token = token) as JSONObject
        assertEquals("pickup", detail.getString("type"))
        val address = detail.getJSONArray("address").getJSONObject(0)
        assertEquals("Surry Hills roastery", address.getString("location_name"))
        assertEquals("Ann Lee", address.getString("name"))
        // A pick-up order carries no shipping fee.
        assertEquals("0.00", detail.getString("shipping_fee"))
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), detail.getString("delivery_date"))
        assertEquals("09:00", detail.getString("delivery_start_at"))
    }

    @Test
    fun checkoutWithoutAnAddressIsRefusedWithAMessage() {
        val token = signIn().token!!
        addToCart(token, 2, 1)
        val settle = settleCart(token)
        // The wait ends once the visible delivery tab has loaded its express data. No address was
        // saved, so that data has none.
        waitFor("the delivery tab without an address") { settle.deliveryFrag?.takeIf { it.isVisible }?.viewModel?.expressDataLive?.value }
        settle()
        snap(settle, "J13-no-address")
        click(settle.binding.payButton)
        // Paying is refused with a toast, and the server's order list stays empty.
        assertEquals(settle.getString(R.string.check_out_select_address), lastToast())
        settle()
        assertEquals(0, orders(token).size)
    }

    /**
     * Walks up the parents until one has this id. If none matches, the cast of the root's parent
     * fails and so does the test.
     */
    private fun View.up(id: Int): View = if (this.id == id) this else (parent as View).up(id)

    private fun couponSheet(settle: SettleActivity): View {
        // Each call opens the coupon sheet again and returns the newest dialog's root.
        click(settle.findViewById(R.id.agree_layout))
        return ShadowDialog.getLatestDialog()!!.window!!.decorView
    }

    @Test
    fun j15CouponsAtCheckoutAutoChosenPickedAndByCode() {
        val token = signIn().token!!
        // Claims coupons 1 and 2 for the user through the API, so the checkout has both to offer.
        http("POST", "app/v1.0/discount/coupon/1", "{}", token)
        http("POST", "app/v1.0/discount/coupon/2", "{}", token)
        addAddress(token)
        // Two of product 2 at 19.50 come to a 39.00 subtotal.
        addToCart(token, 2, 2)
        val settle = settleCart(token)
        waitFor("the delivery fee in the totals") { settle.settleVM.getExpressPreparation().value }
        waitFor("the coupon list") { settle.settleVM.getCoupons().value }
        settle()
        // the server's best coupon for 2 x 19.50 of coffee: $5 off
        assertEquals("\$5 off coffee over \$30", settle.findViewById<TextView>(R.id.agree_link_text).text.toString())
        snap(settle, "J15-auto-coupon")

        val coupons = couponSheet(settle)
        shotView(coupons, "J15-coupons")
        // The coupon row is tapped through its container, found by walking up from the title.
        click(coupons.tree().filterIsInstance<TextView>().first { it.text.toString() == "10% off everything" }.up(R.id.coupon_layout))
        waitFor("10% applied") { settle.findViewById<TextView>(R.id.agree_link_text).text.toString() == "10% off everything" }
        settle()
        assertEquals("45.05", settle.binding.totalPriceText.text.toString()) // 39.00 - 3.90 + 9.95 shipping

        couponSheet(settle).let { wrong ->
            wrong.findViewById<EditText>(R.id.edit_text_add_coupon).setText("NOSUCHCODE")
            // Clearing the toasts makes sure the wait below reads this refusal and not an older
            // message.
            ShadowToast.reset()
            click(wrong.findViewById(R.id.btn_add_coupon))
        }
        assertEquals("This coupon code does not exist", waitFor("the server's message") { lastToast().takeIf { it.isNotEmpty() } })
        // A new sheet is opened for the valid code and read as the latest dialog.
        val sheet = couponSheet(settle)
        sheet.findViewById<EditText>(R.id.edit_text_add_coupon).setText("SHIPFREE")
        click(sheet.findViewById(R.id.btn_add_coupon))
        waitFor("free shipping applied") { settle.findViewById<TextView>(R.id.agree_link_text).text.toString() == "Free shipping" }
        settle()
        snap(settle, "J15-code-coupon")
        // Free shipping replaces the 10% coupon, as the label shows, so the total is 39.00 with no
        // discount and no fee.
        assertEquals("39.00", settle.binding.totalPriceText.text.toString())

        click(settle.binding.payButton)
        val order = waitFor("an order on the server") { orders(token).firstOrNull() }
        assertEquals("39.00", order.getString("total_amount"))
        val used = (http("GET", "app/v1.0/discount/coupon?status=used&skip=1&num=15", token = token) as JSONObject).getJSONArray("list").objects()
        // Exactly one coupon is used by the order: the one the code added.
        assertEquals(listOf("Free shipping"), used.map { it.getString("title") })
    }

    /** Lets the looper's clock run, so a dialog window gets its layout pass. */
    private fun frames() = repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }

    /**
     * Runs frames first so the row has a view holder; the !! fails if it is still not laid out.
     */
    private fun RecyclerView.row(i: Int): View { frames(); return findViewHolderForAdapterPosition(i)!!.itemView }

    @Test
    fun j13DeliveryToAChosenAddressByLocalDeliveryAtAChosenTime() {
        val token = signIn().token!!
        // Two addresses are saved. The one added last with the default values is expected as the
        // starting address.
        addAddress(token, "2000", "9 Pitt St", "Sydney")
        addAddress(token)
        addToCart(token, 2, 1)
        val settle = settleCart(token)
        val delivery = waitFor("the delivery tab") { settle.deliveryFrag?.takeIf { it.isVisible } }
        waitFor("the first address") { delivery.viewModel.expressDataLive.value?.address?.address1 == "5 Church St" }
        settle()

        // the address list opens in delivery mode on the current address; the user picks the other one
        click(delivery.requireView().findViewById(R.id.address_name_layout))
        val pickerIntent = nextStarted(settle)
        // Tapping the address opens the address list, not an edit screen.
        assertEquals(AddressActivity::class.java.name, pickerIntent.component!!.className)
        val picker = start(AddressActivity::class.java, pickerIntent)
        val list = waitFor("the saved addresses") { picker.binding.listContent.takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        val rows = (0 until 2).map { list.row(it) }
        // The current address's row shows the checked icon glyph, compared by its string resource.
        assertTrue(rows.first { it.tree().any { v -> v is TextView && v.text.contains("5 Church St") } }
            .findViewById<TextView>(R.id.tv_check).text == picker.getString(R.string.icon_font_round_checked_true))
        snap(picker, "J13-addresses")
        click(rows.first { it.tree().any { v -> v is TextView && v.text.contains("9 Pitt St") } }.findViewById(R.id.tv_check))
        // Ticking another address finishes the picker at once with its result.
        assertTrue(picker.isFinishing)
        // The picker's result is handed back to the checkout the same way the note screen's is.
        shadowOf(settle).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor("the CBD address") { delivery.viewModel.expressDataLive.value?.address?.address1 == "9 Pitt St" }
        settle()

        // the delivery methods: local delivery on the first day, first slot
        click(delivery.requireView().findViewById(R.id.delivery_method_layout))
        // The method dialog counts only once its adapter has methods to show.
        val dialog = waitFor("the delivery methods") { delivery.childFragmentManager.fragments.filterIsInstance<DeliveryMethodDialogFrag>().firstOrNull()?.takeIf { it.deliveryMethodAdapter.data.isNotEmpty() } }
        settle()
        val sheet = dialog.requireView()
        click(sheet.tree().filterIsInstance<TextView>().first { it.text.contains("Local delivery") }.up(R.id.method_layout))
        // The day list appears only after a method that uses days is chosen, so the wait checks
        // that it is shown and has items.
        val days = waitFor("the days") { sheet.findViewById<RecyclerView>(R.id.date_list).takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        settle()
        click(days.row(0).findViewById(R.id.day_layout))
        settle()
        val times = sheet.findViewById<RecyclerView>(R.id.time_list)
        // Slot 1 of day 0 is chosen here, only to be dropped by the day change that follows.
        click(times.row(1))
        // another day drops the slot chosen for the first one, so the sheet asks for a slot again
        click(days.row(1).findViewById(R.id.day_layout))
        click(sheet.findViewById(R.id.confirm))
        assertEquals(settle.getString(R.string.delivery_no_time), lastToast())
        // Slot 1 again, now on day 1. The order checks expect 12:00 on today plus 2 days.
        click(times.row(1))
        shotView(sheet, "J13-methods")
        click(sheet.findViewById(R.id.confirm))
        // Local delivery costs 6.00, against the 9.95 fee seen with the default method.
        waitFor("the local delivery fee in the totals") { settle.settleVM.getExpressPreparation().value?.shippingFee == "6.00" }
        settle()
        snap(settle, "J13-local-delivery")

        click(settle.binding.payButton)
        val order = waitFor("an order on the server") { orders(token).firstOrNull() }
        val detail = http("GET", "app/v1.0/order/order/${order.getString("id")}", token = token) as JSONObject
        assertEquals("delivery", detail.getString("type"))
        assertEquals("6.00", detail.getString("shipping_fee"))
        assertEquals("9 Pitt St", detail.getJSONArray("address").getJSONObject(0).getString("address1"))
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), detail.getString("delivery_date"))
        assertEquals("12:00", detail.getString("delivery_start_at"))
    }

    @Test
    fun j11EditOfALineKeepsItsOptionsPriceAndChoice() {
        val token = signIn().token!!
        // Posted raw because addToCart sends no options: variant 301 with item 72 of option group
        // 7.
        http("POST", "app/v1.0/cart", """{"product":{"product_id":"3","product_variant_id":"301","option":[{"option_group_id":"7","option_group_item_id":"72","quantity":1}]},"quantity":"1"}""", token)
        // the line's edit link opens the option sheet over the cart
        val cart = start(CartActivity::class.java)
        waitFor("the line") { cartFrag(cart).cartAdapter.data.size == 1 }
        settle()
        click(cart.views().filterIsInstance<SwipeRecyclerView>().first().row(0).findViewById(R.id.delete_view))
        // The wait takes the showing dialog only once its confirm button is shown, so an earlier
        // dialog is not picked up.
        val sheet = waitFor("the option sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { it.findViewById<View>(R.id.confirm_button).isShown } }
        frames()
        // no cup size is tapped yet, so the sheet's total is the product's price and the options' surcharges
        fun price() = sheet.tree().filterIsInstance<TextView>().first { v -> v.text.startsWith("$") && generateSequence(v.parent) { it.parent }.none { it is RecyclerView } }.text.toString()
        // The radio button is found beside the label with this name, in the same parent.
        fun radio(name: String) = sheet.tree().filterIsInstance<TextView>().first { it.id == R.id.radio_button_name && it.text == name }
            .let { (it.parent as View).findViewById<android.widget.RadioButton>(R.id.radio_button) }
        assertEquals("\$5.80", price()) // the cart's Oat
        click(radio("Almond"))
        assertEquals("\$5.80", price())
        // rows bound again show the new choice and keep the total
        sheet.tree().filterIsInstance<RecyclerView>().first { it.adapter is com.raldavik.raldavik.ui.adapter.product.ProductOptionAdapter }.adapter!!.notifyDataSetChanged()
        frames()
        // After rebinding, only Almond is checked.
        assertEquals(listOf(false, true), listOf("Oat", "Almond").map { radio(it).isChecked })
        assertEquals("\$5.80", price())
    }

    @Test
    fun j11AQuantityTheServerRefusesShowsItsMessage() {
        val token = signIn().token!!
        addToCart(token, 2, 1)
        val cart = start(CartActivity::class.java)
        val frag = cartFrag(cart)
        waitFor("the line") { frag.cartAdapter.data.size == 1 }
        settle()
        // the line is removed elsewhere before plus is tapped
        val id = frag.cartAdapter.data[0].cartId
        // Deleting the line through the API makes the server refuse the plus that follows.
        http("PUT", "app/v1.0/cart/barth/delete", """{"ids":["$id"]}""", token)
        click(cart.views().filterIsInstance<SwipeRecyclerView>().first().row(0).findViewById(R.id.text_plus))
        // The server's message is read from the custom toast's message view.
        assertEquals("cart line $id not found", waitFor("the server's message") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString() })
    }
}
