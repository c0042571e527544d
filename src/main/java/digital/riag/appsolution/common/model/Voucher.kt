/*
 * Voucher model with display, validity and coin data, plus helpers that format coins and build a
 * VoucherDetailItem.
 */
package digital.riag.appsolution.common.model

import digital.riag.appsolution.common.extensions.daysFromToday
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItemImage
import java.time.LocalDateTime
import kotlin.math.abs

data class Voucher(val id: String?,
                   val title: String,
                   val description: String?,
                   val type: String,
                   val image: Image,
                   val barcode: Image? = null,
                   val finePrintTitle: String? = null,
                   val finePrint: String? = null,
                   val coins: Int? = null,
                   val validFrom: LocalDateTime? = null,
                   val validUntil: LocalDateTime? = null,
                   val existsInCart: Boolean = false,
                   val canBeUsedOnline: Boolean = false
) {
    /**
     * Result of daysFromToday on validUntil, or null when validUntil is null.
     */
    val validUntilEpoch: Long?
        get() = validUntil?.daysFromToday()

    fun formatCoins(): String? {
        return coins?.let {
            // Sign and absolute value are written apart, so -3 gives "- 3" and then the plural
            // suffix. Zero counts as positive, and only 1 or -1 take the singular suffix.
            val prefix = if (it >= 0) "+" else "-"
            "$prefix ${abs(it)} ${if(abs(it)==1) "\u00d6" else "\u00d6s"}"
        }
    }

    /**
     * A member extension, usable only inside Voucher, that passes the image fields to
     * VoucherDetailItemImage by position.
     */
    fun Image.toImageData() = VoucherDetailItemImage(url, resizeable, contentDescription, width, height)

    fun toData() = VoucherDetailItem(id, title, description, type,
            image.toImageData(), barcode?.toImageData(), finePrintTitle,
            finePrint, coins, validFrom, validUntil, canBeUsedOnline = canBeUsedOnline)
}
