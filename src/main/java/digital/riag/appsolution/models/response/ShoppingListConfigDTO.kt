/*
 * Holds two required lists: search suggestion strings and CategoryDTO entries.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListConfigDTO(
        val searchSuggestions: List<String>,
        val categories: List<CategoryDTO>
)
