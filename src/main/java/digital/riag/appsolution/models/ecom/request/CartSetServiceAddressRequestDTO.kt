/*
 * Holds a cart's service address (street, number, zip, city) and its coordinates, with an optional
 * cart id, for JSON.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSetServiceAddressRequestDTO(val cartId: String?, val city: String, val zip: String, val streetName: String, val streetNumber: String, val lat: Double, val lng: Double)
