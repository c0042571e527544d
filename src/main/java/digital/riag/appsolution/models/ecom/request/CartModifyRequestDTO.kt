/*
 * Cart change request; all three members are nullable, including the item list.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartModifyRequestDTO(
    val id: String?,
    val crates: CratesRequestDTO?,
    val items: List<CartRequestItemDTO>?
)
