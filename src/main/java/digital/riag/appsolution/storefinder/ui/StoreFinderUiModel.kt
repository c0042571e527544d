/*
 * Bundles the store UI models, the filter options and the store finder config that a screen
 * renders together.
 */
package digital.riag.appsolution.storefinder.ui

import digital.riag.appsolution.models.response.StorefinderConfigDTO
import digital.riag.appsolution.storefinder.domain.model.StoreFilterOption

data class StoreFinderUiModel(
    val storeUiModels: List<StoreUiModel>,
    val filter: List<StoreFilterOption>,
    val config: StorefinderConfigDTO
)
