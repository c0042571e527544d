/*
 * JSON body with a single required, non-null string member, anonCartId.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartMergeRequestDTO(val anonCartId: String)
