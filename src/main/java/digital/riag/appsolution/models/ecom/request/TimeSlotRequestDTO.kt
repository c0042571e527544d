/*
 * Request body that names a time slot id for an optional cart.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotRequestDTO(
    val cartId: String?,
    val timeSlotId: String,
)
