/*
 * Holds one address record as 23 nullable properties, mostly strings plus a distribution type and
 * a list of picking-unit ids. The last four default to null, and the JsonClass annotation makes
 * Moshi look up CartAddressDTOJsonAdapter by name to read and write it.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAddressDTO(
    val salutation: String?,
    val academicDegree: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val email: String?,
    val mobileNumber: String?,
    val streetName: String?,
    val streetNumber: String?,
    val staircase: String?,
    val door: String?,
    val floor: String?,
    val deliveryNote: String?,
    val postalCode: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val crNr: String?,
    val vatNr: String?,
    val distributionType: DistributionTypeDTO? = null,
    val pickingUnitIds: List<String>? = null,
    val storeId: String? = null,
    val deliveryAreaNumber: String? = null,
)
