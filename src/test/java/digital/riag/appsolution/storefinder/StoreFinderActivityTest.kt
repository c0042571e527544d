package digital.riag.appsolution.storefinder

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import digital.riag.appsolution.common.Resource
import digital.riag.appsolution.storefinder.domain.model.TemporaryClosed
import digital.riag.appsolution.storefinder.ui.StoreDetailView
import digital.riag.appsolution.storefinder.ui.StoreFinderActivity
import digital.riag.appsolution.storefinder.ui.StoreFinderFragment
import digital.riag.appsolution.storefinder.ui.StoreFinderUiModel
import digital.riag.appsolution.storefinder.ui.StoreFinderViewModel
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class StoreFinderActivityTest {
    private lateinit var activity: StoreFinderActivity

    @Before
    fun openStoreFinderWithoutLocation() {
        activity = Robolectric.buildActivity(StoreFinderActivity::class.java).setup().get()
        // The user declines the location permission, so the stores are loaded around the capital's centre.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        waitFor { storeList().adapter!!.itemCount > 0 }
    }

    @Test
    fun storesAreSortedByDistanceFromTheCapitalAndFromAChosenPlace() {
        assertEquals(12, storeList().adapter!!.itemCount)
        assertEquals(listOf("811 01 Bratislava", "821 08 Bratislava", "841 04 Bratislava"), rowTitles().take(3))

        // Place search: a place in Košice reloads the stores around it.
        clickMenuItem(R.id.menu_search)
        val search = shadowOf(activity).nextStartedActivityForResult
        val place = Intent().putExtra("places.place.lat", 48.7164).putExtra("places.place.lng", 21.2611)
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, place)
        waitFor { rowTitles().first() == "040 01 Košice" }
        assertEquals(listOf("040 01 Košice", "080 01 Prešov", "058 01 Poprad"), rowTitles().take(3))
    }

    @Test
    fun aFilterNarrowsTheList() {
        clickMenuItem(FilterResources.fish)
        waitFor { storeList().adapter!!.itemCount == 4 }
        assertEquals(listOf("821 08 Bratislava", "917 01 Trnava", "974 01 Banská Bystrica", "040 01 Košice"), rowTitles())
    }

    @Test
    fun theDetailShowsTheWeekAndTheOpenStateAtAFixedTime() {
        rowTitles()
        storeList().getChildAt(4).performClick()
        val detail = activity.findViewById<StoreDetailView>(R.id.storeDetailView)
        assertEquals(View.VISIBLE, detail.visibility)
        assertEquals("917 01 Trnava", detail.text(R.id.nameText))

        val (store, config) = loadedStore("1005")
        // The badge is shown for a store with a (not yet due) closure period.
        val trnava = store.copy(temporaryClosed = TemporaryClosed(LocalDate.now().plusYears(1), LocalDate.now().plusYears(1).plusDays(3)))
        detail.bindStore(trnava, LocalDateTime.of(2025, 6, 11, 10, 0), config) // a Wednesday morning
        assertEquals("Open", detail.text(R.id.statusText))
        val week = detail.findViewById<RecyclerView>(R.id.openingHoursList)
        week.measure(0, 0); week.layout(0, 0, 1000, 2000)
        assertEquals(7, week.adapter!!.itemCount)
        assertEquals("Wednesday", week.getChildAt(2).findViewById<TextView>(R.id.headerTitleText).text.toString())
        assertEquals("07:00\u00A0-\u00A021:00", week.getChildAt(2).findViewById<TextView>(R.id.headerSubtitleText).text.toString())
        val today = week.getChildAt(2).findViewById<TextView>(R.id.headerTitleText).currentTextColor
        assertEquals(activity.getColor(R.color.bi_list_item), today)

        detail.bindStore(trnava, LocalDateTime.of(2025, 6, 15, 19, 0), config) // Sunday after 18:00
        assertEquals("Closed", detail.text(R.id.statusText))

        detail.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(View.GONE, detail.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mapContainer).visibility)
    }

    @Test
    fun aClosureInTheFutureAndOneUnderWayGiveTheirMessages() {
        val detail = activity.findViewById<StoreDetailView>(R.id.storeDetailView)
        val (store, config) = loadedStore("1001")
        val today = LocalDate.now()

        detail.bindStore(store.copy(temporaryClosed = TemporaryClosed(today.plusDays(10), today.plusDays(20))), LocalDateTime.now(), config)
        assertTrue(detail.text(R.id.titleText).startsWith("Temporarily closed from "))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.openingHoursList).visibility)

        detail.bindStore(store.copy(temporaryClosed = TemporaryClosed(today.minusDays(2), today.plusDays(5))), LocalDateTime.now(), config)
        assertTrue(detail.text(R.id.titleText).startsWith("Temporarily closed since "))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.openingHoursList).visibility)
        assertFalse(detail.findViewById<View>(R.id.statusText).visibility == View.VISIBLE)
    }

    /** A tap on an item of the toolbar's menu (or of its filter submenu). */
    private fun clickMenuItem(id: Int) {
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0))
        ShadowLooper.idleMainLooper()
    }

    private fun storeList(): RecyclerView = activity.findViewById(R.id.storeList)

    private fun rowTitles(): List<String> {
        val list = storeList()
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
    }

    private fun loadedStore(id: String) = with(uiModel()) { storeUiModels.first { it.store.storeId == id }.store to config }

    private fun uiModel(): StoreFinderUiModel {
        val fragment = activity.supportFragmentManager.findFragmentByTag(StoreFinderFragment::class.java.name)!!
        val viewModel = ViewModelProvider(fragment)[StoreFinderViewModel::class.java]
        return (viewModel.value.value as Resource.Success).data
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (runCatching(condition).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
