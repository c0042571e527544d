/*
 * Body item carrying a list of images, tagged IMAGE_HORIZONTAL_LIST by default.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyImageHorizontalList(val images: List<ImageDTO>) :
    InfoBodyItem(InfoBodyType.IMAGE_HORIZONTAL_LIST)
