/*
 * One bookable time slot with a string id, time and base fee.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotDTO(
    val id: String,
    val time: String,
    val baseFee: String
)
