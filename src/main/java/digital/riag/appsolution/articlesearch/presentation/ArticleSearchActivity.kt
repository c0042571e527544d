/*
 * Hosts the article search screen: it shows the root layout with its toolbar as the action bar,
 * starts the navigation graph with the launching intent's extras as arguments, and reports a
 * search state to the tracker.
 */
package digital.riag.appsolution.articlesearch.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import digital.riag.appsolution.articlesearch.ArticleSearchIds
import digital.riag.appsolution.articlesearch.ArticleSearchValueIds
import digital.riag.appsolution.articlesearch.databinding.ArticleSearchRootBinding
import digital.riag.appsolution.common.tracking.Tracker

class ArticleSearchActivity : AppCompatActivity() {

    private val binding by lazy { ArticleSearchRootBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The intent's extras become the start destination's arguments; a null bundle gives it
        // none.
        findNavController(ArticleSearchIds.navHostFragment)
            .setGraph(
                ArticleSearchValueIds.valueId,
                intent.extras
            )
        Tracker.trackState("search", "search")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like back instead of parent navigation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
