/*
 * App-startup initializer that keeps cached content pages in step with the login state. It injects
 * its fields from the content-page component, then watches the logged-in flow on the application
 * scope. The first emission only pre-fetches; each later one first drops cached content-page URLs,
 * then fetches again.
 */
package digital.riag.appsolution.contentpage.cache

import android.content.Context
import androidx.startup.Initializer
import digital.riag.appsolution.common.dagger.CommonComponentProvider
import digital.riag.appsolution.contentpage.data.network.ContentApi
import digital.riag.appsolution.contentpage.di.ContentPageComponentFactory
import digital.riag.appsolution.library.user.AppAccountManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.CacheControl
import timber.log.Timber

class ContentCacheManager : Initializer<Unit> {

    @Inject
    lateinit var contentApi: ContentApi

    @Inject
    lateinit var okHttpCache: Cache

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var accountManager: AppAccountManager

    override fun create(context: Context) {
        // Injection is only possible when the application provides the common component
        if (context.applicationContext !is CommonComponentProvider) return

        ContentPageComponentFactory
                .getComponent(context)
                .injectCache(this)

        applicationScope.launch {
            // Index 0 is the starting login state, with nothing stale to clear; a later login or
            // logout arrives as index 1 or higher.
            accountManager.loggedInFlow.collectIndexed { index, _ ->
                if (index == 0)
                    preCacheContentPages()
                else {
                    clearContentPageCache()
                    preCacheContentPages()
                }
            }
        }
    }

    private suspend fun preCacheContentPages() {
        Timber.i("Pre caching content pages")
        // FORCE_NETWORK bypasses any cached copy; the returned value is discarded.
        contentApi.getContentPage("loyalty_card", CacheControl.FORCE_NETWORK.toString())
    }

    private fun clearContentPageCache() {
        Timber.i("cleaning cached content pages")
        val iterator = okHttpCache.urls()
        while (iterator.hasNext()) {
            val url = iterator.next()
            if (url.contains("/api/v2/contentpage"))
                // Removing through the cache's URL iterator evicts that entry from the cache.
                iterator.remove()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
