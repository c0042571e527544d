/*
 * Pairs a mandatory flag with an integer interval setting for service selection.
 */
package digital.riag.appsolution.models.ecom.response

data class ServiceSelectionConfigDTO(
    val mandatory: Boolean,
    val interactionInterval: Int,
)
