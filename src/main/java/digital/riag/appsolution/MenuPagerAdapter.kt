/*
 * Turns the list of bottom-navigation items into ViewPager2 pages. The page count is the list
 * size, and each position indexes straight into items to pick which fragment to create. The order
 * of the list is therefore the order of the tabs.
 */
package digital.riag.appsolution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import digital.riag.appsolution.articlepage.presentation.ArticlePageFragment
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchFragment
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.contentpage.presentation.ContentFragment
import digital.riag.appsolution.shoppingcart.ui.ShoppingCartFragment
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListFragment
import digital.riag.appsolution.storefinder.ui.StoreFinderFragment
import digital.riag.appsolution.tabpage.presentation.TabPageFragment

/**
 * The pages of the bottom navigation: each tab's screen, from its [NavItem].
 */
class MenuPagerAdapter(activity: FragmentActivity, private val items: List<NavItem>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    /**
     * As an expression with no else branch, the when compiles only while it covers every NavItem
     * kind, so a new kind needs a branch here. Content pages and article categories both open a
     * ContentFragment that also receives the position. The other kinds get their codename or
     * nothing.
     */
    override fun createFragment(position: Int): Fragment = when (val item = items[position]) {
        is NavItem.ContentPageItem -> ContentFragment.create(item.codename, position)
        is NavItem.ArticleCategoriesItem -> ContentFragment.create(item.codename, position)
        is NavItem.ArticlePageItem -> ArticlePageFragment.createWithCodename(item.codename)
        is NavItem.TabPageItem -> TabPageFragment.newInstance(item.codename)
        is NavItem.ShoppingListItem -> ShoppingListFragment.create()
        is NavItem.StoreFinderItem -> StoreFinderFragment.create()
        is NavItem.ShoppingCartItem -> ShoppingCartFragment.newInstance()
        is NavItem.ArticleSearchItem -> ArticleSearchFragment.newInstance()
    }
}
