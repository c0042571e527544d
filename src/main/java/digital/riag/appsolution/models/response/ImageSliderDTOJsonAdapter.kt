/*
 * Reads and writes ImageSliderDTO as a JSON object whose images and slidingSpeed keys are both
 * required. Decoding gathers both values in any order and skips unknown keys. It constructs the
 * DTO after the object closes. Encoding writes the two keys in a fixed order through the same
 * delegates.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageSliderDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageSliderDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images", "slidingSpeed")

  /**
   * Built from a parameterized List type so that each element is decoded by Moshi's
   * ImageSliderImageDTO adapter.
   */
  private val listOfImageSliderImageDTOAdapter: JsonAdapter<List<ImageSliderImageDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageSliderImageDTO::class.java),
      emptySet(), "images")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "slidingSpeed")

  /**
   * 36 equals the length of GeneratedJsonAdapter(ImageSliderDTO): 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ImageSliderDTO").append(')') }

  public override fun fromJson(reader: JsonReader): ImageSliderDTO {
    var images: List<ImageSliderImageDTO>? = null
    var slidingSpeed: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = listOfImageSliderImageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "images", "images", reader)
        // A JSON null for images or slidingSpeed fails at once; an absent key fails later through
        // missingProperty.
        1 -> slidingSpeed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slidingSpeed",
            "slidingSpeed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageSliderDTO(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        slidingSpeed = slidingSpeed ?: throw Util.missingProperty("slidingSpeed", "slidingSpeed",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageSliderDTO?) {
    // Null input throws; wrap this adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfImageSliderImageDTOAdapter.toJson(writer, value_.images)
    writer.name("slidingSpeed")
    intAdapter.toJson(writer, value_.slidingSpeed)
    writer.endObject()
  }
}
