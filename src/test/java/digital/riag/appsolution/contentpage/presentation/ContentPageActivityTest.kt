/*
 * Robolectric tests of ContentPageActivity through ActivityScenario, with each page chosen by a
 * CODENAME extra and served by StubBackend. open waits until the list has items or the status view
 * shows, so every test starts from a loaded or a failed page. read runs a block on the main thread
 * and hands back its value. Rows off screen are bound by scrolling to their adapter position (row,
 * find, boundRows), and boundRows also walks nested carousels to collect the Epoxy model classes
 * it meets. logIn writes a session cookie and a customer into the app's user session, which the
 * login, logout and cache tests depend on.
 */
package digital.riag.appsolution.contentpage.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyViewHolder
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.common.view.AddToCartButton
import digital.riag.appsolution.library.user.model.Customer
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivity
import digital.riag.appsolution.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class ContentPageActivityTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * This is the app's own user session, so logIn changes what the activities see.
     */
    private val accountManager = app.commonComponent.userSession
    private val backend = StubBackend.instance

    /**
     * The launch waits for either a list with items or the status view, so an unknown codename
     * returns too and does not time out.
     */
    private fun open(codename: String): ActivityScenario<ContentPageActivity> =
        ActivityScenario.launch<ContentPageActivity>(Intent(app, ContentPageActivity::class.java).putExtra("CODENAME", codename))
            .also { scenario -> waitUntil { scenario.read { it.list().adapter!!.itemCount > 0 || it.status().visibility == View.VISIBLE } } }

    /**
     * onActivity runs the block on the main thread and returns after it, so result is set before
     * the cast. The unchecked cast also lets T be nullable.
     */
    private fun <T> ActivityScenario<ContentPageActivity>.read(block: (ContentPageActivity) -> T): T {
        var result: T? = null
        onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun ContentPageActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun ContentPageActivity.status() = findViewById<View>(R.id.statusView)

    /**
     * The backend creates a session whose cookie is saved, and a customer with ids 1 and the given
     * email is stored. Both saves run inside runBlocking, so they are done before the test goes
     * on.
     */
    private fun logIn(email: String) = runBlocking {
        accountManager.saveCookie(backend.newSession(email))
        accountManager.saveCustomer(Customer(1, 1, email, null, null, null, null, emptyList(), emptyList()))
    }

    /**
     * Unlike the shared helper, this keeps hidden views and blank texts. A text counts as gone
     * only when its view has left the hierarchy.
     */
    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Binds every row (and every tile of a carousel) by scrolling to it; the kinds of row that were bound. */
    private fun ActivityScenario<ContentPageActivity>.boundRows(): Set<String> {
        val kinds = mutableSetOf<String>()
        fun collect(list: RecyclerView) {
            for (position in 0 until list.adapter!!.itemCount) {
                // The scroll runs through onActivity on the main thread. The holder is then
                // awaited because binding happens after layout.
                onActivity { list.scrollToPosition(position) }
                waitUntil { list.findViewHolderForAdapterPosition(position) != null }
                val holder = list.findViewHolderForAdapterPosition(position) as EpoxyViewHolder
                // The kind is the Epoxy model's simple class name, for example "CarouselModel_".
                kinds += holder.model.javaClass.simpleName
                (holder.itemView as? RecyclerView)?.let(::collect)
            }
        }
        collect(read { it.list() })
        return kinds
    }

    /** The row at [position], scrolled to and bound. */
    private fun ActivityScenario<ContentPageActivity>.row(position: Int): View {
        val list = read { it.list() }
        onActivity { list.scrollToPosition(position) }
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls through the page from its top; the positions of the rows that show [text]. */
    private fun ActivityScenario<ContentPageActivity>.find(text: String) =
        (0 until read { it.list().adapter!!.itemCount }).filter { text in row(it).texts() }

    @Test
    fun pagesShowTheirRowsFromTheBackend() {
        val kinds = mutableSetOf<String>()
        open("home").use { scenario ->
            assertEquals("Home", scenario.read { it.supportActionBar!!.title })
            kinds += scenario.boundRows()
        }
        // Each page is opened and closed in turn while logged out, and each adds its row kinds.
        listOf("vouchers", "loyalty_card", "account", "articleCategories").forEach { page -> open(page).use { kinds += it.boundRows() } }

        logIn("anna.novak@example.com")
        open("loyalty_card").use { scenario ->
            // The page cached while logged out shows first; the network's answer brings the member's card (from the session).
            waitUntil { scenario.read { it.list().texts() }.contains("M-1001") }
            kinds += scenario.boundRows()
            // Full brightness to scan its barcode.
            assertEquals(1f, scenario.read { it.window.attributes.screenBrightness })
        }
        open("account").use { scenario ->
            waitUntil { scenario.read { it.list().texts() }.containsAll(listOf("Anna Novak", "anna.novak@example.com", "Log out")) }
            kinds += scenario.boundRows()
        }

        // The set must match exactly, so a row kind that is missing or new on any of these pages
        // fails the test.
        assertEquals(
            setOf(
                "ContentPageHeadlineRow", "ContentPageSectionRow", "ContentPageMenuRow", "CommonTitleRow", "HorizontalContainerRow",
                "CarouselModel_", "ContentPageRoundCardRow", "ContentPagePortraitCardRow", "HorizontalItemRow", "ContentPageHeaderRow",
                "ArticleTileModel", "ArticleListItemModel", "CommonButtonRow", "ContentPageVoucherCardRow", "ContentPageVoucherRow",
                "ContentPageDetailRow", "ContentPageItemRow", "ContentPageContainerRow", "ContentPageTextRow", "ContentPageImageRow",
                "ContentPageLinkRow", "ComposeEpoxyModel", "ContentPageTextBlockRow", "ContentPageLinkCardRow", "ContentPageTitleRow",
                "ContentPageLogoutRow", "ContentPageCategoryRow",
            ),
            kinds,
        )
    }

    @Test
    fun loggedInAPageWithArticlesShowsItsRowsWithTheCartsQuantities() {
        logIn("anna.novak@example.com")
        open("home").use { scenario ->
            val grape = scenario.find("Grape juice 0.5 l").single()
            // The row is fetched again on each call because adding to the cart rebinds it.
            fun panel() = scenario.row(grape).findViewById<AddToCartButton>(R.id.addToCartButton)
            panel().findViewById<View>(R.id.primaryButton).performClick()
            waitUntil { panel().findViewById<TextView>(R.id.title).let { it.visibility == View.VISIBLE && it.text.toString() == "1 pcs" } }
        }
    }

    @Test
    fun theSecondOfTwoSameTitledVouchersOpensTheDetailAtItself() {
        open("vouchers").use { scenario ->
            scenario.row(scenario.find("Coffee -30 %")[1]).performClick()
            val started = scenario.read { shadowOf(it).nextStartedActivity }
            // The detail screen is built from the intent the click started. The pager's first
            // child is the RecyclerView that holds its pages.
            val pager = Robolectric.buildActivity(VoucherDetailActivity::class.java, started).setup().get().findViewById<ViewPager2>(R.id.voucherPager)
            val pages = pager.getChildAt(0) as RecyclerView
            // The page at the pager's current item must show the second voucher's text, so the
            // detail opened at the voucher that was clicked.
            waitUntil { pages.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.texts()?.contains("On all coffee beans") == true }
        }
    }

    @Test
    fun bothButtonKindsBindAgainAfterScrollingAwayAndBack() {
        // The primary button and the logged-out account widget are a screen apart on the home page: down, up, down.
        open("home").use { scenario ->
            assertEquals(1, scenario.find("Show my loyalty card").size)
            // Each find scrolls from the top to the bottom, so the second call scrolls back up and
            // down again. Each button must then be bound and found exactly once.
            assertEquals(1, scenario.find(app.getString(R.string.contentpage_account_login)).size)
        }
    }

    @Test
    fun anUnknownPageShowsTheErrorStateAndRetryLoadsAgain() {
        open("no_such_page").use { scenario ->
            scenario.onActivity { assertEquals(View.VISIBLE, it.status().visibility) }
            assertTrue(scenario.read { it.status().texts() }.contains(app.getString(R.string.no_content_title)))
            // The call count before the retry, so the wait below can see the extra fetch.
            val asked = backend.calls.count { it == "GET api/v2/contentpage" }
            scenario.onActivity { it.findViewById<View>(R.id.primaryButton).performClick() }
            // Retry fetches again, and for an unknown page the status view shows again.
            waitUntil { backend.calls.count { it == "GET api/v2/contentpage" } > asked && scenario.read { it.status().visibility } == View.VISIBLE }
        }
    }

    @Test
    fun confirmedLogoutEndsTheSessionAndTheAccountPageShowsLoggedOut() {
        logIn("peter.horvath@example.com")
        // The session count before logout; the backend must hold one fewer afterwards.
        val sessions = backend.sessions.size
        open("account").use { scenario ->
            scenario.boundRows()
            scenario.onActivity { activity ->
                val list = activity.list()
                (0 until list.childCount).map { list.getChildAt(it) }.first { (it as? TextView)?.text == "Log out" }.performClick()
            }
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The session flag must turn false, and the page must rebuild without the logout row.
            waitUntil { !accountManager.loggedInFlow.value && scenario.read { !it.list().texts().contains("Log out") } }
            assertEquals(sessions - 1, backend.sessions.size)
            assertFalse(scenario.read { it.list().texts() }.contains("Ing. Peter Horvath"))
        }
    }

    @Test
    fun aLoginChangeEmptiesTheCachedContentPages() {
        val cache = app.commonComponent.okHttpCache
        // These are the cached content page URLs reduced to the text after "name=". A URL ending
        // in name=home gives "home".
        fun cached() = cache.urls().asSequence().filter { "/api/v2/contentpage" in it }.map { it.substringAfter("name=") }.toList()
        // At start androidx.startup's provider (Robolectric installs none by itself) pre-caches the loyalty card page;
        // opening a page caches it too.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        waitUntil { "loyalty_card" in cached() }
        // open has already waited for the page to load, so closing right away still leaves its
        // response cached.
        open("home").close()
        waitUntil { "home" in cached() }

        // The fetch count before login, so the wait can see the loyalty card page fetched again.
        val fetched = backend.calls.count { it == "GET api/v2/contentpage" }
        logIn("anna.novak@example.com")
        // Emptied, then the loyalty card page fetched again.
        waitUntil { backend.calls.count { it == "GET api/v2/contentpage" } > fetched && "home" !in cached() && "loyalty_card" in cached() }
    }
}
