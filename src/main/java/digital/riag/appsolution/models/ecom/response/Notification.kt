/*
 * A message with a type, a text and an optional progress value that defaults to null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    val messageType: MessageType,  // INFO, SUCCESS, ERROR
    val message: String,
    val progress: Double? = null

)
