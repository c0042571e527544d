package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * The facet object provides aggregated data with summary statistics for a given field in the
 * data.
 *
 * @property key Identifies the facet.
 */
@JsonClass(generateAdapter = true)
data class FacetDTO(
  val label: String,
  val key: String,
  val missing: Long,
  val total: Long,
  val other: Long,
  val multiSelect: Boolean,
  val terms: List<TermDTO> = emptyList(),
)
