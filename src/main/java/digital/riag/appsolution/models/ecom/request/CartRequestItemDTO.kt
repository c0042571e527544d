/*
 * One cart entry: a required sku string and a Long quantity.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequestItemDTO(val sku: String, val quantity: Long)
