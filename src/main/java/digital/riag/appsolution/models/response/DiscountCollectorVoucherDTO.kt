/*
 * Voucher with text fields, an optional barcode image and an expiry timestamp; its generated
 * adapter needs a LocalDateTime adapter registered in Moshi.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DiscountCollectorVoucherDTO(
    val title: String,
    val barcode: ImageDTO?,
    val description: String,
    val legalText: String,
    val validUntil: LocalDateTime,
)
