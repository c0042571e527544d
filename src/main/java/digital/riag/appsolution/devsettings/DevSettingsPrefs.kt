/*
 * Wraps a private SharedPreferences file for developer settings and stores the API mode tag and a
 * custom base URL as strings. Each getter returns null until its value has been written. Each
 * setter commits synchronously, so a read right after a write sees the new value.
 */
package digital.riag.appsolution.devsettings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class DevSettingsPrefs(application: Application) {
    private val sharedPrefs: SharedPreferences

    init {
        this.sharedPrefs = application.getSharedPreferences("DEVELOPER_SETTINGS", Context.MODE_PRIVATE)
    }

    fun getApiMode(): String? {
        return sharedPrefs.getString(KEY_API_MODE, null)
    }

    fun setApiMode(tag: String) {
        sharedPrefs.edit(commit = true) { putString(KEY_API_MODE, tag) }
    }

    fun getCustomUrl(): String? {
        return sharedPrefs.getString(KEY_CUSTOM_URL, null)
    }

    fun setCustomUrl(customUrl: String) {
        sharedPrefs.edit(commit = true) { putString(KEY_CUSTOM_URL, customUrl) }
    }

    companion object {
        private const val KEY_API_MODE = "KEY_API_MODE"
        private const val KEY_CUSTOM_URL = "KEY_CUSTOM_URL"
    }
}
