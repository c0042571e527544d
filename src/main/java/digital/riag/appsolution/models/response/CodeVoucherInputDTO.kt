/*
 * A content page item carrying only a required title, typed CODE_VOUCHER_INPUT. generateAdapter =
 * true makes Moshi load CodeVoucherInputDTOJsonAdapter by name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeVoucherInputDTO(val title: String) :
    ContentPageItemDTO(ContentItemTypes.CODE_VOUCHER_INPUT)
