package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d

@d(generateAdapter = false)
enum class MessageType {
    INFO, SUCCESS, ERROR
}
