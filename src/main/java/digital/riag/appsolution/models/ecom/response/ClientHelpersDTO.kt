/*
 * Carries two address flags for the client; Moshi is told not to generate an adapter.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ClientHelpersDTO(
	val deliveryAndBillingAddressAreSame: Boolean,

	val deliveryAddressIsHalfAddress: Boolean
)
