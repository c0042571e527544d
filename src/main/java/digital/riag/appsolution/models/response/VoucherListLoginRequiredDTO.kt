/*
 * A ContentPageItemDTO of type VOUCHER_LIST_LOGIN_REQUIRED holding a scroll orientation and
 * vouchers; title and link may be null but have no defaults.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherListLoginRequiredDTO(
    val scrollOrientation: ScrollOrientation,
    val vouchers: List<VoucherDTO>,
    val title: String?,
    val link: LinkDTO?
): ContentPageItemDTO(digital.riag.appsolution.models.response.ContentItemTypes.VOUCHER_LIST_LOGIN_REQUIRED)
