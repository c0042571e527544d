/*
 * Content item holding slider images and a sliding speed, tagged as the image-slider type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageSliderDTO(
  val images: List<ImageSliderImageDTO>,
  val slidingSpeed: Int
) : ContentPageItemDTO(ContentItemTypes.IMAGE_SLIDER)
