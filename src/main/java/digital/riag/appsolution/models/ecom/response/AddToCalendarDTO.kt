/*
 * Bundles a title, description, address and start and end times, all required and non-null.
 */
package digital.riag.appsolution.models.ecom.response

data class AddToCalendarDTO(
    val title: String,
    val description: String,
    val address: AddToCalendarAddressDTO,
    val dateTime: AddToCalendarDateTimeDTO,
)
