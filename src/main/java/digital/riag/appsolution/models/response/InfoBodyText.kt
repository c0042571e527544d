/*
 * Models a styled text block, an info body item constructed with the TEXT type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyText(val text: String, val style: InfoBodyTextType) : InfoBodyItem(InfoBodyType.TEXT)
