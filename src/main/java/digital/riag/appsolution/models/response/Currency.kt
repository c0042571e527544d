/*
 * Lists the four currency codes used in response models.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Currency {
    EUR,
    HUF,
    RON,
    CZK,
}
