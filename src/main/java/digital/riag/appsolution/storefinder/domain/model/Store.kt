/*
 * Holds one store's map position, address, phone, feature flags and opening times for filtering
 * and display.
 */
package digital.riag.appsolution.storefinder.domain.model

import com.google.android.gms.maps.model.LatLng
import digital.riag.appsolution.models.response.FilterOptionsDTO

/**
 * distanceInMeters and temporaryClosed default to null, so callers may leave them out.
 */
data class Store(
    val storeId: String,
    val position: LatLng,
    val zip: String,
    val city: String,
    val street: String,
    val phoneNumber: String,
    val filterOptions: FilterOptionsDTO,
    val openingTimes: List<OpeningTime>,
    val distanceInMeters: Double? = null,
    val temporaryClosed: TemporaryClosed? = null,
)
