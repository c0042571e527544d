package digital.riag.appsolution.common.debuginformation

import android.content.SharedPreferences

/**
 * Provides a way to store an App ID locally, using shared preferences
 */
class AppIdStorage(private val sharedPrefs: SharedPreferences) {

    companion object {
        private const val APP_ID_KEY = "APP_ID_KEY"
    }

    /**
     * apply() writes asynchronously, so a read right after sees the in-memory value while the disk
     * write may still be pending.
     */
    fun saveAppId(appId: String) {
        with(sharedPrefs.edit()) {
            putString(APP_ID_KEY, appId)
            apply()
        }
    }

    /**
     * Returns null until an id has been saved.
     */
    fun getAppId(): String? {
        return sharedPrefs.getString(APP_ID_KEY, null)
    }
}
