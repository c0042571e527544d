package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d
import java.time.LocalDate

/**
 * Both fields are required; date needs a LocalDate adapter registered with Moshi.
 */
@d(generateAdapter = true)
data class DateTimeWindowDTO(
    val date: LocalDate,
    val timeSlot: TimeSlotDTO
)
