package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d

/**
 * Constant names must match the JSON strings exactly, since no generated adapter maps them.
 */
@d(generateAdapter = false)
enum class ConfigurableAddressFieldDisplayType {
    HIDE,
    OPTIONAL,
    MANDATORY,
}
