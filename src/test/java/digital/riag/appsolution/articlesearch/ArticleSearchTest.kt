package digital.riag.appsolution.articlesearch

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.articlepage.rows
import digital.riag.appsolution.articlepage.texts
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchActivity
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class ArticleSearchTest {
    private val context = ApplicationProvider.getApplicationContext<MainApplication>()

    @Test
    fun theTermFindsArticlesAndATermWithoutMatchesShowsEmpty() {
        val activity = Robolectric.buildActivity(
            ArticleSearchActivity::class.java,
            Intent(context, ArticleSearchActivity::class.java).putExtra("TERM", "cola"),
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.rows().flatMap { it.texts() }.contains("Cola 0.5 l") }
        assertEquals(activity.getString(R.string.articlesearch_result_count, "7"), activity.findViewById<android.widget.TextView>(R.id.titleView).text.toString())

        val searchView = activity.window.decorView.findViewWithTag<SearchView>("ArticleSearchView")
        searchView.setQuery("zzz", false)
        val status = activity.findViewById<View>(R.id.statusView)
        waitUntil { status.visibility == View.VISIBLE }
        assertEquals(
            listOf(activity.getString(R.string.articlesearch_empty_title), activity.getString(R.string.articlesearch_empty_message, "zzz")),
            status.texts().take(2),
        )
    }
}
