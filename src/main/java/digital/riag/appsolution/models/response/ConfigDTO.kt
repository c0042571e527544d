/*
 * App configuration response: store finder settings, forced update settings and the shopping list
 * switch.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDTO(val storefinder: StorefinderConfigDTO, val forceUpdate: ForceUpdateConfigDTO, val shoppingListEnabled: Boolean)
