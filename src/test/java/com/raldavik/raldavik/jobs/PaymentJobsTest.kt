/*
 * Runs the app's payment flows against the test server, one test per path. Each test makes a real
 * pick-up order through the API client and shows the pay sheet the way checkout does. It then
 * ticks a method and follows the screens that method starts, checking the UI and the server's own
 * record. The signed-in `user` set by `order()` is shared by the helpers that send its token, so
 * `order()` must run first in every test. `attempts` reads the channels the server logged for an
 * order and `paidStatus` its paid flag; together they show whether a method reached the server and
 * whether it paid. PhoneGallery serves a one-picture media store so the bank-transfer test can
 * pick a receipt in the real gallery screen.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.dialog.ModalDialog
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.NumericAddresses
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddOrderPickup
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.request.ThreeDomainSecurePayRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.OrderPaymentHelper
import com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity
import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.ThreeDSActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.activity.wxapi.WXPayEntryActivity
import com.raldavik.raldavik.ui.fragment.order.PayDialogFrag
import com.raldavik.raldavik.ui.fragment.order.PaySurchargeFeeDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.townew.R
import com.tencent.mm.opensdk.modelpay.PayResp
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Issue 11, second half: paying an order (J16-J23). Orders are made as the checkout makes them,
 * through the app's API client; the pay sheet is shown as SettleActivity shows it
 * (OrderPaymentHelper.showPaymentDialog with the created AddOrder).
 */
class PaymentJobsTest : JobTest() {

    /**
     * Set only by `order()`; since it is lateinit, calling `orderJson`, `paidStatus` or
     * `attempts`-related token calls before `order()` throws instead of sending a request.
     */
    private lateinit var user: com.raldavik.raldavik.data.bean.response.User

    /** Signs in, puts [qty] of [productId] in the cart and orders it for pick-up, as the checkout does. */
    private fun order(productId: String = "2", qty: Int = 1): AddOrder {
        // The signed-in user is kept so that later server queries can send its token.
        user = signIn()
        val api = ApiClient.instance.apiService
        // `blockingFirst` waits for the first emission, so each step has finished on the server
        // before the next one reads its result.
        api.addToCart(AddCartRequest(SpecificationRequest(productId, "0", emptyList()), qty.toString())).blockingFirst()
        // Every cart line is ordered, not only the one just added. Anything already in the cart
        // ends up in the same order.
        val ids = api.getCart().blockingFirst().data!!.products!!.map { it.cartId }
        // The preview's answer is thrown away; the call only keeps the same order of requests as
        // checkout.
        api.previewCart(ids.map { it.toString() }, null, null, null, 1).blockingFirst()
        // The `!!` on `data` makes the test fail at once if the server answers without an order.
        return api.createOrderFromCart(
            AddCartOrderRequest(cartIds = ids, shippingType = "pickup", localId = "1", pickup = AddOrderPickup(null, "Ann", "0412345678"), type = "pickup")
        ).blockingFirst().data!!
    }

    /** Shows the pay sheet for [order] over a plain screen, as SettleActivity does after creating it. */
    private fun paySheet(order: AddOrder): Pair<AppCompatActivity, PayDialogFrag> {
        // The theme is set on the not-yet-created activity, before `setup()` runs create, start
        // and resume, so the AppCompat views inflate with the app's theme.
        val ctl = Robolectric.buildActivity(AppCompatActivity::class.java)
        ctl.get().setTheme(R.style.AppTheme)
        val host = ctl.setup().get()
        // The callback is what the helper runs for a free order instead of showing the sheet.
        // Orders here cost money, so it is left empty; the free-order test passes a real one.
        OrderPaymentHelper.showPaymentDialog(host.supportFragmentManager, order) { }
        settle(100)
        // `single()` fails if the helper added no sheet or more than one.
        val frag = host.supportFragmentManager.fragments.filterIsInstance<PayDialogFrag>().single()
        return host to frag
    }

    /** A PNG of the dialog's own window (shot() draws an activity's). */
    private fun shotDialog(frag: androidx.fragment.app.DialogFragment, name: String) = shot(frag.dialog!!.window!!.decorView, name)

    /**
     * Needs `user`, so this is only usable after `order()`.
     */
    private fun orderJson(id: String) = http("GET", "app/v1.0/order/order/$id", token = user.token) as JSONObject

    /** Ticks [type] in the pay sheet's method list and taps the confirm button. */
    private fun payBy(frag: PayDialogFrag, type: String) {
        // `takeIf` turns an empty list into null, so the wait goes on until the server's methods
        // have loaded into the adapter.
        val list = waitFor("payment methods") { frag.paymentMethodAdapter.data.takeIf { it.isNotEmpty() } }
        // The first RecyclerView in the dialog's window is taken as the method list.
        val rv = frag.dialog!!.window!!.decorView.tree().filterIsInstance<RecyclerView>().first()
        // A holder only exists once its row is laid out, so this waits for it. If [type] is not in
        // the list, `indexOfFirst` gives -1, no holder ever appears and the wait fails.
        val row = waitFor("the $type row") { rv.findViewHolderForAdapterPosition(list.indexOfFirst { it.type == type }) }
        row.itemView.findViewById<View>(R.id.rdo_payment_method).performClick()
        // The pause lets the selection settle before confirm reads which method is ticked.
        settle(100)
        frag.dialog!!.findViewById<View>(R.id.confirm_layout).performClick()
    }

    /**
     * Registers the package with the shadow package manager so that the app sees it as installed.
     * Methods gated on another app are only offered after this call.
     */
    private fun installed(pkg: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })

    /**
     * Fails unless the next intent started from [from] targets [cls], then creates that screen
     * from the same intent so its extras carry over.
     */
    private fun <A : Activity> startFrom(from: Activity, cls: Class<A>): A {
        val next = nextStarted(from)
        assertEquals(cls.name, next.component?.className)
        return start(cls, next)
    }

    /**
     * `status` is the server's paid flag for the order; it stays false for a bank transfer that is
     * still waiting to be checked.
     */
    private fun paidStatus(id: String) = (http("GET", "app/v1.0/pay/order-status/$id", token = user.token) as JSONObject).getBoolean("status")

    /**
     * Gives the channels in log order for this order only, or an empty list when nothing reached
     * the server; other orders' attempts in the shared log are filtered out.
     */
    private fun attempts(id: String): List<String> {
        val log = (http("GET", "__test/log") as JSONObject).getJSONArray("payments")
        return (0 until log.length()).map { log.getJSONObject(it) }.filter { it.getString("order_id") == id }.map { it.getString("channel") }
    }

    /** Picks [value] on the number picker that [button] opens (AndroidPicker's wheel dialog). */
    private fun pick(button: View, value: Int) {
        // The button opens the picker dialog; the latest dialog is waited for and cast, so any
        // other dialog makes the wait continue.
        button.performClick()
        val dialog = waitFor("the picker") { ShadowDialog.getLatestDialog() as? ModalDialog }
        val wheel = dialog.window!!.decorView.tree().filterIsInstance<android.widget.NumberPicker>().single()
        // The wheel shows its choices as text labels, so the value is set to the position of the
        // label equal to [value], not to the number itself.
        wheel.value = wheel.displayedValues.indexOf(value.toString())
        // Only the dialog's OK writes the choice back to the form.
        dialog.okView.performClick()
        settle(100)
    }

    @Test
    fun payShowsTheServersMethods() {
        // Default product and quantity: one item, so the total is above zero and the sheet is
        // shown.
        val order = order()
        val (_, frag) = paySheet(order)
        val list = waitFor("payment methods") { frag.paymentMethodAdapter.data.takeIf { it.isNotEmpty() } }
        // The server's own list for this total is the expected value, not a fixed list.
        val served = http("GET", "app/v1.0/pay/payment-list?total_amount=${order.totalAmount}") as JSONArray
        // Play services are not installed in this test, so Google Pay must be missing from the
        // sheet. For example, if the server serves credit_card, google_pay and stripe, the sheet
        // must show just credit_card and stripe, in that order.
        val types = (0 until served.length()).map { served.getJSONObject(it).getString("type") }.filter { it != "google_pay" }
        assertEquals(types, list.map { it.type })
        shotDialog(frag, "J16-pay-methods")

        // the surcharge note of a method: stripe's comes from the server's stripe settings
        val stripe = frag.dialog!!.window!!.decorView.tree().filterIsInstance<RecyclerView>().first()
            .findViewHolderForAdapterPosition(list.indexOfFirst { it.type == "stripe" })!!.itemView
        // The row's details icon opens the surcharge dialog as a child of the sheet.
        stripe.findViewById<View>(R.id.iv_payment_details).performClick()
        // The dialog fragment is waited for until it has created its dialog, since its window is
        // read next.
        val fee = waitFor("the surcharge dialog") { frag.childFragmentManager.fragments.filterIsInstance<PaySurchargeFeeDialogFrag>().firstOrNull()?.takeIf { it.dialog != null } }
        val surcharge = http("GET", "app/v1.0/stripe/order/surcharge") as JSONObject
        // The server gives the surcharge as a fraction and the dialog shows a percent with two
        // decimals, so 0.0175 must appear as text starting "1.75%".
        waitFor("the stripe surcharge") { fee.dialog!!.window!!.decorView.tree().filterIsInstance<TextView>().map { it.text.toString() }
            .firstOrNull { it.startsWith("%.2f%%".format(surcharge.getDouble("surcharge_percentage") * 100)) } }
        shotDialog(fee, "J16-surcharge")
    }

    @Test
    fun freeOrderIsPaidWithoutTheSheet() {
        // The order for this product comes to 0.00, checked on the next line.
        val order = order("8")
        assertEquals("0.00", order.totalAmount)
        val ctl = Robolectric.buildActivity(AppCompatActivity::class.java)
        ctl.get().setTheme(R.style.AppTheme)
        val host = ctl.setup().get()
        // as SettleActivity.onAddOrder: a free order skips the sheet and submits the free payment
        val payVM = ViewModelProvider(host, ViewModelFactories.providePayVMFactory()).get(PayVM::class.java)
        OrderPaymentHelper.showPaymentDialog(host.supportFragmentManager, order) { payVM.submitPayment(order.orderId) }
        // Waits until `submitted` has a value, showing that the callback ran and the payment went
        // through without the sheet.
        waitFor("the free payment") { payVM.submitted.value }
        assertTrue(host.supportFragmentManager.fragments.none { it is PayDialogFrag })
        assertTrue(paidStatus(order.orderId))
    }

    @Test
    fun newCardGoesThroughThe3dsPage() {
        // No cards are saved for this user, so the credit-card method opens the card form, not the
        // card list.
        val order = order()
        val (host, frag) = paySheet(order)
        payBy(frag, "credit_card")
        val bind = startFrom(host, BindCreditCardActivity::class.java)
        bind.findViewById<EditText>(R.id.ed_card_number).setText("4111 1111 1111 1111")
        bind.findViewById<EditText>(R.id.ed_cardholder_name).setText("Ann Lee")
        pick(bind.findViewById(R.id.month), 12)
        // An expiry two years ahead keeps the card valid whatever the test's run date.
        pick(bind.findViewById(R.id.year), java.time.LocalDate.now().year + 2)
        bind.findViewById<EditText>(R.id.ed_cvv).setText("123")
        // The save box is ticked, so the card must appear masked in the server's card list after
        // the attempt.
        bind.findViewById<CheckBox>(R.id.save_checkbox).isChecked = true
        shot(bind, "J17-card-form")
        // Confirming sends the card to the server and starts the 3DS screen with the gateway data
        // as JSON in the "threeDSJson" extra.
        bind.findViewById<View>(R.id.tv_confirm_payment).performClick()

        val threeDS = startFrom(bind, ThreeDSActivity::class.java)
        shot(threeDS, "J17-3ds")
        // the bank's own next page stays in the WebView; only the return to TermUrl ends the step
        val web = threeDS.findViewById<WebView>(R.id.web_view)
        // A next page on the bank's own address is not TermUrl, so the WebViewClient must let the
        // WebView load it and leave the screen open.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, JSONObject(threeDS.intent.getStringExtra("threeDSJson")!!).getString("mw_url") + "?step=otp")
        assertFalse(threeDS.isFinishing)
        assertEquals(listOf("credit_card"), attempts(order.orderId))
        val cards = http("GET", "app/v1.0/credit-card", token = user.token) as JSONArray
        // Only the last four digits are kept in the server's stored card number.
        assertEquals("**** **** **** 1111", cards.getJSONObject(0).getString("card_number"))
        // the bank's page: the order is authorised by the test's own call, then the page sends the WebView back to TermUrl
        http("POST", "__test/orders/${order.orderId}/paid")
        val result = gateway(threeDS)
        assertEquals("SUCCESS", result.getStringExtra("resultType"))
        assertTrue(paidStatus(order.orderId))
    }

    /** Posts the 3DS form to the gateway as the WebView does and follows its redirect through the screen's WebViewClient. */
    private fun gateway(threeDS: ThreeDSActivity): android.content.Intent {
        // The WebView's client is driven by hand: Robolectric does not load pages, so the gateway
        // is called over plain HTTP.
        val web = threeDS.findViewById<WebView>(R.id.web_view)
        val data = JSONObject(threeDS.intent.getStringExtra("threeDSJson")!!)
        val mw = data.getJSONObject("mw_data")
        // The form is sent to `mw_url` with MD, TermUrl and PaReq from `mw_data`, the same fields
        // the 3DS page posts; only TermUrl is URL-encoded.
        val c = URL(data.getString("mw_url")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write("MD=${mw.getString("md")}&TermUrl=${URLEncoder.encode(mw.getString("termurl"), "UTF-8")}&PaReq=${mw.getString("pareq")}".toByteArray()) }
        // The gateway's answer redirects through a `url=` attribute; the regex takes the text
        // after it up to the next double quote as the next address.
        val next = Regex("url=([^\"]+)").find(c.inputStream.reader().readText())!!.groupValues[1]
        // Handing that address to the screen's WebViewClient mirrors the WebView's redirect; on
        // TermUrl the client must start the result screen.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
        val intent = nextStarted(threeDS)
        assertEquals(PaymentResultActivity::class.java.name, intent.component?.className)
        return intent
    }

    @Test
    fun savedCardPaysAndCardsCanBeDeleted() {
        val order = order()
        val api = ApiClient.instance.apiService
        // two cards saved on earlier card payments
        for (n in listOf("4111111111111111", "5555555555554444"))
            // Two earlier card payments are made on the same order so the user has two saved
            // cards. The expiry year is sent as two digits, so in 2025 it is "27".
            api.payWith3DS(order.orderId, ThreeDomainSecurePayRequest("Ann Lee", n, "12", "${java.time.LocalDate.now().year % 100 + 2}", "123", "1")).blockingFirst()
        val (host, frag) = paySheet(order)
        payBy(frag, "credit_card")
        // With saved cards, the credit-card method opens the card list instead of the card form.
        val list = startFrom(host, CreditCardListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the saved cards") { list.adapter.data.size == 2 }
        shot(list, "J18-cards")
        // The cards are listed in the order they were saved, each masked to its last four digits.
        assertEquals(listOf("**** **** **** 1111", "**** **** **** 4444"), list.texts().filter { it.startsWith("****") })

        // delete the second card: its swipe menu's delete, then the confirm
        (rv as SwipeRecyclerView).smoothOpenRightMenu(1)
        settle(400)
        (rv.tree().filterIsInstance<TextView>().first { it.text == list.getString(R.string.shopping_cart_delete) }.parent as View).performClick()
        // Only a dialog that is showing counts, so an older, closed dialog is skipped.
        val confirm = waitFor("the delete confirm") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        confirm.window!!.decorView.tree().filterIsInstance<TextView>().first { it.text == list.getString(R.string.common_confirm) }.performClick()
        waitFor("the card list without the deleted card") { list.adapter.data.size == 1 }
        // The server's card list also drops to one card, so the delete went to the server, not
        // just the adapter.
        assertEquals(1, (http("GET", "app/v1.0/credit-card", token = user.token) as JSONArray).length())

        // pay with the card left
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_button).performClick()
        settle(100)
        list.findViewById<View>(R.id.confirm_button).performClick()
        val threeDS = startFrom(list, ThreeDSActivity::class.java)
        val result = gateway(threeDS)
        // The order was never marked paid, so the gateway's return must give FAILED and the flag
        // stays false.
        assertEquals("FAILED", result.getStringExtra("resultType")) // the bank's page answers unpaid
        assertFalse(paidStatus(order.orderId))
    }

    @Test
    fun googlePayEndsAtTheStandInUnpaid() {
        installed("com.google.android.gms") // Google Pay is offered only with Play services
        val order = order()
        val (host, frag) = paySheet(order)
        // No sheet or form is involved: picking Google Pay goes straight to a result screen
        // started from the host.
        payBy(frag, "google_pay")
        val result = nextStarted(host)
        assertEquals(PaymentResultActivity::class.java.name, result.component?.className)
        assertEquals("FAILED", result.getStringExtra("resultType"))
        assertFalse(paidStatus(order.orderId))
    }

    @Test
    fun stripeSheetEndsAtTheStandInUnpaid() {
        val order = order()
        val (host, frag) = paySheet(order)
        // The Stripe path also ends on a result screen started from the host, with FAILED.
        payBy(frag, "stripe")
        val result = nextStarted(host)
        assertEquals("FAILED", result.getStringExtra("resultType"))
        val screen = start(PaymentResultActivity::class.java, result)
        shot(screen, "J23-result-failed")
        // The change-method button must be shown on a failed result.
        assertTrue(screen.findViewById<View>(R.id.tv_change_method).isShown)
        // The attempt reached the server as one stripe attempt before failing.
        assertEquals(listOf("stripe"), attempts(order.orderId))
        assertFalse(paidStatus(order.orderId))
        // another method: the order's detail opens its pay sheet once, though it loads the detail twice
        screen.findViewById<View>(R.id.tv_change_method).performClick()
        val detail = startFrom(screen, OrderDetailActivity::class.java)
        waitFor("the pay sheet") { detail.supportFragmentManager.fragments.firstOrNull { it is PayDialogFrag } }
        // The wait stops at the first sheet; `settle()` then lets the second load of the detail
        // run, so a second sheet would be counted here.
        settle()
        assertEquals(1, detail.supportFragmentManager.fragments.count { it is PayDialogFrag })
    }

    @Test
    fun wechatPayIsConfirmedByPollingTheServer() {
        installed("com.tencent.mm") // WeChat Pay is offered only with WeChat installed
        val order = order()
        val (host, frag) = paySheet(order)
        payBy(frag, "wxpay")
        // The pay request is in the server's log before WeChat is told to answer, so the polling
        // has an order to check.
        waitFor("the WeChat pay request") { attempts(order.orderId).isNotEmpty() }
        assertEquals(listOf("WXPAY"), attempts(order.orderId))
        // WeChat pays (the shop's server hears of it: the test's call) and answers the app through its entry screen
        http("POST", "__test/orders/${order.orderId}/paid")
        // The entry screen is created directly, as WeChat's callback would open it; `onResp` with
        // errCode 0 reports success to the app.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = 0 })
        // The result screen is started from the host, the sheet's screen, once the server confirms
        // the order is paid.
        val result = nextStarted(host)
        assertEquals(PaymentResultActivity::class.java.name, result.component?.className)
        assertEquals("SUCCESS", result.getStringExtra("resultType"))
    }

    @Test
    fun alipayHandsTheOrderStringToTheSdk() {
        val order = order()
        val (host, frag) = paySheet(order)
        payBy(frag, "alipay")
        waitFor("the Alipay pay request") { attempts(order.orderId).isNotEmpty() }
        assertEquals(listOf("ALIPAY"), attempts(order.orderId))
        // the served Alipay SDK, with no Alipay app to pay in, answers not paid ("9000" only when paid): the sheet stays, unpaid
        val vm = ViewModelProvider(frag, ViewModelFactories.providePayVMFactory())[PayVM::class.java] // the sheet's own
        // Other waits here pass Boolean conditions that must turn true, so the answer is wrapped
        // in a one-item list to let a false answer end the wait.
        assertEquals(false, waitFor("the Alipay SDK's answer") { vm.alipayPaid.value?.let { listOf(it) } }.single())
        // The sheet stays showing after an unpaid answer so another method can be chosen.
        assertTrue(frag.dialog!!.isShowing)
        assertFalse(paidStatus(order.orderId))
    }

    @Test
    @Config(shadows = [NumericAddresses::class])
    fun bankTransferUploadsTheProofAndSubmits() {
        val order = order()
        val (host, frag) = paySheet(order)
        payBy(frag, "bank_deposit")
        val transfer = startFrom(host, ManualBankTransferActivity::class.java)
        // The bank account the server sends for this order gives the expected name, BSB and
        // number.
        val bank = (http("GET", "app/v1.0/pay/order/bank-transfer/${order.orderId}", token = user.token) as JSONObject).getJSONObject("bank_account")
        waitFor("the bank details") { transfer.texts().containsAll(listOf(bank.getString("name"), bank.getString("bsb"), bank.getString("number"))) }
        transfer.findViewById<View>(R.id.bsb_copy).performClick()
        // The copy button puts exactly the BSB on the clipboard, as the first item of the primary
        // clip.
        assertEquals(bank.getString("bsb"), (transfer.getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        val submit = transfer.findViewById<View>(R.id.submit)
        // Submit stays disabled until a proof image has been uploaded.
        assertFalse(submit.isEnabled) // no proof yet

        trustStubServerTls() // the device trusts the server's TLS key, as it would the real storage's

        // the gallery (PictureSelector) opens on the phone's pictures (a media store holding one receipt); the user ticks it and taps done
        val photo = File(transfer.cacheDir, "receipt.png").apply {
            // A 60 by 40 blue PNG is written to the cache; the same width and height are reported
            // by PhoneGallery's row.
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Must be set before the provider is set up, since its queries read this lateinit file.
        PhoneGallery.photo = photo
        // The provider is registered under the "media" authority, so the gallery's media store
        // queries are answered by PhoneGallery.
        Robolectric.setupContentProvider(PhoneGallery::class.java, "media")
        // All permissions the gallery may check are granted up front so it does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES")
        transfer.findViewById<View>(R.id.add_image).performClick()
        val gallery = nextStarted(transfer)
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(gallery.component!!.className) as Class<Activity>, gallery).setup().get()
        // The long pause lets the gallery load its pages from the provider.
        settle(2000)
        // The library's views are found by resource entry name, since their ids are not in the
        // app's R. Only shown views are counted, so the count must be exactly one picture.
        val tick = picker.views().filter { it.isShown && it.id != View.NO_ID && picker.resources.getResourceEntryName(it.id) == "btnCheck" }
        assertEquals(1, tick.size) // the one picture
        tick.single().performClick()
        settle(300)
        shot(picker, "J21-gallery")
        // The done button sends the ticked picture back to the transfer screen, which uploads it.
        picker.views().first { it.id != View.NO_ID && picker.resources.getResourceEntryName(it.id) == "picture_right" }.performClick()
        // Submit is enabled once the upload has finished, and the server logs exactly one upload.
        waitFor("the upload") { submit.isEnabled }
        val uploads = (http("GET", "__test/log") as JSONObject).getJSONArray("uploads")
        assertEquals(1, uploads.length())
        // Scrolled to the bottom so the screenshot shows the proof and submit button.
        transfer.views().filterIsInstance<android.widget.ScrollView>().first().fullScroll(View.FOCUS_DOWN)
        settle(500)
        shot(transfer, "J21-bank-transfer")
        submit.performClick()
        val result = nextStarted(transfer)
        assertEquals("SUCCESS", result.getStringExtra("resultType"))
        // A submitted transfer is left as "payment_processing" and not paid, since the shop has
        // not checked it.
        assertEquals("payment_processing", orderJson(order.orderId).getString("payment_status"))
        assertFalse(paidStatus(order.orderId)) // submitted, waiting for the shop to check the transfer
    }

    @Test
    fun paidOrderOpensTheSuccessResult() {
        val order = order()
        val (host, frag) = paySheet(order)
        // The sheet is shown and loaded before the unpaid check, so an early result screen would
        // be caught.
        waitFor("payment methods") { frag.paymentMethodAdapter.data.isNotEmpty() }
        // unpaid: the sheet stays
        assertTrue(shadowOf(host).peekNextStartedActivity() == null)
        http("POST", "__test/orders/${order.orderId}/paid")
        // back from another app: the sheet asks the server again on resume
        frag.onPause(); frag.onResume()
        val next = nextStarted(host)
        assertEquals("SUCCESS", next.getStringExtra("resultType"))
        val result = start(PaymentResultActivity::class.java, next)
        shot(result, "J23-result-success")
        assertTrue(result.findViewById<View>(R.id.tv_view_order).isShown)
    }

    @Test
    fun cardFormWithoutCvvIsNotSent() {
        val order = order()
        // The card form is opened directly with the order id and amount extras it reads, without
        // the sheet.
        val bind = start(BindCreditCardActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), BindCreditCardActivity::class.java)
            .putExtra("orderId", order.orderId).putExtra("amount", order.totalAmount))
        bind.findViewById<EditText>(R.id.ed_card_number).setText("4111 1111 1111 1111")
        bind.findViewById<EditText>(R.id.ed_cardholder_name).setText("Ann Lee")
        pick(bind.findViewById(R.id.month), 12)
        pick(bind.findViewById(R.id.year), java.time.LocalDate.now().year + 2)
        // Every field but the CVV is filled, so the only refusal left is the missing CVV.
        bind.findViewById<View>(R.id.tv_confirm_payment).performClick()
        settle()
        assertEquals(bind.getString(R.string.pay_please_enter_card_cvv), ShadowToast.getTextOfLatestToast())
        // No attempt is logged, so the form stopped before sending anything to the server.
        assertEquals(emptyList<String>(), attempts(order.orderId))
    }
}

/** The phone's media store as the gallery sees it: one picture, [photo]. */
class PhoneGallery : android.content.ContentProvider() {
    /**
     * Set by the test before the provider is registered; every query and file open reads it.
     */
    companion object { lateinit var photo: File }
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
        // With no projection, this fixed list of media columns is served. Aliased columns keep
        // only the alias, so "COUNT(*) AS count" becomes "count", which the row maps to 1.
        val columns = (projection ?: arrayOf("_id", "_data", "mime_type", "width", "height", "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added"))
            .map { if (it.contains(" AS ")) it.substringAfterLast(" AS ") else it }.toTypedArray()
        // Any column not in this map gets null in the row.
        val row = mapOf("_id" to 1L, "_data" to photo.path, "mime_type" to "image/png", "width" to 60, "height" to 40, "duration" to 0L, "_size" to photo.length(),
            "bucket_display_name" to "Camera", "_display_name" to photo.name, "bucket_id" to 1L, "date_added" to photo.lastModified() / 1000, "count" to 1, "orientation" to 0)
        // The cursor holds exactly one row, with values in the same order as the columns.
        return android.database.MatrixCursor(columns).apply { addRow(columns.map { row[it] }.toTypedArray()) }
    }
    // the gallery pages through the store: only its first page holds the picture
    override fun query(uri: android.net.Uri, projection: Array<out String>?, queryArgs: android.os.Bundle?, signal: android.os.CancellationSignal?): android.database.Cursor =
        if (queryArgs?.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset ", "0")?.trim() != "0") android.database.MatrixCursor(projection ?: arrayOf("_id"))
        else query(uri, projection, null, null, null)
    /**
     * Every uri opens the same file read-only, whatever the mode asked for.
     */
    override fun openFile(uri: android.net.Uri, mode: String) = android.os.ParcelFileDescriptor.open(photo, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri) = "image/png"
    /**
     * Writes are not served: insert gives no uri and delete and update change no rows.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
}
