package digital.riag.appsolution.storefinder.domain

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.network.Result
import digital.riag.appsolution.storefinder.data.StoresRepo2
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.domain.model.StoreFilterOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Fetches the store list, where specific entries can be omitted by store filters.
 *
 * Additionally, each store item provides a distance in meters to the given [distancePosition].
 * The result items get sorted based on the given [sortPosition].
 */
internal class GetStoresUseCase(
  private val storesRepo: StoresRepo2,
  private val timeProvider: CurrentTimeProvider
) {
	
	suspend operator fun invoke(
		filter: List<StoreFilterOption>,
		sortPosition: LatLng?,
		distancePosition: LatLng?,
		refresh: Boolean
	): Flow<Result<Pair<List<Store>, List<StoreFilterOption>>>> {
		// Read once before the flow is mapped, so every filter check in this call, including later
		// emissions, uses the same instant.
		val currentDateTime = timeProvider.currentDateTime()
		// Refresh is inverted into preferCache: without refresh, only the cached list is emitted
		// when one exists.
		return storesRepo.getAll(!refresh).map { storesResult ->
			when (storesResult) {
				is Result.Success -> {
					// Filters that match no store are dropped from both the selection and the
					// returned list. So an enabled filter with no matching store never empties the
					// result, and a disabled filter lets every store pass.
					val stores = storesResult.data
					// only keep the applied filter which are applicable to the supplied stores
					val actualAppliedFilter = filter.filter { filterType ->
						stores.any { filterType.storeFilterType.matches(it, currentDateTime) }
					}
					// select the stores, that pass the filter
					val selectedStores = stores
						.filter { store ->
							actualAppliedFilter.all { storeFilter ->
								!storeFilter.enabled || storeFilter.storeFilterType.matches(
									store,
									currentDateTime
								)
							}
						}
						.map {
							// Without distancePosition, each store keeps whatever distanceInMeters
							// it already had.
							distancePosition?.let { refPoint ->
								// set the distance from the selected store to the given position
								it.copy(distanceInMeters = SphericalUtil.computeDistanceBetween(it.position, refPoint))
							} ?: it
						}
						.sortedWith(DistanceComparator(sortPosition))
					
					// The second element holds only the filters kept above, not the full input
					// list.
					Result.Success(Pair(selectedStores, actualAppliedFilter))
				}
				
				is Result.Error -> storesResult
			}
		}
	}
	
	/**
	 * Orders the items by distance from a given [position] in ascending order.
	 */
	private class DistanceComparator(private val position: LatLng?) : Comparator<Store> {
		override fun compare(o1: Store, o2: Store): Int {
			if (position == null) return 0
			val d1 = SphericalUtil.computeDistanceBetween(o1.position, position)
			val d2 = SphericalUtil.computeDistanceBetween(o2.position, position)
			return d1.compareTo(d2)
		}
	}
}
