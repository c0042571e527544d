/*
 * Bundles storefinder, force-update and shopping-list settings; dataPolicyVersion is its only
 * nullable field.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyConfigDTO(
    val storefinder: StorefinderConfigDTO,
    val forceUpdate: ForceUpdateConfigDTO,
    val shoppingListEnabled: Boolean,
    val dataPolicyVersion: Int?
)
