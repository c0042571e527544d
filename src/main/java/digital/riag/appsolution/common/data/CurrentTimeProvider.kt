/*
 * Supplies the current local date-time from the system clock.
 */
package digital.riag.appsolution.common.data

import java.time.LocalDateTime

class CurrentTimeProvider {
    fun currentDateTime(): LocalDateTime = LocalDateTime.now()
}
