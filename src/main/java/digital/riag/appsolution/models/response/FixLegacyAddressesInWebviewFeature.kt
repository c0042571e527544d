/*
 * Two legacy address flags, for delivery and billing, together with a text and a LinkDTO.
 */
package digital.riag.appsolution.models.response

data class FixLegacyAddressesInWebviewFeature(
    val hasLegacyDeliveryAddress: Boolean,
    val hasLegacyBillingAddress: Boolean,
    val fixLegacyAddressText: String,
    val fixLegacyAddressLink: LinkDTO,
)
