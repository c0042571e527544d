/*
 * Describes a single click-and-collect store for responses: its id, coordinate, street address,
 * optional extra info and its list of opening times.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.CoordinateV2DTO
import digital.riag.appsolution.models.response.StoreOpeningTimeDTO

data class ClickAndCollectStoreDTO(
    val id: String,
    val coordinate: CoordinateV2DTO,
    val street: String,
    val zip: String,
    val city: String,
    val additionalInfo: String?,
    val openingTimes: List<StoreOpeningTimeDTO>
)
