/*
 * A VOUCHER_LIST content item holding vouchers, their scroll orientation, and an optional title
 * and link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherListDTO(
    val scrollOrientation: ScrollOrientation,
    val vouchers: List<VoucherDTO>,
    val title: String?,
    val link: LinkDTO?
) : ContentPageItemDTO(ContentItemTypes.VOUCHER_LIST)
