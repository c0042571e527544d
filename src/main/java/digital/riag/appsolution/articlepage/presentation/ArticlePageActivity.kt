/*
 * Hosts the article page. It inflates the layout, installs the toolbar as the action bar and
 * places one ArticlePageFragment, built from the SLUG or CODENAME intent extra, in the shared
 * container. As an ArticlePageNavigator it swaps the filter screen into that same container, and
 * it changes the toolbar icon whenever a fragment resumes.
 */
package digital.riag.appsolution.articlepage.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import digital.riag.appsolution.articlepage.ArticlePageIds
import digital.riag.appsolution.articlepage.databinding.ArticlePageBinding

class ArticlePageActivity : AppCompatActivity(), ArticlePageNavigator {

    private val bindingDelegate = lazy { ArticlePageBinding.inflate(layoutInflater) }
    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.commonBinding.toolbar)

        // An empty title keeps any label off the toolbar.
        title = ""

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        val slug = intent.getStringExtra("SLUG")
        val codename = intent.getStringExtra("CODENAME")
        // After recreation the fragment manager already holds the tagged fragment, so that
        // fragment is reused and not rebuilt. SLUG wins when both extras are present, and when
        // both are missing, error() throws IllegalStateException.
        val fragment = supportFragmentManager.findFragmentByTag(ARTICLE_PAGE_TAG)
                ?: when {
                    slug != null -> ArticlePageFragment.createWithSlug(slug)
                    codename != null -> ArticlePageFragment.createWithCodename(codename)
                    else -> error("ArticlePageActivity - both SLUG and CODENAME are null!")
                }
        supportFragmentManager.beginTransaction()
                .replace(ArticlePageIds.containerId, fragment, ARTICLE_PAGE_TAG)
                .commit()

        // Registers the callback that switches the navigation icon between back and close as the
        // page and filter fragments resume.
        setupToolbar(binding.commonBinding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like back, so it pops the filter screen off the back stack
                // when the filter is showing.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

        return handled
    }

    override fun openFilter(slug: String?, codename: String?) {
        showFilter(slug, codename, containerId = ArticlePageIds.containerId)
    }

    companion object {
        private const val ARTICLE_PAGE_TAG = "ARTICLE_PAGE"
    }
}
