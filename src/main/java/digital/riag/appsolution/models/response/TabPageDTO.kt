/*
 * Page title is required; missing tabs or infoView decode to null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabPageDTO(
	val title: String,
	val tabs: List<TabItemDTO>?,
	val infoView: InfoViewDTO?
)
