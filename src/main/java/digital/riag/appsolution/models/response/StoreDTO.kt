package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * DTO for a store.
 *
 * @property coordinate Store location coordinates
 * @property filterOptions Options used for filtering
 */
@JsonClass(generateAdapter = true)
data class StoreDTO(
    val displayName: String?,
    val storeId: String,
    val phone: String?,
    val coordinate: CoordinateDTO,
    val filterOptions: FilterOptionsDTO,
    val address: StoreAddressDTO,
    val openingTimes: List<StoreOpeningTimeDTO>,
    val temporaryClosed: TemporaryClosedDTO?,
)
