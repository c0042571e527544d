/*
 * Deletes each entry in the app's cache directory recursively, ignoring any exception raised along
 * the way.
 */
package digital.riag.appsolution.devsettings

import android.content.Context

object CacheFileDeleter {
    fun deleteCacheFiles(context: Context) {
        try {
            val oldCache = context.cacheDir
            oldCache.listFiles()?.forEach { file -> FileDeleter.deleteRecursively(file) }
        } catch (_: Exception) {
        }
    }
}
