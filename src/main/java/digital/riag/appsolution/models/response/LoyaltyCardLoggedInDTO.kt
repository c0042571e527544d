/*
 * Holds loyalty card data shown when logged in; only binaryCard is required, and both numbers may
 * be null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCardLoggedInDTO(
  val cardNumber: String?,
  val memberNumber: String?,
  val binaryCard: String,
) : ContentPageItemDTO(ContentItemTypes.LOYALTY_CARD_LOGGED_IN)
