/*
 * One tab entry: title and type are required; codename, url and slug are nullable.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabItemDTO(
    val title: String,

    val type: TabType,

    val codename: String?,

    val url: String?,

    val slug: String?,
)
