/*
 * Lists the three kinds of message: info, success and error.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageType {
    INFO, SUCCESS, ERROR
}
