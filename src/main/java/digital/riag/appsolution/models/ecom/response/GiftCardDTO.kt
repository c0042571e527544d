package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

/**
 * Gift card information.
 *
 * @property id [String].
 * @property text [String].
 *
 * @constructor Create new GiftCardDTO instance.
 */
@JsonClass(generateAdapter = true)
data class GiftCardDTO(
    val id: String,
    val text: String
)
