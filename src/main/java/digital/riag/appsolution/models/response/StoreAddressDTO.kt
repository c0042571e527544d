package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * DTO for a store's address.
 */
@JsonClass(generateAdapter = true)
data class StoreAddressDTO(
    val street: String,
    val zip: String,
    val city: String,
    val country: String,
)
