/*
 * Turns domain stores into UI models, each starting unselected.
 */
package digital.riag.appsolution.storefinder.ui

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.storefinder.domain.model.Store

class StoreUiModelMapper : Converter<Store, StoreUiModel>() {

    override fun map(from: Store): StoreUiModel {
        return StoreUiModel(from, false)
    }

    /**
     * Keeps the input order and length, and an empty list gives an empty list.
     */
    fun mapToUiModels(from: List<Store>): List<StoreUiModel> {
        val stores = mutableListOf<StoreUiModel>()
        from.forEach { store ->
            stores += map(store)
        }
        return stores
    }
}
