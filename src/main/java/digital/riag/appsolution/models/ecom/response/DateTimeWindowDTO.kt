/*
 * A required LocalDate paired with a required TimeSlotDTO.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class DateTimeWindowDTO(
    val date: LocalDate,
    val timeSlot: TimeSlotDTO
)
