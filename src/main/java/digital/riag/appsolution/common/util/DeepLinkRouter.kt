/*
 * Turns a link string into a screen launch. openLink first asks resolveIntent for an in-app
 * screen, then falls back to the in-app web view for https links, and finally to a plain
 * ACTION_VIEW intent through openUri. resolveIntent matches only links whose scheme equals the
 * app's scheme string resource, picking the screen by the URI host and passing path segments or
 * query parameters as extras. If no activity can handle a launch, the failure is logged and
 * swallowed, so callers never see an error.
 */
@file:JvmName("DeepLinkRouter")

package digital.riag.appsolution.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.tracking.Tracker
import timber.log.Timber

/**
 * Opens [link] in the app if it is a known deep link, otherwise as a web page
 * (https links with [webPageFallback]) or with any app that can view it.
 */
fun Context.openLink(link: String, webPageFallback: Boolean, title: String? = null, hideMenu: Boolean = false) {

    val uri = Uri.parse(link)
    // Resolution runs first, so a link with the app's scheme never reaches the web fallback; a
    // null result means no in-app screen matched.
    val intent = resolveIntent(uri, hideMenu)
    if (intent != null) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    } else if (link.startsWith("https://", ignoreCase = true) && webPageFallback) {
        openWebPage(link, title)
    } else {
        // Also reached for app-scheme links that resolveIntent rejects, such as an unknown host.
        openUri(uri)
    }
}

fun Context.openUri(link: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, link))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun Context.openWebPage(link: String, title: String?) {
        launchActivity(WebViewActivityTarget) {
            val uriApp = Uri.parse(link).buildUpon()
                    .appendQueryParameter("app", Tracker.appIdentifier)
                    .toString()
            putExtra("URL", uriApp)
            putExtra("TITLE", title)
        }
}

/** Maps a link with the app's own scheme to the intent of the matching screen, or null if none matches. */
fun Context.resolveIntent(uri: Uri?, hideMenu: Boolean = false): Intent? {
    if (uri == null) {
        return null
    }
    if (uri.scheme.equals(getString(R.string.scheme), ignoreCase = true)) {
        // A missing host is treated like a blank one, so "<scheme>://" opens the main screen.
        val target = uri.host ?: ""
        if (target.isBlank()) {
            return createActivityIntent(MainActivityTarget)
        }
        when (target) {
            "search" -> return if (uri.lastPathSegment != "search") {
                val term = uri.lastPathSegment
                createActivityIntent(ArticleSearchActivityTarget) { putExtra("TERM", term ?: "") }
            } else createActivityIntent(ArticleSearchActivityTarget)

            "shoppingList" -> return createActivityIntent(ShoppingListActivityTarget)
            "billingaddress" -> {
                // Only the "add" path is handled; any other billing address path yields null.
                return if (uri.lastPathSegment == "add") createActivityIntent(AddAddressActivityTarget) {
                    putExtra("EXTRA_IS_DELIVERY", false)
                } else null
            }

            "deliveryaddress" -> {
                return if (uri.lastPathSegment == "add") createActivityIntent(AddAddressActivityTarget) {
                    putExtra("EXTRA_IS_DELIVERY", true)
                } else null
            }

            "cart" -> return createActivityIntent(ShoppingCartActivityTarget)
            "articleCategory" -> {
                // codename takes precedence over slug; if neither parameter is present the branch
                // falls through and the function returns null.
                val codename = uri.getQueryParameter("codename")
                if (codename != null) {
                    return createActivityIntent(ArticlePageActivityTarget) { putExtra("CODENAME", codename) }
                }
                val slug = uri.getQueryParameter("slug")
                if (slug != null) {
                    return createActivityIntent(ArticlePageActivityTarget) { putExtra("SLUG", slug) }
                }
            }

            "tabpage" -> {
                val codename = uri.lastPathSegment
                if (codename != null) {
                    return createActivityIntent(TabPageActivityTarget) { putExtra("CODENAME", codename) }
                }
            }

            "plasticCardOrder" -> return createActivityIntent(OrderPlasticCardActivityTarget)
            "login" -> return createActivityIntent(JoeLoginActivityTarget)
            "nativeLogin" -> return createActivityIntent(LoginIntActivityTarget)
            "content" -> {
                val codename = uri.lastPathSegment
                if (codename != null) {
                    return createActivityIntent(ContentPageActivityTarget) {
                        putExtra("CODENAME", codename)
                        putExtra("HIDE_MENU", hideMenu)
                    }
                }
            }

            "articleCategories" -> {
                val slug = uri.lastPathSegment
                if (slug != null) {
                    return createActivityIntent(ArticlePageActivityTarget) { putExtra("SLUG", slug) }
                } else {
                    // With no path segment, the category overview is shown as a content page with
                    // this fixed codename.
                    return createActivityIntent(ContentPageActivityTarget) { putExtra("CODENAME", "articleCategories") }
                }
            }

            "storefinder" -> return createActivityIntent(StoreFinderActivityTarget)
            "webview" -> {
                val title = uri.getQueryParameter("title") ?: ""
                // Without a url parameter the link is rejected, so openLink hands it to openUri
                // instead.
                val url = uri.getQueryParameter("url") ?: return null
                return createActivityIntent(WebViewActivityTarget) {
                    putExtra("TITLE", title)
                    putExtra("URL", url)
                }
            }
        }
    }
    // Reached for other schemes, for unknown hosts and for the branches above that found no
    // required value.
    return null
}
