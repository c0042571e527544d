/*
 * Feeds a ViewPager2 with one fragment per tab and picks the fragment kind from each tab's type.
 */
package digital.riag.appsolution.tabpage.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import digital.riag.appsolution.articlepage.presentation.ArticlePageFragment
import digital.riag.appsolution.contentpage.presentation.ContentFragment
import digital.riag.appsolution.models.response.TabItemDTO
import digital.riag.appsolution.models.response.TabType
import digital.riag.appsolution.webview.presentation.WebViewFragment

class TabPageAdapter(
    private val tabs: List<TabItemDTO>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Positions outside the list throw an IllegalStateException. Each tab type also needs its
        // own field to be non-null: for example, an ARTICLE_PAGE tab without a slug throws a
        // NullPointerException.
        return when (val tab = tabs.getOrNull(position)) {
            null -> error("no tab for position $position defined")

            else -> {
                when (tab.type) {
                    TabType.ARTICLE_PAGE -> ArticlePageFragment.createWithSlug(slug = tab.slug!!)
                    TabType.CONTENT_PAGE -> ContentFragment.create(tab.codename!!)
                    TabType.WEBVIEW -> WebViewFragment.createWith(tab.url!!)
                }
            }
        }
    }
}
