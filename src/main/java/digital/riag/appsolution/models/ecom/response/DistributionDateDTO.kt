/*
 * One distribution day: a required date, an optional info text and a required list of time slots.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class DistributionDateDTO(
    val date: LocalDate,
    val infoText: String?,
    val timeSlots: List<TimeSlotDTO>
)
