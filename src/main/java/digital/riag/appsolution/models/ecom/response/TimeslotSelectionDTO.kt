/*
 * Pairs an optional notification with the list of distribution dates.
 */
package digital.riag.appsolution.models.ecom.response

data class TimeslotSelectionDTO(
    val notification: NotificationDTO?, val distributionDates: List<DistributionDateDTO>)
