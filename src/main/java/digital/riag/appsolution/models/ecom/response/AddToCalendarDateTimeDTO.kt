/*
 * Start and end are absolute Instants, carrying no time zone of their own.
 */
package digital.riag.appsolution.models.ecom.response

import java.time.Instant

data class AddToCalendarDateTimeDTO(
    val start: Instant,
    val end: Instant,
)
