/*
 * A table row: styled label and styled value, both required, Moshi-mapped.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.StyledTextDTO

@JsonClass(generateAdapter = true)
data class TableRowDTO(val label: StyledTextDTO, val value: StyledTextDTO) {}
