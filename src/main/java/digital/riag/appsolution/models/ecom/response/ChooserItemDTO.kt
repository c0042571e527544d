/*
 * Holds one key–value pair for a chooser list, and both strings are required.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooserItemDTO(
    val key: String,
    val value: String,
)
