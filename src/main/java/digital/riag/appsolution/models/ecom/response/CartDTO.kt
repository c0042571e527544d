/*
 * Models a whole cart decoded from JSON. Crates, both addresses and the time window may be null,
 * and vouchers falls back to null when it is not given.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDTO(
        val id: String,
        val priceInfo: PriceInfoDTO,
        val crates: CratesDTO?,
        val categories: List<CartCategoryItemDTO>,
        val billingAddress: CartAddressDTO?,
        val distributionAddress: CartAddressDTO?,
        val dateTimeWindow: DateTimeWindowDTO?,
        val notifications: List<Notification>,
        val vouchers: VoucherCartDTO? = null
)
