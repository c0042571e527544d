/*
 * Robolectric tests of MainActivity against StubBackend. They cover the bottom tabs and their
 * pager, re-tap scrolling, the shopping list badge, the forced update screen and two deep links.
 * Each test launches through launch, which adds HIDE_BANNER. Most tests first wait until the
 * config call has been made and the visibility of the navigation and status views has settled. The
 * helpers read values out of the activity on the main thread through onActivity.
 */
package digital.riag.appsolution

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.riag.appsolution.common.GlobalEvents
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.view.StatusView
import digital.riag.appsolution.stubs.StubBackend
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun launch(intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!) =
        ActivityScenario.launch<MainActivity>(intent.putExtra("HIDE_BANNER", true))

    /**
     * onActivity runs the block before it returns, so result is always set; the unchecked cast
     * lets T be nullable without a second null check.
     */
    private fun <T> ActivityScenario<MainActivity>.read(block: (MainActivity) -> T): T {
        var result: T? = null
        onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The activity's own status view: the tab pages have status views with the same id. */
    private fun MainActivity.statusView() = (findViewById<View>(R.id.navView).parent as ViewGroup).children.first { it is StatusView } as StatusView

    /** Waits for the force-update check against GET /api/v2/config to decide what is shown. */
    private fun ActivityScenario<MainActivity>.awaitForceUpdateCheck(contentShown: Boolean) = waitUntil {
        // calls is read while holding its lock. When contentShown is true, the nav view must be
        // visible and the status view hidden; when it is false, the reverse.
        read {
            val navShown = it.findViewById<View>(R.id.navView).visibility == View.VISIBLE
            val statusShown = it.statusView().visibility == View.VISIBLE
            synchronized(StubBackend.instance.calls) { "GET api/v2/config" in StubBackend.instance.calls } &&
                navShown == contentShown && statusShown != contentShown
        }
    }

    @Test
    fun startShowsTheTabsOfTheArrayAndTheFirstTab() {
        launch().use { scenario ->
            scenario.awaitForceUpdateCheck(contentShown = true)
            scenario.onActivity { activity ->
                val navView = activity.findViewById<BottomNavigationView>(R.id.navView)
                val configured = activity.resources.getStringArray(R.array.bottom_nav_items)
                // The menu size and the pager's page count must both equal the number of
                // bottom_nav_items entries; for example, 4 entries give 4 menu items and 4 pages.
                assertEquals(configured.size, navView.menu.size())
                assertEquals(configured.size, activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
                assertEquals(R.id.bottom_nav_item_0, navView.selectedItemId)
                assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            }
        }
    }

    @Test
    fun reTapOfTheFirstTabScrollsItsContentPageToTheTop() {
        launch().use { scenario ->
            scenario.awaitForceUpdateCheck(contentShown = true)
            // f0 is the tag that ViewPager2's fragment adapter gives position 0. The lambdas look
            // the list up afresh on every call instead of holding on to one view.
            val list = { scenario.read { it.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView) } }
            val firstShown = { (list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
            // More than five rows are needed so that scrolling to the last row can move the first
            // visible position past 0, which the next wait confirms.
            waitUntil { list().adapter!!.itemCount > 5 }
            scenario.onActivity { list().scrollToPosition(list().adapter!!.itemCount - 1) }
            waitUntil { firstShown() > 0 }
            val reselected = mutableListOf<Int>()
            // The observer is added before the click so that the reselection event is recorded;
            // checking only the last value allows for any earlier ones.
            scenario.onActivity { activity ->
                GlobalEvents.events.observe(activity) { reselected += it }
                activity.findViewById<View>(R.id.bottom_nav_item_0).performClick()
            }
            // Passes once tab 0 has been reported as reselected and its list is back at the top.
            waitUntil { reselected.lastOrNull() == 0 && firstShown() == 0 }
        }
    }

    @Test
    fun theTopMenuShowsTheShoppingListBadgeWithTheListsCount() {
        launch().use { scenario ->
            scenario.awaitForceUpdateCheck(contentShown = true)
            // Two items go straight into the shopping list repository. The badge is the
            // BadgeDrawable stored as a toolbar tag under top_nav_item_2, and it must become
            // visible and show 2.
            val repo = CommonComponentAccessor.getInstance(context).shoppingListComponent
            runBlocking {
                listOf("Milk", "Bread").forEach { repo.addItem(ShoppingListItem(itemId = it, text = it, userInput = true, checked = false, categoryName = "Other")) }
            }
            val badge = { scenario.read { it.findViewById<Toolbar>(R.id.toolbar).getTag(R.id.top_nav_item_2) as BadgeDrawable? } }
            waitUntil { badge()?.isVisible == true && badge()!!.number == 2 }
        }
    }

    @Test
    fun updateRequiredWhenTheMinimumVersionIsAboveTheApps() {
        // A temporary copy of the stub data gets a raised minVersionAndroid. The replace only
        // works if config.json holds that exact text, spacing included.
        val data = Files.createTempDirectory("stubs-data").toFile().also { File("stubs/data").copyRecursively(it) }
        File("stubs/data/config.json").readText()
            .replace("\"minVersionAndroid\": 150000", "\"minVersionAndroid\": 154774")
            .let { File(data, "config.json").writeText(it) }
        // The finally block clears the property and deletes the copy, so later tests read the
        // unchanged data.
        System.setProperty("stubs.data", data.path)
        try {
            launch().use { scenario ->
                scenario.awaitForceUpdateCheck(contentShown = false)
                scenario.onActivity { activity ->
                    val statusView = activity.statusView()
                    // The status view's subtitle shows update_required_title, and its primary
                    // button starts the store page for this package.
                    assertEquals(activity.getString(R.string.update_required_title), statusView.binding.subtitle.text.toString())
                    statusView.binding.primaryButton.performClick()
                    val store = shadowOf(activity).nextStartedActivity
                    assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"), store.data)
                }
            }
        } finally {
            System.clearProperty("stubs.data")
            data.deleteRecursively()
        }
    }

    @Test
    fun deepLinkOpensItsScreen() {
        // The deep link is forwarded at launch, so the next started activity is read without
        // waiting.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("appsolution://storefinder")).setPackage(context.packageName)).use { scenario ->
            val started = scenario.read { shadowOf(it as Activity).nextStartedActivity }
            assertEquals("digital.riag.appsolution.storefinder.ui.StoreFinderActivity", started.component!!.className)
        }
    }

    @Test
    fun theConsentLinkOpensTheConsentSettingsInPlace() {
        // The consent link starts no activity; instead it shows an AlertDialog whose first list
        // entry is Analytics.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("appsolution://onetrust")).setPackage(context.packageName)).use { scenario ->
            assertNull(scenario.read { shadowOf(it as Activity).nextStartedActivity })
            val settings = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(settings.isShowing)
            assertEquals("Analytics", settings.listView.adapter.getItem(0))
        }
    }
}
