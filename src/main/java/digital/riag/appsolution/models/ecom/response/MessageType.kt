/*
 * Notification severities, handled by Moshi's standard enum adapter by name.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageType {
    INFO, SUCCESS, ERROR
}
