/*
 * Holds the single useV2PaymentFlow switch as a required Boolean with no default.
 */
package digital.riag.appsolution.models.ecom.response

data class EcomFeatureFlagDTO(
    val useV2PaymentFlow: Boolean,
)
