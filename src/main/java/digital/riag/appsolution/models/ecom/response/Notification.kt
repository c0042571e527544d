package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d

/**
 * progress defaults to null, so JSON may omit it.
 */
@d(generateAdapter = true)
data class Notification(
    val messageType: MessageType,  // INFO, SUCCESS, ERROR
    val message: String,
    val progress: Double? = null

)
