/*
 * Converts between ImageSliderImageDTO and a JSON object keyed "image" and "link", handing each
 * field to an adapter that the given Moshi instance resolves once, at construction. Reading fills
 * local slots, skips unknown keys, and builds the DTO only after the closing brace. Image must be
 * present and non-null, while link may be null or absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageSliderImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageSliderImageDTO>() {

  /**
   * Positions here are the indices selectName returns, so reordering them changes which branch
   * below handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image",
      "link")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> =
      moshi.adapter<ImageDTO>(ImageDTO::class.java, emptySet(),
      "image")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter<LinkDTO?>(LinkDTO::class.java, emptySet(),
      "link")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageSliderImageDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageSliderImageDTO {
    var image: ImageDTO? = null
    var links: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = imageDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image", "image", reader)
        // A missing key and an explicit null both leave link null.
        1 -> links = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageSliderImageDTO(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = links
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageSliderImageDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time, including link when it is null.
    writer.beginObject()
    writer.name("image")
    imageDTOAdapter.toJson(writer, value.image)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
