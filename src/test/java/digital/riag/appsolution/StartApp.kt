/*
 * Prints a text snapshot of the app's first screen after launch. It waits for the config call and
 * the first tab's rows, then prints the title. Next it prints either the status view's text or the
 * tabs, with the checked tab bracketed, followed by the first tab's rows. Last comes the text of
 * any dialog still showing. The view helpers flatten visible TextView text into lines for
 * printing.
 */
package digital.riag.appsolution

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.riag.appsolution.common.view.StatusView
import digital.riag.appsolution.stubs.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sk.billa.service.R

/**
 * The start command of the README (`mvn -q test -Dtest=StartApp`): runs the program under
 * Robolectric through MainApplication (TestMainApplication starts the stand-in backend and sets the
 * developer settings' custom URL to it), launches MainActivity from its launcher intent and prints
 * what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun View.texts(): List<String> = when {
        // A hidden view drops its whole subtree, and blank texts are dropped too: a visible row
        // holding "Milk" and a gone "2" yields ["Milk"].
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of a screen's list (each row's texts on one line), or its texts when it has no list. */
    private fun View.rows(): List<String> = (findViewById<View>(R.id.recyclerView) as? ViewGroup)?.children
        ?.map { it.texts().joinToString(" | ") }?.filter { it.isNotEmpty() }?.toList() ?: texts()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // The plain launcher intent is used here, without the HIDE_BANNER extra that the tests
        // add.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            var firstTab: List<String> = emptyList()
            var decided = false
            // The force-update check decides between the tabs and the "update required" view; the
            // first tab's screen then loads its own content.
            runCatching {
                // runCatching swallows the timeout, so a screen that never loads is still printed,
                // with "(nothing shown)" for the tab.
                waitUntil(15_000) {
                    scenario.onActivity { activity ->
                        decided = synchronized(StubBackend.instance.calls) { "GET api/v2/config" in StubBackend.instance.calls }
                        // This is re-read on every poll, so after a timeout firstTab holds the
                        // last rows seen.
                        firstTab = activity.supportFragmentManager.findFragmentByTag("f0")?.view?.rows().orEmpty()
                    }
                    decided && firstTab.isNotEmpty()
                }
            }
            scenario.onActivity { activity ->
                println("== AppSolution started (backend ${StubBackend.instance.start()})")
                println("Title: ${activity.supportActionBar?.title ?: "(logo)"}")
                val navView = activity.findViewById<BottomNavigationView>(R.id.navView)
                val statusView = activity.findViewById<StatusView>(R.id.statusView)
                // A visible status view is printed in place of the tabs and the first tab.
                if (statusView.visibility == View.VISIBLE) {
                    println("Status view: ${statusView.texts().joinToString(" | ")}")
                } else {
                    val tabs = (0 until navView.menu.size()).map { navView.menu.getItem(it) }
                    // The checked item is bracketed, as in "[Home] | Offers".
                    println("Tabs: " + tabs.joinToString(" | ") { if (it.isChecked) "[${it.title}]" else "${it.title}" })
                    val fragment = activity.supportFragmentManager.findFragmentByTag("f0")
                    println("First tab (${fragment?.javaClass?.simpleName}):")
                    firstTab.ifEmpty { listOf("(nothing shown)") }.forEach { println("  $it") }
                }
                // Only a dialog that is still showing is printed, using the text of its whole
                // window.
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                    println("Dialog: ${dialog.window!!.decorView.texts().joinToString(" | ")}")
                }
            }
        }
    }
}
