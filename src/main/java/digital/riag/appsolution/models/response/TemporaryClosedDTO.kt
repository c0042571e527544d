/*
 * Date range with both ends required; start need not precede end.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TemporaryClosedDTO(
	val start: LocalDate,
	val end: LocalDate
)
