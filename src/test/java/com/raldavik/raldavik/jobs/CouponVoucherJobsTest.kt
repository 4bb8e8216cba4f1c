/*
 * Drives the coupon and voucher screens against the test server. Coupons are added by code through
 * the add-coupon dialog and then compared with the server's coupon list. Vouchers are bought
 * through the app's own API calls plus a route that marks the order paid. They are then followed
 * through the wallet, the QR detail, the scanner, the redeem screen and the redeemed screen. Each
 * screen started by an intent is taken from nextStarted, and the scanner's decoded result is fed
 * straight to its callback.
 */
package com.raldavik.raldavik.jobs

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.ui.activity.profiles.RedeemActivity
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag
import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag
import com.raldavik.townew.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J44 my coupons, J45 vouchers (wallet, QR detail, scan and redeem). */
class CouponVoucherJobsTest : JobTest() {

    /**
     * The status defaults to unused, the tab the tests check.
     */
    private fun myCoupons(token: String, status: String = "unused") =
        (http("GET", "app/v1.0/discount/coupon?status=$status", token = token) as JSONObject).getJSONArray("list")

    private fun addCode(coupons: MyCouponsActivity, code: String) {
        coupons.binding.addCoupon.performClick()
        // Only a dialog that is showing counts, so the wait ends when the add-coupon dialog is up.
        val dialog = waitFor("the add-coupon dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.edit_add_code).setText(code)
        dialog.findViewById<View>(R.id.confirm).performClick()
    }

    @Test
    fun addingACouponByCodeListsItUnderUnused() {
        val user = signIn()
        val coupons = start(MyCouponsActivity::class.java, launched { MyCouponsActivity.start(it) })
        val unused = coupons.supportFragmentManager.fragments.filterIsInstance<MyCouponFrag>().first()
        waitFor("the coupon counts") { coupons.vm.counts.value }
        addCode(coupons, "WELCOME10")
        waitFor("the coupon in the unused tab") { unused.myCouponAdapter!!.data.isNotEmpty() }
        val mine = myCoupons(user.token!!)
        // One code adds exactly one coupon on the server.
        assertEquals(1, mine.length())
        assertEquals(mine.getJSONObject(0).getString("title"), unused.myCouponAdapter!!.data[0].title)
        settle()
        shot(coupons, "J44-my-coupons")
    }

    @Test
    fun aWrongCouponCodeAddsNothing() {
        val user = signIn()
        val coupons = start(MyCouponsActivity::class.java, launched { MyCouponsActivity.start(it) })
        waitFor("the coupon counts") { coupons.vm.counts.value }
        addCode(coupons, "NOSUCHCODE")
        // Any toast ends the wait, and the server's list must then still be empty.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() }
        assertEquals(0, myCoupons(user.token!!).length())
    }

    /** Buys [qty] five-coffee vouchers (customer pattern) through the checkout calls, and pays. */
    private fun buyVouchers(): String {
        val api = ApiClient.instance.apiService
        // blockingFirst makes each call finish before the next one, so the cart line exists before
        // its id is read.
        api.addToCart(AddCartRequest(SpecificationRequest("7", "0", emptyList()), "1")).blockingFirst()
        // Every line on the cart goes into the order, so a cart that already held lines would buy
        // those as well.
        val cartIds = api.getCart().blockingFirst().data!!.products!!.map { it.cartId }
        // The preview runs before the order is created, the same order of calls a checkout makes.
        api.previewCart(cartIds.map { it.toString() }, null, null, 0, 1).blockingFirst()
        val id = api.createOrderFromCart(AddCartOrderRequest(cartIds, null, email = "ann@example.com")).blockingFirst().data!!.orderId
        // The test route marks the order paid without a payment step, after which the tests expect
        // the vouchers to be listed.
        http("POST", "__test/orders/$id/paid")
        return id
    }

    /** Row [i] of the first list under [root]. */
    private fun row(root: View, i: Int): View =
        waitFor("row $i") { root.tree().filterIsInstance<RecyclerView>().firstOrNull { it.isShown }?.findViewHolderForAdapterPosition(i)?.itemView }

    private fun vouchers(token: String, status: String) =
        (http("GET", "app/v1.0/voucher?status=$status&num=99", token = token) as JSONObject).getJSONArray("list")

    @Test
    fun walletShowsVouchersAndTheDetailItsQrCode() {
        val user = signIn()
        buyVouchers()
        val wallet = start(VoucherWalletActivity::class.java, launched { VoucherWalletActivity.start(it) })
        val unused = wallet.supportFragmentManager.fragments.filterIsInstance<VoucherWalletFrag>().first()
        waitFor("the unused vouchers") { unused.voucherAdapter.data.isNotEmpty() }
        val server = vouchers(user.token!!, "unused")
        // The unused tab shows as many vouchers as the server lists, in the same order, as the
        // first code shows.
        assertEquals(server.length(), unused.voucherAdapter.data.size)
        assertEquals(server.getJSONObject(0).getString("code"), unused.voucherAdapter.data[0].code)
        settle()
        shot(wallet, "J45-voucher-wallet")

        val id = server.getJSONObject(0).getInt("id")
        val detail = start(VoucherActivity::class.java, launched { VoucherActivity.start(it, id) })
        waitFor("the voucher detail") { detail.viewModel.voucherDetailState.value }
        settle()
        assertNotNull(detail.binding.qrCodeImage.drawable)
        assertEquals(detail.getString(R.string.voucher), detail.binding.productTypeText.text.toString())
        assertTrue(detail.texts().toString(), detail.texts().contains(server.getJSONObject(0).getString("code")))
        shot(detail, "J45-voucher-qr")
    }

    @Test
    fun aCustomerVoucherOpensTheScannerAndRedeemsTheChosenVouchers() {
        val user = signIn()
        buyVouchers()
        val wallet = start(VoucherWalletActivity::class.java, launched { VoucherWalletActivity.start(it) })
        val unused = wallet.supportFragmentManager.fragments.filterIsInstance<VoucherWalletFrag>().first()
        waitFor("the unused vouchers") { unused.voucherAdapter.data.isNotEmpty() }

        // A customer voucher opens the camera scanner once the camera is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        row(unused.requireView(), 0).findViewById<View>(R.id.status).performClick()
        val scannerIntent = nextStarted(wallet)
        assertEquals(ScannerActivity::class.java.name, scannerIntent.component?.className)
        val scanner = start(ScannerActivity::class.java, scannerIntent)
        shot(scanner, "J45-scanner")
        // zxing-lite's analyzer hands the decoded shop QR code to the activity's scan-result callback.
        scanner.onScanResultCallback(Result("https://shop.example/voucher?shop=store", null, null, BarcodeFormat.QR_CODE))
        val redeemIntent = nextStarted(scanner)
        assertEquals(RedeemActivity::class.java.name, redeemIntent.component?.className)
        val redeem = start(RedeemActivity::class.java, redeemIntent)
        // autoRefresh() before the window is attached starts 400 ms later: let the clock pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the vouchers to redeem") { redeem.voucherAdapter.data.isNotEmpty() }
        settle()
        (0..1).forEach { row(redeem.window.decorView, it).findViewById<View>(R.id.checkbox).performClick() }
        assertTrue(redeem.binding.borderFillTextView.isEnabled)
        val chosen = redeem.voucherAdapter.data.take(2).map { it.id }
        shot(redeem, "J45-redeem")
        redeem.binding.borderFillTextView.performClick()
        // The confirm dialog's OK button does the redeem.
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.ok_button).performClick()
        val done = nextStarted(redeem)
        assertEquals(VoucherRedeemedActivity::class.java.name, done.component?.className)
        val used = vouchers(user.token!!, "used")
        // The used vouchers on the server must be exactly the two ticked, compared as sets of ids.
        assertEquals(chosen.toSet(), (0 until used.length()).map { used.getJSONObject(it).getInt("id") }.toSet())

        val redeemed = start(VoucherRedeemedActivity::class.java, done)
        waitFor("the redeemed vouchers") { redeemed.voucherAdapter.data.size == 2 }
        shot(redeemed, "J45-redeemed")
    }

    @Test
    fun voucherListsPageOnWhileMorePagesExist() {
        val user = signIn()
        // Seven purchases of five vouchers each give 35 unused vouchers.
        repeat(7) { buyVouchers() }
        val wallet = start(VoucherWalletActivity::class.java, launched { VoucherWalletActivity.start(it) })
        val unused = wallet.supportFragmentManager.fragments.filterIsInstance<VoucherWalletFrag>().first()
        // The first page holds 15.
        waitFor("the first page") { unused.voucherAdapter.data.size == 15 }
        // Two load-mores page on to 15 + 15 + 5 = 35, so the last page is short.
        repeat(2) { unused.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).loadMore(); settle() }
        val ids = unused.voucherAdapter.data.map { it.id }
        assertEquals(vouchers(user.token!!, "unused").length(), ids.toSet().size)
        // No voucher may appear twice across the pages.
        assertEquals(ids.toSet().size, ids.size)

        val redeem = start(RedeemActivity::class.java, launched { RedeemActivity.start(it) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the first page to redeem") { redeem.voucherAdapter.data.size == 15 }
        settle()
        // Paging on must not leave a dialog showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        repeat(2) { redeem.binding.refreshLayout.loadMore(); settle() }
        // The redeem list pages the same way: 15 + 15 + 5 = 35.
        assertEquals(35, redeem.voucherAdapter.data.size)
    }
}
