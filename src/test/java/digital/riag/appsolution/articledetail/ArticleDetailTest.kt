/*
 * Checks that tapping an article tile on an article page opens the detail screen for that article.
 */
package digital.riag.appsolution.articledetail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.articlepage.presentation.ArticlePageActivity
import digital.riag.appsolution.articlepage.row
import digital.riag.appsolution.articlepage.rows
import digital.riag.appsolution.articlepage.texts
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest {
    private val context = ApplicationProvider.getApplicationContext<MainApplication>()

    @Test
    fun aTileOpensTheArticleDetail() {
        // setup drives the page, with SLUG set to juice, through to resumed before its list is
        // read.
        val page = Robolectric.buildActivity(
            ArticlePageActivity::class.java,
            Intent(context, ArticlePageActivity::class.java).putExtra("SLUG", "juice"),
        ).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.rows().any { "Apple juice 0.5 l" in it.texts() } }
        list.row("Apple juice 0.5 l").performClick()

        // The detail activity is built from the started intent's class name, so the test follows
        // whichever activity the tile opened; a class that is not an AppCompatActivity throws
        // ClassCastException.
        val intent = shadowOf(page).nextStartedActivity
        val detail = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java), intent).setup().get()
        assertEquals("Apple juice 0.5 l", detail.supportActionBar!!.title)
        val content = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { content.rows().flatMap { it.texts() }.isNotEmpty() }
        val shown = content.rows().flatMap { it.texts() }
        // On failure the message lists every text shown; both the article name and Orchard must
        // appear.
        assertTrue(shown.toString(), "Apple juice 0.5 l" in shown && "Orchard" in shown)
    }
}
