package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d
import java.util.Date

/**
 * Both dates default to null, so either may be missing from the JSON.
 */
@d(generateAdapter = true)
data class DeliveryPassDTO(
    val deliveryPassStartDate: Date? = null,
    val deliveryPassEndDate: Date? = null
)
