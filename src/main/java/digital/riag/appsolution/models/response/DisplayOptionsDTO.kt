/*
 * Holds list display settings, where every property has a default, so any key may be missing from
 * the JSON.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayOptionsDTO(
  val showFilters: Boolean = true,
  val initialSubcategoryTagCount: Int? = null,
  val articleLayout: ArticleLayoutDTO? = null,
  val availableSorting: List<SortingOption> = emptyList(),
)
