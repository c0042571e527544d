/*
 * Models a title item that holds only its text and is built with the TITLE type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyTitle(val text: String) : InfoBodyItem(InfoBodyType.TITLE)
