/*
 * Tests the store finder against the stub's stores, mostly on a StoreFinderActivity opened in the
 * @Before method with the location permission denied. Setup waits until the view model's state has
 * settled on a Success with rows, because more than one load runs on start. Tests read rows by
 * laying the RecyclerView out at a fixed large size, drive the toolbar menu and the place search,
 * and bind stores into StoreView and StoreDetailView at fixed times to check the opening states.
 * One test instead launches MainActivity with the permission granted and a simulated location.
 */
package digital.riag.appsolution.storefinder

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.places.widget.AutocompleteActivity
import digital.riag.appsolution.MainActivity
import digital.riag.appsolution.common.Resource
import digital.riag.appsolution.storefinder.domain.model.OpeningTime
import digital.riag.appsolution.storefinder.domain.model.TemporaryClosed
import digital.riag.appsolution.storefinder.ui.StoreDetailView
import digital.riag.appsolution.storefinder.ui.StoreFinderActivity
import digital.riag.appsolution.storefinder.ui.StoreFinderFragment
import digital.riag.appsolution.storefinder.ui.StoreFinderUiModel
import digital.riag.appsolution.storefinder.ui.StoreFinderViewModel
import digital.riag.appsolution.storefinder.ui.StoreView
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.stubs.playservices.ShadowMapView
import digital.riag.appsolution.waitUntil
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StoreFinderActivityTest {
    private lateinit var activity: StoreFinderActivity

    /**
     * Runs before each test, so every test except the MainActivity one starts from the settled
     * list around the capital.
     */
    @Before
    fun openStoreFinderWithoutLocation() {
        activity = Robolectric.buildActivity(StoreFinderActivity::class.java).setup().get()
        // The user declines the location permission, so the stores are loaded around the capital's centre.
        val request = shadowOf(activity).lastRequestedPermission
        // Answering through the activity passes the denial on as the system would after the
        // permission dialog.
        activity.onRequestPermissionsResult(
            request.requestCode, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        // The map's readiness and the permission answer each load the stores (and reset the filters); the later load
        // cancels an unfinished earlier one: a test starts once a load has answered and the list has stayed as it left
        // it for a few polls.
        val storeCalls = { synchronized(StubBackend.instance.calls) { StubBackend.instance.calls.count { it == "GET api/v2/stores" } } }
        // shown holds the last state seen, and unchanged counts the polls for which it stayed the
        // same object.
        var shown: Any? = null
        var unchanged = 0
        waitFor {
            val now = viewModel().value.value
            // Identity, not equality: a new Success object, even with equal data, restarts the
            // count.
            unchanged = if (now === shown) unchanged + 1 else 0
            shown = now
            // With 20 ms sleeps this asks for at least about 200 ms of an unchanged Success, at
            // least one stores call and a non-empty list.
            storeCalls() >= 1 && now is Resource.Success && unchanged >= 10 && storeList().adapter!!.itemCount > 0
        }
    }

    @Test
    fun theStoresTabWithALocationListsTheStoresByDistanceFromItAndShowsTheMarkers() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted before launch, so the stores tab can use the location set next.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // The device's last known location: near Nitra.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.31; longitude = 18.09 })
        // The launcher intent starts the app as it would start from the home screen.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("HIDE_BANNER", true)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            lateinit var main: MainActivity
            // onActivity runs on the main thread and hands out the instance for direct view
            // access.
            scenario.onActivity { main = it }
            waitUntil { main.findViewById<View>(R.id.navView).isShown }
            main.findViewById<View>(R.id.bottom_nav_item_4).performClick()
            // The tab's fragment is looked up by the tag f4 on each call, since its view is
            // created only after the click.
            val tab = { main.supportFragmentManager.findFragmentByTag("f4")?.view }
            waitUntil { (tab()?.findViewById<RecyclerView>(R.id.storeList)?.adapter?.itemCount ?: 0) > 0 }
            val list = tab()!!.findViewById<RecyclerView>(R.id.storeList)
            // Sorted by distance from the simulated location, the nearest store first.
            assertEquals(listOf("949 01 Nitra", "917 01 Trnava", "902 01 Pezinok"), rowTexts(list, R.id.titleText).take(3))
            // The distances show in nameText: metres for the nearest store, kilometres with one
            // decimal for the next.
            assertEquals(listOf("400 m", "37.9 km"), rowTexts(list, R.id.nameText).take(2))
            assertTrue(Shadow.extract<ShadowMapView>(tab()!!.findViewById(R.id.mapView)).markerPositions.isNotEmpty())
        }
    }

    @Test
    fun storesAreSortedByDistanceFromTheCapitalAndFromAChosenPlace() {
        // With no filter all 12 stub stores are listed.
        assertEquals(12, storeList().adapter!!.itemCount)
        assertEquals(listOf("811 01 Bratislava", "821 08 Bratislava", "841 04 Bratislava"), rowTitles().take(3))

        // The camera target before the place search, kept to compare longitudes afterwards.
        val country = camera()
        // Place search: the user types Prešov and picks it; the stores are reloaded around it.
        clickMenuItem(R.id.menu_search)
        // The search item starts the places autocomplete for a result; the shadow hands over that
        // intent.
        val search = shadowOf(activity).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, search.intent).setup().get()
        // The autocomplete form's first child is the query field, its second the result list.
        val form = places.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).run { setText("Prešov"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        (form.getChildAt(1) as ListView).run { measure(0, 0); layout(0, 0, 1000, 1000); performItemClick(getChildAt(0), 0, 0) }
        // The autocomplete result goes back to the store finder as the system would deliver it.
        shadowOf(activity).receiveResult(search.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        waitFor { rowTitles().first() == "080 01 Prešov" }
        assertEquals(listOf("080 01 Prešov", "040 01 Košice", "058 01 Poprad"), rowTitles().take(3))
        // The camera leaves the country's centre for the stores around the chosen place, in the east.
        assertTrue(camera().longitude > country.longitude)
    }

    @Test
    fun aFilterNarrowsTheList() {
        clickMenuItem(FilterResources.fish)
        // 4 of the 12 stores pass the fish filter.
        waitFor { storeList().adapter!!.itemCount == 4 }
        assertEquals(listOf("821 08 Bratislava", "917 01 Trnava", "974 01 Banská Bystrica", "040 01 Košice"), rowTitles())
    }

    @Test
    fun theDetailShowsTheWeekAndTheOpenStateAtAFixedTime() {
        // Called only for its layout pass, so the list has child rows to click.
        rowTitles()
        // The fifth row in the capital-centred order.
        storeList().getChildAt(4).performClick()
        val detail = activity.findViewById<StoreDetailView>(R.id.storeDetailView)
        assertEquals(View.VISIBLE, detail.visibility)
        assertEquals("917 01 Trnava", detail.text(R.id.nameText))
        // A store without a closure shows its open or closed badge.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.statusText).visibility)
        assertTrue(detail.text(R.id.statusText) in setOf("Open", "Closed"))

        // Store 1005 with the loaded config, to rebind the detail at fixed times.
        val (trnava, config) = loadedStore("1005")
        detail.bindStore(trnava, LocalDateTime.of(2025, 6, 11, 10, 0), config) // a Wednesday morning
        assertEquals("Open", detail.text(R.id.statusText))
        val week = detail.findViewById<RecyclerView>(R.id.openingHoursList)
        // Laid out so that all seven day rows exist as children.
        week.measure(0, 0); week.layout(0, 0, 1000, 2000)
        assertEquals(7, week.adapter!!.itemCount)
        // Row 2 is Wednesday, so the week starts on Monday.
        assertEquals("Wednesday", week.getChildAt(2).findViewById<TextView>(R.id.headerTitleText).text.toString())
        // Non-breaking spaces surround the dash in the hours.
        assertEquals("07:00\u00A0-\u00A021:00", week.getChildAt(2).findViewById<TextView>(R.id.headerSubtitleText).text.toString())
        val today = week.getChildAt(2).findViewById<TextView>(R.id.headerTitleText).currentTextColor
        // Today's day name takes the bi_list_item colour.
        assertEquals(activity.getColor(R.color.bi_list_item), today)

        detail.bindStore(trnava, LocalDateTime.of(2025, 6, 15, 19, 0), config) // Sunday after 18:00
        assertEquals("Closed", detail.text(R.id.statusText))

        // Closing the detail hides it and shows the map container again.
        detail.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(View.GONE, detail.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mapContainer).visibility)
    }

    @Test
    fun afterTheLastOfTwoPeriodsADayTheStatusNamesTheNextDaysFirstOpening() {
        val (store, config) = loadedStore("1001")
        // Monday and Tuesday each get 08:00 to 12:00 and 13:00 to 17:00; every other day has no
        // opening time.
        val twoPeriods = listOf("Monday", "Tuesday").flatMap { listOf(OpeningTime(it, "08:00", "12:00"), OpeningTime(it, "13:00", "17:00")) }
        rowTitles()
        val row = storeList().getChildAt(0) as StoreView
        // 19:30 on Monday is past both periods, so the next opening is Tuesday's first.
        row.bind(store.copy(openingTimes = twoPeriods), LocalDateTime.of(2025, 6, 9, 19, 30), config) // a Monday evening
        // On a list row the status text is shown in priceText.
        assertEquals("Opens Tuesday at 08:00", row.text(R.id.priceText))
    }

    @Test
    fun aClosureInTheFutureAndOneUnderWayGiveTheirMessages() {
        val detail = activity.findViewById<StoreDetailView>(R.id.storeDetailView)
        val (store, config) = loadedStore("1001")
        // Closures are set relative to today, matching the now passed to bindStore.
        val today = LocalDate.now()

        // A closure starting in 10 days gives a from message and keeps the week visible.
        detail.bindStore(store.copy(temporaryClosed = TemporaryClosed(today.plusDays(10), today.plusDays(20))), LocalDateTime.now(), config)
        assertTrue(detail.text(R.id.titleText).startsWith("Temporarily closed from "))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.openingHoursList).visibility)

        // A closure under way for 2 days gives a since message and hides the week and the open
        // badge.
        detail.bindStore(store.copy(temporaryClosed = TemporaryClosed(today.minusDays(2), today.plusDays(5))), LocalDateTime.now(), config)
        assertTrue(detail.text(R.id.titleText).startsWith("Temporarily closed since "))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.openingHoursList).visibility)
        assertFalse(detail.findViewById<View>(R.id.statusText).visibility == View.VISIBLE)
    }

    /** A tap on an item of the toolbar's menu (or of its filter submenu); the fragment lets the search item fall
     *  through unhandled after opening the place search, so what a tap did is read from the screen, not from here. */
    private fun clickMenuItem(id: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        // Idling runs the work the menu action posted to the main thread.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The centre of the map's camera, read through the shadow map view.
     */
    private fun camera() = Shadow.extract<ShadowMapView>(activity.findViewById(R.id.mapView)).map.cameraPosition.target

    private fun storeList(): RecyclerView = activity.findViewById(R.id.storeList)

    private fun rowTitles(): List<String> = rowTexts(storeList(), R.id.titleText)

    private fun rowTexts(list: RecyclerView, id: Int): List<String> {
        // measure(0, 0) passes unspecified specs; the 1000 by 20000 px layout lets rows beyond one
        // screen be created as children.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Pairs the store with the given id with the loaded config; first throws if no store has that
     * id.
     */
    private fun loadedStore(id: String) = with(uiModel()) { storeUiModels.first { it.store.storeId == id }.store to config }

    private fun viewModel(): StoreFinderViewModel {
        val fragment = activity.supportFragmentManager.findFragmentByTag(StoreFinderFragment::class.java.name)!!
        // The view model is scoped to the fragment found by its class-name tag, so this returns
        // the instance the screen uses.
        return ViewModelProvider(fragment)[StoreFinderViewModel::class.java]
    }

    private fun uiModel(): StoreFinderUiModel {
        val viewModel = viewModel()
        // Waits until the state is a Success before casting it.
        waitFor { viewModel.value.value is Resource.Success }
        return (viewModel.value.value as Resource.Success).data
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Unlike waitUntil, idles the main looper before each try and counts an exception from the
     * condition as not yet met, so conditions may touch views that do not exist yet.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (runCatching(condition).getOrDefault(false)) return
            // Throws IllegalStateException once 10 s have passed without the condition holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
