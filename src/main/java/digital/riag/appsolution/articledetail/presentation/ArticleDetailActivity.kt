/*
 * Hosts ArticleDetailFragment for the article passed in the intent, titles the action bar with its
 * name and records a product-details tracking state.
 */
package digital.riag.appsolution.articledetail.presentation

import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.model.ArticleDetail
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.Tracker

class ArticleDetailActivity : BaseActivity() {

    companion object {
        private const val TAG_ARTICLE_DETAIL_FRAGMENT = "ArticleDetailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the "ARTICLE" extra there is nothing to show, so the activity closes at once.
        val article = intent.getParcelableExtra<ArticleDetail>("ARTICLE")
        if (article == null) {
            finish()
            return
        }

        setActionBarTitle(article.name)

        // A fragment already registered under the tag is reused, and a new one is built from the
        // article only when none is found.
        val fragment = findFragmentByTag(TAG_ARTICLE_DETAIL_FRAGMENT) as ArticleDetailFragment?
            ?: ArticleDetailFragment.newInstance(article)
        showFragment(fragment, TAG_ARTICLE_DETAIL_FRAGMENT)

        // This runs on every onCreate, recreations included.
        Tracker.trackState(
            "productdetails",
            "productdetails",
            listOf(TrackingContext.ProductContext(article.sku, article.name))
        )
    }
}
