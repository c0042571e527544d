/*
 * Keeps the shopping search suggestions in SharedPreferences as one semicolon-joined string, with
 * an ISO-8601 timestamp of the last save that the config repo reads to judge freshness.
 */
package digital.riag.appsolution.shoppinglist.data

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDateTime

class SearchSuggestionsLocalDataSource(private val sharedPrefs: SharedPreferences) {

  fun getSearchSuggestionsTimestamp(): LocalDateTime? {
    val suggestionTimestamp =
      sharedPrefs.getString(SEARCH_SUGGESTION_TIMESTAMP_KEY, null)
    // No stored timestamp means nothing was ever saved, so the caller treats the cache as absent.
    return if (suggestionTimestamp != null) LocalDateTime.parse(suggestionTimestamp) else null
  }

  /**
  Saves each item in a semicolon-separated string, together with the current timestamp. */
  fun saveSearchSuggestions(items: List<String>) {
    sharedPrefs
      .edit {
        putString(SEARCH_SUGGESTION_TIMESTAMP_KEY, LocalDateTime.now().toString())
        putString(SEARCH_SUGGESTION_KEY, items.joinToString(";"))
      }
  }

  fun getSearchSuggestions(): List<String> {
    val suggestionsString = sharedPrefs.getString(SEARCH_SUGGESTION_KEY, null)
    var savedList = emptyList<String>()
    if (suggestionsString != null) {
      // Example: ["milk", "eggs"] is stored as "milk;eggs" and split back into the same two items.
      savedList = suggestionsString.split(";")
    }
    return savedList
  }

  companion object {
    private const val SEARCH_SUGGESTION_TIMESTAMP_KEY = "SEARCH_SUGGESTION_TIMESTAMP_KEY"
    private const val SEARCH_SUGGESTION_KEY = "SEARCH_SUGGESTION_KEY"
  }
}
