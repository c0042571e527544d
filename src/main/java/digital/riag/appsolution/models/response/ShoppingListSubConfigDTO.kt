/*
 * Holds the two required boolean settings of a shopping-list sub-configuration.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListSubConfigDTO(
    val enabled: Boolean,
    val addBrandToItemName: Boolean,
)
