/*
 * Info block with an optional title, a collapse flag and a list of InfoBodyItem.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfo(
    val title: String? = null,
    val collapseCompletely: Boolean,
    val bodyItems: List<InfoBodyItem>
)
