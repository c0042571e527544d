/*
 * Groups e-commerce settings: feature flags, available distribution types, service selection,
 * labels and an optional app-rating block, the only nullable field.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.DistributionTypeDTO

data class EcomConfigDTO(
    val flags: EcomFeatureFlagDTO,
    val availableServices: List<DistributionTypeDTO>,
    val serviceSelection: ServiceSelectionConfigDTO,
    val appRating: AppRatingDTO?,
    val labels: EcomLabelsDTO,
)
