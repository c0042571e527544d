/*
 * Pairs a message string with its AvailabilityType value.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityInfo(
    val message: String,
    val type: AvailabilityType
)
