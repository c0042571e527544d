/*
 * Weekday plus opening and closing times for a store, all as strings.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreOpeningTimeDTO(
    val dayOfWeek: String,
    val opens: String,
    val closes: String
)
