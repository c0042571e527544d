/*
 * Holds one voucher decoded from a response; title, type, image and canBeUsedOnline are required,
 * while barcode through lineItemId default to null when omitted.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class VoucherDTO(
    val id: String?,
    val title: String,
    val description: String?,
    val type: String,
    val image: ImageDTO,
    val canBeUsedOnline: Boolean,
    val barcode: ImageDTO? = null,
    val finePrintTitle: String? = null,
    val finePrint: String? = null,
    val coins: Int? = null,
    val validFrom: LocalDateTime? = null,
    val validUntil: LocalDateTime? = null,
    val lineItemId: String? = null
)
