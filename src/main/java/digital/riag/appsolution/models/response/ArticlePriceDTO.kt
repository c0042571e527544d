package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Only type and currency are required non-null; all other price fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ArticlePriceDTO(
        val amount: Int?,
        val base: String?,
        val crossed: Int?,
        val discountPercent: Int?,
        val type: PriceType,
        val currency: Currency,
        val validityStart: LocalDate?, // Kann im JSON null sein
        val validityEnd: LocalDate?, // Kann im JSON null sein
        val depositFee: Double?,
        val crateDepositFee: CrateDepositFee?,
        val promotionText: String? // Kann im JSON null sein
)
