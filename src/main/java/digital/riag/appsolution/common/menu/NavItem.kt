/*
 * Describes a top menu entry parsed from a "type:codename" config string, with one subclass per
 * entry type. parse picks the subclass from the type part. Each subclass then fixes its typeName,
 * configString and route, and may add an icon, turn off selection or supply a count flow through
 * BadgeProvider. The menu helpers rely on parse to open screens and on observeBadge to decide
 * which slots get badges.
 */
package digital.riag.appsolution.common.menu

import digital.riag.appsolution.common.R
import kotlinx.coroutines.flow.Flow

sealed class NavItem(val navType: String) {
    companion object {
        /**
         * Splits on every colon but reads only the first two parts. So "tabpage:home" gives
         * TabPageItem("home"), "a:b:c" would use b, and "shoppingcart" alone uses its own type as
         * codename. Type matching is case-sensitive, and an unknown type, including an empty
         * string, throws IllegalStateException via error.
         */
        fun parse(configString: String): NavItem {
            val items = configString.split(":")
            val navType = items[0]
            val codename = items.getOrNull(1) ?: navType

            // Article categories ignore the parsed codename and always get "articleCategories";
            // shopping list and store finder take no codename at all.
            return when (navType) {
                "articlecategories" -> ArticleCategoriesItem("articleCategories")
                "articlepage" -> ArticlePageItem(codename)
                "articlesearch" -> ArticleSearchItem(codename)
                "contentpage" -> ContentPageItem(codename)
                "shoppingcart" -> ShoppingCartItem(codename)
                "shoppinglist" -> ShoppingListItem()
                "storefinder" -> StoreFinderItem()
                "tabpage" -> TabPageItem(codename)
                else -> error("Unknown navType, is your config correct?")
            }
        }

        /**
         * Produces the same "type:codename" shape that parse splits, for example "tabpage" and
         * "home" give "tabpage:home".
         */
        fun joinNavKey(navType: String, codename: String): String {
            return "$navType:$codename"
        }
    }

    abstract val typeName: String
    abstract val configString: String

    /**
     * Defaults to the bare type; subclasses that carry a codename mostly override it as
     * "type:codename".
     */
    open val route
        get() = navType

    open val iconRes: Int?
        get() = null

    open val isSelectable: Boolean
        get() = true

    /**
     * Null means the entry gets no badge; ShoppingCartItem and ShoppingListItem override this with
     * BadgeProvider count flows.
     */
    open fun observeBadge(badgeProvider: BadgeProvider): Flow<Int>? {
        return null
    }

    class ArticleCategoriesItem(val codename: String) : NavItem("articlecategories") {
        override val typeName = navType
        override val configString = joinNavKey(navType, codename)
    }

    class ArticlePageItem(val codename: String) : NavItem("articlepage") {
        override val typeName = navType
        override val configString = joinNavKey(navType, codename)
        override val route = joinNavKey(navType, codename)
    }

    class ArticleSearchItem(private val codename: String) : NavItem("articlesearch") {
        override val typeName = navType
        override val configString = joinNavKey(navType, codename)
        override val isSelectable = false
        override val route = joinNavKey(navType, codename)
    }

    class ContentPageItem(val codename: String) : NavItem("contentpage") {
        /**
         * typeName "content" differs from navType, so configString reads "content:<codename>"
         * while route keeps "contentpage:<codename>".
         */
        override val typeName = "content"
        override val configString = joinNavKey(typeName, codename)
        override val route = joinNavKey(navType, codename)
    }

    class ShoppingCartItem(private val codename: String) : NavItem("shoppingcart") {
        override val typeName = navType
        override val configString = joinNavKey(navType, codename)
        override val iconRes = R.drawable.shopping_cart
        override fun observeBadge(badgeProvider: BadgeProvider) = badgeProvider.cartItemCountFlow()
        override val route = joinNavKey(navType, codename)
    }

    class ShoppingListItem : NavItem("shoppinglist") {
        override val typeName = navType
        /**
         * Has no codename, so configString and the inherited route are both just "shoppinglist".
         */
        override val configString = navType
        override val iconRes = R.drawable.shopping_list
        override fun observeBadge(badgeProvider: BadgeProvider) =
            badgeProvider.shoppingListItemCountFlow()
    }

    class StoreFinderItem : NavItem("storefinder") {
        override val typeName = navType
        override val configString = navType
        /**
         * Like ArticleSearchItem, this entry reports itself as not selectable and keeps the bare
         * type as route.
         */
        override val isSelectable = false
        override val iconRes = R.drawable.store_finder
    }

    class TabPageItem(val codename: String) : NavItem("tabpage") {
        override val typeName = navType
        override val configString = joinNavKey(navType, codename)
        override val route = joinNavKey(navType, codename)
    }
}
