/*
 * A place id with a required primary and optional secondary text.
 */
package digital.riag.appsolution.models.ecom.response

data class PlaceDTO(
    val id: String,
    val primaryPart: String,
    val secondaryPart: String?,
)
