/*
 * Names the two availability states: lead time and unavailable.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AvailabilityType {
    LEAD_TIME,
    UNAVAILABLE
}
