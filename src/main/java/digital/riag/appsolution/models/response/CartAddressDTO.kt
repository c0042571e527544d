package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Delivery or billing address of the cart. Read by CartAddressDTOJsonAdapter: every field is
 * nullable and defaults to null when its key is absent.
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
