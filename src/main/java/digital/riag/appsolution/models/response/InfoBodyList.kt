/*
 * Body item holding a list of strings, tagged LIST by default.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyList(val items: List<String>) :
    InfoBodyItem(InfoBodyType.LIST)
