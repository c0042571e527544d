/*
 * Converts store DTOs from the response model into domain Store objects, either one at a time
 * through map or as a whole list.
 */
package digital.riag.appsolution.storefinder.data

import com.google.android.gms.maps.model.LatLng
import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.models.response.StoreDTO
import digital.riag.appsolution.storefinder.domain.model.OpeningTime
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.domain.model.TemporaryClosed

internal class StoreDtoMapper : Converter<StoreDTO, Store>() {
	
	override fun map(from: StoreDTO): Store {
		// The coordinate's y becomes the latitude and x the longitude; a missing phone number
		// becomes an empty string, while a missing temporary closure stays null.
		return Store(
			storeId = from.storeId,
			position = LatLng(from.coordinate.y, from.coordinate.x),
			zip = from.address.zip,
			city = from.address.city,
			street = from.address.street,
			phoneNumber = from.phone ?: "",
			filterOptions = from.filterOptions,
			openingTimes = from.openingTimes.map {
				OpeningTime(it.dayOfWeek, it.opens, it.closes)
			},
			temporaryClosed = from.temporaryClosed?.let {
				TemporaryClosed(it.start, it.end)
			},
		)
	}
	
	fun toDomainList(from: List<StoreDTO>): List<Store> {
		// The output keeps the input's order and size, so an empty list yields an empty list.
		return from.map { map(it) }
	}
}
