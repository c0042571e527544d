/*
 * Two optional Date values, each null by default when not supplied.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DeliveryPassDTO(
    val deliveryPassStartDate: Date? = null,
    val deliveryPassEndDate: Date? = null
)
