/*
 * Holds a closure period as a start date and an end date, with no times of day.
 */
package digital.riag.appsolution.storefinder.domain.model

import java.time.LocalDate

data class TemporaryClosed(
    val start: LocalDate,
    val end: LocalDate,
)
