/*
 * Builds a two-slot top menu on an activity's toolbar from the top_nav_items string array, opens
 * the screen an entry names, and keeps count badges on those slots. inflateSharedTopMenu inflates
 * the menu and drops one configured entry if asked. It then removes old badges and starts one
 * coroutine per badge-bearing entry, which feeds counts through BadgeCollector into updateBadge.
 * Badges are stored as toolbar tags keyed by menu id, which is how attachBadges finds them on the
 * next inflation. handleMenuItem maps a tapped slot back to its array entry, and openNavItem
 * parses that entry with NavItem.parse.
 */
package digital.riag.appsolution.common.menu

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.util.ArticlePageActivityTarget
import digital.riag.appsolution.common.util.ArticleSearchActivityTarget
import digital.riag.appsolution.common.util.ContentPageActivityTarget
import digital.riag.appsolution.common.util.ShoppingCartActivityTarget
import digital.riag.appsolution.common.util.ShoppingListActivityTarget
import digital.riag.appsolution.common.util.StoreFinderActivityTarget
import digital.riag.appsolution.common.util.TabPageActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Removes the badges that were attached to the top menu items before
internal fun AppCompatActivity.attachBadges(toolbar: Toolbar = findViewById(R.id.toolbar)) {
    // The tag holds the badge stored for this slot by inflateSharedTopMenu, and is null if none
    // was set.
    toolbar.getTag(R.id.top_nav_item_1).let {
        (it as BadgeDrawable?)
        BadgeUtils.detachBadgeDrawable(it, toolbar, R.id.top_nav_item_1)
    }
    toolbar.getTag(R.id.top_nav_item_2).let {
        (it as BadgeDrawable?)
        BadgeUtils.detachBadgeDrawable(it, toolbar, R.id.top_nav_item_2)
    }
}

/**
 * Takes the shared top menu's badges off the toolbar, for screens that show no shared top menu.
 */
internal fun AppCompatActivity.clearSharedTopMenu() {
    attachBadges()
}

/**
 * Positions follow the order of top_nav_items; index -1 (an entry indexOf did not find) and any
 * index of 2 or more map to -1, which matches neither slot.
 */
private fun menuIdForPosition(position: Int) = when (position) {
    0 -> R.id.top_nav_item_1
    1 -> R.id.top_nav_item_2
    else -> -1
}

/**
 * Returns true only for the two shared slots, so the caller can hand other items on. If the array
 * has fewer entries than the tapped slot, navTitleAt gives an empty string, which NavItem.parse
 * rejects by throwing.
 */
internal fun AppCompatActivity.handleMenuItem(item: MenuItem): Boolean {
    when (item.itemId) {
        R.id.top_nav_item_1 -> openNavItem(navTitleAt(0))
        R.id.top_nav_item_2 -> openNavItem(navTitleAt(1))
        else -> return false
    }
    return true
}

internal fun AppCompatActivity.inflateSharedTopMenu(
    menu: Menu,
    badgeProvider: BadgeProvider,
    skipConfigString: String? = null,
    observeBadges: Boolean = true
): Job? {
    // A screen started with HIDE_MENU gets no menu items and no badge job.
    if (isMenuHidden()) {
        return null
    }

    menuInflater.inflate(R.menu.navigationmenutophread, menu)
    val navItems = loadNavItems(this)
    // The skip value is compared with raw array entries: with entries ["articlesearch:search",
    // "shoppingcart:cart"], skipping "shoppingcart:cart" finds index 1 and removes top_nav_item_2.
    skipConfigString?.let {
        menu.removeItem(menuIdForPosition(navItems.indexOf(it)))
    }
    // Returning here creates no badges and leaves any badges from an earlier inflation in place.
    if (!observeBadges) {
        return null
    }
    val toolbar: Toolbar = findViewById(R.id.toolbar)
    // Old badges come off first: the menu can be inflated again, and attaching without detaching
    // would leave the earlier badge on the same slot.
    attachBadges(toolbar)
    // The job runs in lifecycleScope, so it ends when the activity is destroyed; the caller can
    // also cancel it through the returned Job.
    return lifecycleScope.launch {
        navItems
            .map { NavItem.parse(it) }
            .forEachIndexed { index, navItem ->
                val stateFlow = navItem.observeBadge(badgeProvider) ?: return@forEachIndexed
                val badge = BadgeDrawable.create(this@inflateSharedTopMenu)
                val menuId = menuIdForPosition(index)
                BadgeUtils.attachBadgeDrawable(badge, toolbar, menuId)
                // Stored so the next attachBadges call can find and detach this badge.
                toolbar.setTag(menuId, badge)
                // Each item's flow is collected in its own child coroutine: the flows never end.
                launch { stateFlow.collect(BadgeCollector(badge)) }
            }
    }
}

/**
 * Page-type entries pass their codename as the CODENAME extra, while search, cart, list and store
 * finder open with no extras. Article categories open the content page with the fixed codename
 * that parse gives them.
 */
private fun AppCompatActivity.openNavItem(configString: String) {
    val navItem = NavItem.parse(configString)
    when (navItem) {
        is NavItem.ArticlePageItem -> {
            launchActivity(ArticlePageActivityTarget) {
                putExtra("CODENAME", navItem.codename)
            }
        }

        is NavItem.ArticleCategoriesItem -> {
            launchActivity(ContentPageActivityTarget) {
                putExtra("CODENAME", navItem.codename)
            }
        }

        is NavItem.ArticleSearchItem -> {
            launchActivity(ArticleSearchActivityTarget)
        }

        is NavItem.ShoppingCartItem -> {
            launchActivity(ShoppingCartActivityTarget)
        }

        is NavItem.ShoppingListItem -> {
            launchActivity(ShoppingListActivityTarget)
        }

        is NavItem.StoreFinderItem -> {
            launchActivity(StoreFinderActivityTarget)
        }

        is NavItem.TabPageItem -> {
            launchActivity(TabPageActivityTarget) {
                putExtra("CODENAME", navItem.codename)
            }
        }

        is NavItem.ContentPageItem -> {
            launchActivity(ContentPageActivityTarget) {
                putExtra("CODENAME", navItem.codename)
            }
        }
    }
}

/**
 * With three characters, the badge shows numbers up to 99 and larger ones as "99+", so 150 appears
 * as "99+". A count of zero or below hides the badge instead of showing 0.
 */
internal fun updateBadge(badge: BadgeDrawable, value: Int) {
    badge.run {
        setMaxCharacterCount(3)
        setNumber(value)
        setVisible(value > 0)
    }
}

/**
 * Reads the array again on each call; an out-of-range position yields an empty string instead of
 * throwing here.
 */
private fun AppCompatActivity.navTitleAt(position: Int): String {
    val navItems = loadNavItems(this)
    return if (position in 0..navItems.lastIndex) {
        navItems[position]
    } else {
        ""
    }
}

private fun loadNavItems(context: Context): Array<String> {
    return context.resources.getStringArray(R.array.top_nav_items)
}

/**
 * Defaults to false, so the menu shows unless the launching intent sets HIDE_MENU to true.
 */
internal fun Activity.isMenuHidden(): Boolean {
    return intent.getBooleanExtra("HIDE_MENU", false)
}
