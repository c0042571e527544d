/*
 * Request carrying an optional distribution address for article details, Moshi-mapped.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.CartAddressDTO

@JsonClass(generateAdapter = true)
data class ArticleDetailsRequestDTO(val distributionAddress: CartAddressDTO?) {}
