package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. All three fields are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class CountryDTO(
        /** Short code to identify a country. */
        val countryCode: String,
        /** Full country name. */
        val countryName: String,
        val isEu: Boolean,
)
