/*
 * Lists the two styles a text block can take, NORMAL and LIGHT.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InfoBodyTextType {
    NORMAL, LIGHT
}
