package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Cart address as read by CartAddressDTOJsonAdapter: the fields of the ecom CartAddressDTO plus appointableId and
 * coordinates; every field may be absent from the JSON and then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CartAddressDTO(
    val salutation: String? = null,
    val academicDegree: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val staircase: String? = null,
    val door: String? = null,
    val floor: String? = null,
    val deliveryNote: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val crNr: String? = null,
    val vatNr: String? = null,
    val distributionType: DistributionTypeDTO? = null,
    val pickingUnitIds: List<String>? = null,
    val storeId: String? = null,
    val deliveryAreaNumber: String? = null,
    val appointableId: String? = null,
    val coordinates: CoordinatesDTO? = null,
)
