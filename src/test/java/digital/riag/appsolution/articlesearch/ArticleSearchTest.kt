/*
 * Robolectric tests of the article search activity, opened with a TERM extra. They cover the
 * result count and the empty state, the shopping-list toggle of a result, and a failing first page
 * of results. The toggle test checks the toggle's icon against the entries held in the shopping
 * list component, read directly through CommonComponentAccessor. The failure test swaps one
 * StubBackend route and registers the article routes again in finally, so later tests get the
 * normal answers.
 */
package digital.riag.appsolution.articlesearch

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.articlepage.row
import digital.riag.appsolution.articlepage.rows
import digital.riag.appsolution.articlepage.texts
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchActivity
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.stubs.ArticleRoutes
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.stubs.StubResponse
import digital.riag.appsolution.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class ArticleSearchTest {
    private val context = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun search(term: String) = Robolectric.buildActivity(
        ArticleSearchActivity::class.java,
        Intent(context, ArticleSearchActivity::class.java).putExtra("TERM", term),
    ).setup().get()

    @Test
    fun theTermFindsArticlesAndATermWithoutMatchesShowsEmpty() {
        val activity = search("cola")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.rows().flatMap { it.texts() }.contains("Cola 0.5 l") }
        // The count is passed to the format string as the string "7", not as a number.
        assertEquals(activity.getString(R.string.articlesearch_result_count, "7"), activity.findViewById<android.widget.TextView>(R.id.titleView).text.toString())

        val searchView = activity.window.decorView.findViewWithTag<SearchView>("ArticleSearchView")
        // submit is false, so the new results and the empty state come from the query text
        // changing alone.
        searchView.setQuery("zzz", false)
        val status = activity.findViewById<View>(R.id.statusView)
        waitUntil { status.visibility == View.VISIBLE }
        assertEquals(
            listOf(activity.getString(R.string.articlesearch_empty_title), activity.getString(R.string.articlesearch_empty_message, "zzz")),
            status.texts().take(2),
        )
    }

    @Test
    fun theListToggleOfAResultAddsChecksOffAndAddsOnceAgain() {
        val list = search("cola").findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.rows().flatMap { it.texts() }.contains("Cola 0.5 l") }
        val repo = CommonComponentAccessor.getInstance(context).shoppingListComponent
        // first() takes the current emission of the flow. The result is the checked flag of every
        // entry with this sku; for example, listOf(false) means one entry that is not checked.
        fun entries() = runBlocking { repo.observeItems().first() }.filter { it.sku == "10065" }.map { it.checked }
        // The row is looked up again on every call because each toggle rebinds it.
        fun toggle() = list.row("Cola 0.5 l").findViewById<ImageView>(R.id.moreButton)
        fun on() = shadowOf(toggle().drawable).createdFromResId == R.drawable.checked

        toggle().performClick()
        waitUntil { on() }
        // The first click adds one unchecked entry.
        assertEquals(listOf(false), entries())
        toggle().performClick()
        waitUntil { !on() }
        // The second click checks the same entry off and keeps it, so the list still holds one
        // entry, now true.
        assertEquals(listOf(true), entries())
        toggle().performClick()
        waitUntil { on() }
        // Only the unchecked entries are counted, because the entry checked off before may stay in
        // the list next to the one added again.
        assertEquals(1, entries().count { !it })
    }

    @Test
    fun aFailingFirstPageOfResultsShowsTheErrorInsteadOfTheSpinner() {
        val backend = StubBackend.instance
        // Every POST for article results answers 500 with a JSON message until the routes are
        // registered again.
        backend.route("POST", "api/v1/articlepage/articles") { StubResponse(500, "{\"message\":\"unavailable\"}") }
        try {
            val activity = search("cola")
            val status = activity.findViewById<View>(R.id.statusView)
            waitUntil { status.visibility == View.VISIBLE }
            // Once the error shows, the progress bar must be gone and not left spinning under the
            // status view.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        } finally {
            // This runs in finally, so a failed assertion still restores the normal article routes
            // for the other tests.
            ArticleRoutes.register(backend)
        }
    }
}
