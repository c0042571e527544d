/*
 * Holds a wallet's money totals, its currency and gift cards, plus an optional info sheet and
 * notification, all read from JSON by Moshi.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.Currency

@JsonClass(generateAdapter = true)
data class AppDigitalWalletDTO(
    val total: Double,
    val totalGiftCards: Double,
    val totalCredits: Double,
    val currency: Currency,
    val giftCards: List<GiftCardDTO>,
    val infoSheet: InfoSheetDTO?,
    val notification: NotificationDTO?,
)
