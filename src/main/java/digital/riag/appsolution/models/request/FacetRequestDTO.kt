/*
 * A facet key with its list of string terms; both are required.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetRequestDTO(
        val key: String,
        val terms: List<String>
)
