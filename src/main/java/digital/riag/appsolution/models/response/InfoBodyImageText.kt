/*
 * Body item pairing an optional title with a required image, tagged IMAGE_TEXT.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyImageText(
    val title: String?,
    val image: ImageDTO
) : InfoBodyItem(InfoBodyType.IMAGE_TEXT)
