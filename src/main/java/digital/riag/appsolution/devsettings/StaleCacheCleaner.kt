package digital.riag.appsolution.devsettings

import android.content.Context
import java.io.File

object StaleCacheCleaner {

    // Deletes everything in the app's data directory except the native libraries.
    fun clearStaleCaches(context: Context) {
        // The data directory is taken as the parent of the cache directory; with no parent there
        // is nothing to clean.
        val cacheParent = context.cacheDir.parentFile ?: return
        if (!cacheParent.exists()) return

        // Only "lib" is kept, so shared preferences, databases and files are removed along with
        // caches.
        for (name in cacheParent.list() ?: emptyArray()) {
            if (name != "lib") {
                FileDeleter.deleteRecursively(File(cacheParent, name))
            }
        }
    }
}
