/*
 * Pairs a required store id with an optional cart id, serialised through a generated Moshi
 * adapter.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickAndCollectRequestDTO(
    val cartId: String?,
    val storeId: String,
)
