/*
 * Pairs a styled title with table rows; neither may be null or missing in the JSON.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass
import digital.riag.appsolution.models.response.StyledTextDTO

@JsonClass(generateAdapter = true)
data class HistoricOrderDetailsDTO(
    val title: StyledTextDTO,
    val items: List<TableRowDTO>
)
