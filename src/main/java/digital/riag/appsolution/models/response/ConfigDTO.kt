package digital.riag.appsolution.models.response

import com.squareup.moshi.d

/**
 * All three fields are non-null, so the generated adapter rejects a response that omits any of
 * them.
 */
@d(generateAdapter = true)
internal data class ConfigDTO(val storefinder: StorefinderConfigDTO, val forceUpdate: ForceUpdateConfigDTO, val shoppingListEnabled: Boolean)
