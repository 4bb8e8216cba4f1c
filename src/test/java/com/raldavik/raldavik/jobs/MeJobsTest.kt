/*
 * Drives the profile-side user journeys end to end under Robolectric. Each test signs in, seeds
 * the stub server with http calls, opens screens by clicking their real views and waits with await
 * for asynchronous results. It then captures a screenshot with shot and checks the server's copy
 * of the data. The map tests build a HandedMap, whose construction replaces CameraUpdateFactory's
 * static delegate with a reflective proxy and wraps another proxy in a GoogleMap. That map is then
 * handed to the app's ready callbacks, either through handOver or by calling
 * MapActivity.onMapReady directly. Screens started for a result get that result delivered by hand
 * through the activity shadows.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.NumericAddresses
import com.raldavik.raldavik.ui.activity.profiles.AddressActivity
import com.raldavik.raldavik.ui.activity.profiles.EditAddressActivity
import com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity
import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity
import com.raldavik.raldavik.ui.adapter.profiles.AddressAdapter
import com.raldavik.raldavik.ui.adapter.profiles.PlacesAdapter
import com.raldavik.raldavik.ui.adapter.profiles.member.PointRecordAdapter
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.townew.R
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.raldavik.raldavik.ui.activity.profiles.MapActivity
import java.lang.reflect.Proxy
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs of the "me" tab: profile, addresses, member centre and points, favourites, likes. */
class MeJobsTest : JobTest() {

    /**
     * A getter rather than a stored value, so every access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Searches every view the activity has, through views(). A missing id makes first throw
     * NoSuchElementException, which fails the test at the lookup rather than later.
     */
    private fun Activity.view(id: Int): View = views().first { it.id == id }

    /**
     * Reads the user-centre record back from the stub server; the cast throws if the response is
     * not a JSON object.
     */
    private fun user(token: String) = http("GET", "app/v1.0/user-center/info", token = token) as JSONObject

    @Test
    @Config(shadows = [NumericAddresses::class])
    fun j42_meTabShowsTheUserAndTheNameIsEdited() {
        // The nickname is set on the server before the me tab is opened, so the tab's first load
        // is the one that has to show it.
        val user = signIn()
        http("POST", "app/v1.0/user-center/info", """{"nickname":"Grace Hopper"}""", token = user.token)
        val main = meTab()
        await("the user's name on the me tab") { main.texts().contains("Grace Hopper") }
        shot(main, "j42-me-tab")

        // The profile icon belongs to ProfilesFrag's view, so the fragment is found among the main
        // screen's fragments; first throws if it is not attached yet.
        val frag = main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().first()
        frag.requireView().findViewById<View>(R.id.profiles_icon).performClick()
        val userInfo = startNext(main, UserInformationActivity::class.java)
        await("the name on the user information screen") { userInfo.binding.nameValueText.text.toString() == "Grace Hopper" }
        shot(userInfo, "j42-user-information")

        userInfo.binding.nameLayout.performClick()
        val modify = startNext(userInfo, ModifyUserInformationActivity::class.java)
        modify.binding.edit.setText("Ada Lovelace")
        shot(modify, "j42-modify-name")
        modify.binding.addButton.performClick()
        // isFinishing turns true once the save has finished the screen; the nickname check below
        // then proves the change reached the server and not just the screen.
        await("the screen to close after saving") { modify.isFinishing }
        assertEquals("Ada Lovelace", user(user.token!!).getString("nickname"))

        // The avatar: the head row offers the album, which is PictureSelector's screen.
        userInfo.binding.headLayout.performClick()
        // Only a dialog that is still showing ends the wait, so a dismissed dialog left over from
        // an earlier step cannot be taken for the avatar chooser.
        val choose = await("the avatar dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        shot(choose.window!!.decorView, "j42-choose-avatar")
        choose.window!!.decorView.tree().first { it.id == R.id.from_album }.performClick()
        // Only the class name's prefix is compared, so any PictureSelector screen the album row
        // opens passes.
        assertTrue(nextStarted(userInfo).component!!.className.startsWith("com.luck.picture.lib.PictureSelector"))
        // The album hands back the cropped picture as PictureSelector does; the app uploads it to the file store the server names.
        trustStubServerTls()
        // An 8×8 ARGB PNG is written to a temp file, so the app gets a real, decodable picture at
        // a real path to upload.
        val picture = java.io.File.createTempFile("avatar", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // PictureSelector's static result listener is called directly with one LocalMedia. Its
        // path and cutPath both name the PNG, so whichever field the app reads finds the file.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(mutableListOf(com.luck.picture.lib.entity.LocalMedia().apply {
            path = picture.path
            cutPath = picture.path
        }))
        // takeIf gives null until the cover ends in .png, so the wait keeps polling the server
        // until the new avatar URL is saved.
        val cover = await("the new avatar on the server") { user(user.token!!).optString("cover").takeIf { it.endsWith(".png") } }
        // The stub server's test log lists the uploaded paths; the assertion message prints the
        // whole array when nothing matches.
        val uploads = (http("GET", "__test/log") as JSONObject).getJSONArray("uploads")
        // Compares by last path segment. For example, an upload ".../abc.png" gives "abc.png", and
        // a cover ending in "/abc.png" matches it.
        assertTrue(uploads.toString(), (0 until uploads.length()).any { cover.endsWith(uploads.getString(it).substringAfterLast('/')) })
    }

    @Test
    fun j43_addressFoundByPlaceSearchIsSavedThenDeleted() {
        val user = signIn()
        val list = fromMeMenu("address", AddressActivity::class.java)
        // Typing into the search box drives the place search; the first PlacesAdapter row is then
        // read, and its data must be the "1 George St" place.
        list.binding.addressInput.setText("George")
        list.row<PlacesAdapter>(0).let { place ->
            assertEquals("1 George St", (list.binding.rvPlaces.adapter as PlacesAdapter).data[0].name)
            shot(list, "j43-place-search")
            // The row's clickable child is found by its click listener, not by id, and clicking it
            // opens the edit screen for that place.
            place.tree().first { it.hasOnClickListeners() }.performClick()
        }
        val edit = startNext(list, EditAddressActivity::class.java)
        await("the place's address") { edit.binding.titleText.text.contains("George St") }
        edit.binding.etName.setText("Grace Hopper")
        edit.binding.etPhoto.setText("0412345678")
        shot(edit, "j43-edit-address")
        edit.binding.saveButton.performClick()
        await("the address to be saved") { edit.isFinishing }
        // Reads the first address the server holds for this user and checks the name typed and the
        // place's street were both saved.
        val saved = (http("GET", "app/v1.0/address", token = user.token) as JSONObject).getJSONArray("address").getJSONObject(0)
        assertEquals("Grace Hopper", saved.getString("name"))
        assertEquals("1 George St", saved.getString("address1"))

        // A fresh AddressActivity started with the list's own intent loads the list again, so the
        // saved address shows as an AddressAdapter row.
        val again = start(AddressActivity::class.java, list.intent)
        val row = again.row<AddressAdapter>(0)
        shot(again, "j43-address-list")
        row.findViewById<View>(R.id.edit_image).performClick()
        val editSaved = startNext(again, EditAddressActivity::class.java)
        await("the saved address") { editSaved.binding.etName.text.toString() == "Grace Hopper" }
        // The header's right text is the delete action. The handler is nullable, so if it is unset
        // nothing happens and the wait for finishing below fails.
        editSaved.binding.header.onRightTextClick?.invoke()
        // The confirm button is found by its text matching the string resource, so the dialog's
        // layout ids do not matter here.
        ShadowDialog.getLatestDialog().window!!.decorView.tree().filterIsInstance<TextView>()
            .first { it.text == editSaved.getString(R.string.edit_address_alert_confrim) }.performClick()
        await("the address to be deleted") { editSaved.isFinishing }
        assertEquals(0, (http("GET", "app/v1.0/address", token = user.token) as JSONObject).getJSONArray("address").length())
    }

    /**
     * The map the Maps SDK hands the app, made the way the SDK makes it (a GoogleMap around its
     * delegate): the camera keeps the target the app moves it to, and [moveTo] pans as a user's
     * drag does, then tells the app's idle listener.
     */
    private class HandedMap {
        /**
         * The last position the app moved the camera to; getCameraPosition reports it, and it
         * starts at 0,0 until the app moves the camera.
         */
        var target = LatLng(0.0, 0.0)
        /**
         * Holds the listener the app passes to setOnCameraIdleListener. It stays null until then,
         * so a moveTo before registration only changes target.
         */
        private var idle: com.google.android.gms.maps.internal.zzp? = null
        val map: GoogleMap

        /**
         * Builds a java.lang.reflect.Proxy for one interface; answer receives the method name and
         * its arguments, given as an empty array when the call has none. A null answer is replaced
         * with false, 0 or 0f for boolean, int and float returns, because a proxy returning null
         * for a primitive return type throws NullPointerException.
         */
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                answer(m.name, args ?: emptyArray()) ?: when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            })

        init {
            // CameraUpdateFactory's static zza field gets a proxy whose newLatLng* methods wrap
            // the LatLng itself. That is why moveCamera below can unwrap the argument straight to
            // a LatLng; every other factory method answers null.
            CameraUpdateFactory::class.java.getDeclaredField("zza").apply { isAccessible = true }.set(null,
                proxy(ICameraUpdateFactoryDelegate::class.java) { name, args -> if (name.startsWith("newLatLng")) ObjectWrapper.wrap<Any>(args[0]!!) else null })
            // The map delegate keeps only camera moves, the camera position, the idle listener and
            // a UI-settings proxy whose calls all fall to the defaults. Every other call falls to
            // the defaults as well.
            map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
                when (name) {
                    "moveCamera", "animateCamera" -> { target = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper) as LatLng; null }
                    "getCameraPosition" -> CameraPosition(target, 15f, 0f, 0f)
                    "setOnCameraIdleListener" -> { idle = args[0] as com.google.android.gms.maps.internal.zzp?; null }
                    "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
                    else -> null
                }
            })
        }

        /**
         * Setting target before calling the listener matters, because the app's idle handler reads
         * getCameraPosition, which reports target.
         */
        fun moveTo(latLng: LatLng) {
            target = latLng
            idle?.zzb()
        }
    }

    /** The callbacks the app gave a SupportMapFragment, called with [map] as the SDK calls them once the map is ready. */
    private fun SupportMapFragment.handOver(map: GoogleMap) {
        // Reads SupportMapFragment's private zza field, and from that object the zzd list of
        // OnMapReadyCallback, through reflection.
        val helper = SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(this)
        @Suppress("UNCHECKED_CAST")
        val callbacks = helper.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(helper) as MutableList<OnMapReadyCallback>
        // The list is copied before the loop, so a callback that changes it does not throw
        // ConcurrentModificationException.
        callbacks.toList().forEach { it.onMapReady(map) }
        // Clearing the list keeps the callbacks from being called a second time with a different
        // map.
        callbacks.clear()
    }

    @Test
    fun j43_mapPinMovesTheSavedAddress() {
        val user = signIn()
        // The address is seeded with lat -33.8599 and lng 151.2090, the values the edit screen
        // must move the map to.
        http("POST", "app/v1.0/address", """{"name":"Grace Hopper","phone":"0412345678","address1":"1 George St","city":"Sydney","province":"NSW","province_code":"NSW","zip":"2000","country":"Australia","country_code":"AU","lat":"-33.8599","lng":"151.2090"}""", token = user.token)
        // The device has Google Play services, which the app checks before it shows a map.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
        val list = fromMeMenu("address", AddressActivity::class.java)
        list.row<AddressAdapter>(0).findViewById<View>(R.id.edit_image).performClick()
        val edit = startNext(list, EditAddressActivity::class.java)
        // A new HandedMap is built for each screen, so each screen's camera target is tracked on
        // its own.
        val editMap = HandedMap()
        (edit.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).handOver(editMap.map)
        // Exact double equality holds because the stored string "-33.8599" parses to the same
        // double as the literal.
        await("the saved address on the map") { editMap.target.latitude == -33.8599 }
        shot(edit, "j43-edit-address-map")

        edit.binding.subtitleText.performClick()
        val pin = startNext(edit, MapActivity::class.java)
        val pinMap = HandedMap()
        // MapActivity gets its map straight through onMapReady, with no fragment callbacks to hand
        // over.
        pin.onMapReady(pinMap.map)
        assertTrue(pin.binding.thumbtackIcon.isShown)
        // The pan goes through the idle listener, after which the pin screen must enable its
        // confirm button.
        pinMap.moveTo(LatLng(-33.8605, 151.2095))
        assertTrue(pin.binding.confirmButton.isEnabled)
        shot(pin, "j43-map-pin")
        pin.binding.confirmButton.performClick()
        assertTrue(pin.isFinishing)
        // Robolectric does not pass results between activities by itself. receiveResult hands the
        // pin screen's result intent to the edit screen for the intent that screen started for a
        // result.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(pin).resultIntent)
        edit.binding.saveButton.performClick()
        await("the address to be saved") { edit.isFinishing }
        val saved = (http("GET", "app/v1.0/address", token = user.token) as JSONObject).getJSONArray("address").getJSONObject(0)
        // The server stores coordinates as strings, so they are parsed and compared within 1e-6.
        assertEquals(-33.8605, saved.getString("lat").toDouble(), 1e-6)
        assertEquals(151.2095, saved.getString("lng").toDouble(), 1e-6)
    }

    @Test
    fun j43_addressWithoutANameIsNotSent() {
        val user = signIn()
        val list = fromMeMenu("address", AddressActivity::class.java)
        // "Crown" is searched, and its first place is expected to be on Crown St.
        list.binding.addressInput.setText("Crown")
        list.row<PlacesAdapter>(0).tree().first { it.hasOnClickListeners() }.performClick()
        val edit = startNext(list, EditAddressActivity::class.java)
        await("the place's address") { edit.binding.titleText.text.contains("Crown St") }
        edit.binding.etPhoto.setText("0412345678")
        edit.binding.saveButton.performClick()
        // Lets queued main-thread work run, so the toast has been shown before it is checked.
        settle()
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.edit_address_enter_name)))
        // The screen staying open together with an empty server list shows the save was refused
        // before any request was sent.
        assertTrue(!edit.isFinishing)
        assertEquals(0, (http("GET", "app/v1.0/address", token = user.token) as JSONObject).getJSONArray("address").length())
    }

    @Test
    fun j59_pickUpStoreOfAnOrderOpensInGoogleMaps() {
        val user = signIn()
        // The pick-up order is created on the server directly, without going through the cart
        // screens.
        val order = http("POST", "app/v1.0/order/order", """{"product_id":1,"product_variant_id":101,"quantity":1,"shipping_type":"pickup","local_id":"1","pickup":{"name":"Grace Hopper","phone":"0412345678"}}""", token = user.token) as JSONObject
        // The device has Google Maps, which the map chooser checks before it opens it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.apps.maps"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.apps.maps" }
        })
        com.blankj.utilcode.util.Utils.init(app) // the map intent is started from AndroidUtilCode's top activity
        // A bare Activity serves as the launcher, so startNext can pick up the OrderDetailActivity
        // that start launches from it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderDetailActivity.start(from, order.getString("order_id"), "ORDER_LIST")
        val detail = startNext(from, OrderDetailActivity::class.java)
        await("the pick-up address") { detail.binding.pickupAddressText.text.contains("George St") }
        detail.binding.pickupAddressText.performClick()
        val chooser = await("the map chooser") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        shot(chooser.window!!.decorView, "j59-map-chooser")
        chooser.window!!.decorView.tree().first { it.id == R.id.google_maps }.performClick()
        // The map intent can be recorded on the detail screen's shadow or on the application's, so
        // either one's next started activity ends the wait.
        val map = await("Google Maps") { shadowOf(detail).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        assertEquals("com.google.android.apps.maps", map.`package`)
        // The geo URI must begin with the store's coordinates; the assertion message shows the
        // whole URI when it does not.
        assertTrue(map.data.toString(), map.data.toString().startsWith("geo:-33.8599,151.2090"))
    }

    @Test
    fun j46_memberCentreMembershipAndPoints() {
        val user = signIn()
        // Grants 120 points with the title that the points list must show later.
        http("POST", "__test/points", """{"points":120,"title":"Welcome gift"}""", token = user.token)
        val main = meTab()
        await("the points on the me tab") { main.texts().contains("120") }
        main.view(R.id.membership).performClick()
        val centre = startNext(main, MemberCentreActivity::class.java)
        // The level name to wait for is read from the server, so the check does not depend on the
        // seeded level names.
        val levels = http("GET", "app/v1.0/member/membership", token = user.token) as JSONArray
        await("the membership levels") { centre.texts().contains(levels.getJSONObject(0).getString("name")) }
        shot(centre, "j46-member-centre")

        // The first MemberBadgeAdapter row on the me tab opens the member screen; its clickable
        // child is found by its listener.
        main.row<com.raldavik.raldavik.ui.adapter.profiles.MemberBadgeAdapter>(0).tree().first { it.hasOnClickListeners() }.performClick()
        val member = startNext(main, MyMemberActivity::class.java)
        await("the membership's benefits") { member.texts().contains("Birthday coffee") }
        shot(member, "j46-my-member")

        main.view(R.id.points_layout).performClick()
        val points = startNext(main, MyPointsActivity::class.java)
        // Reading the first PointRecordAdapter row makes sure the list has filled before its texts
        // are checked.
        points.row<PointRecordAdapter>(0)
        assertTrue(points.texts().contains("Welcome gift"))
        shot(points, "j46-my-points")
        await("the points rules") {
            // The rules link opens its dialog once the rules have come (one tap per 300 ms).
            Thread.sleep(320)
            points.binding.rulesText.performClick()
            // Each poll taps again, so the dialog may open more than once; any showing dialog
            // whose text contains the rule ends the wait.
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.tree().filterIsInstance<TextView>().any { it.text.contains("1 bean for every") } } }
    }

    @Test
    fun j47_favouritesShowTheCollectedProduct() {
        val user = signIn()
        // Product 2 is collected for this user, so the favourites list must show that product's
        // name.
        http("POST", "app/v1.0/product/collect/2", """{"status":true}""", token = user.token)
        val fav = fromMeMenu("collect", MyFavouriteActivity::class.java)
        await("the collected product") { fav.texts().contains("Ethiopia Yirgacheffe 250g") }
        shot(fav, "j47-favourites")
    }

    @Test
    fun j48_likesShowTheLikedActivity() {
        val user = signIn()
        // Activity 2 is liked with no request body, so the likes list must show that activity.
        http("POST", "app/v1.0/activity/like/2", token = user.token)
        val likes = fromMeMenu("like", MyLikeActivity::class.java)
        await("the liked activity") { likes.texts().contains("Sunday cupping") }
        shot(likes, "j48-likes")
    }
}
