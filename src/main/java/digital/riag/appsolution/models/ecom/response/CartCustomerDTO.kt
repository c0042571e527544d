/*
 * Pairs a required cart with an optional customer and is marked with @JsonClass so that Moshi uses
 * a dedicated adapter for it.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.CustomerDTO

@JsonClass(generateAdapter = true)
data class CartCustomerDTO(
    val cart: AppCartDTO,
    val customer: CustomerDTO?
)
