/*
 * Holds the store finder settings read from JSON; all four properties are required and non-null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefinderConfigDTO(
    val filters: List<String>,
    val navigationType: NavigationType,
    val displayPhoneNumber: PhoneNumberDisplayOptions,
    val country: StoreFinderCountryDTO
)
