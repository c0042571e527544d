/*
 * Maps InfoBodyImageText to and from a JSON object with "title", "image" and "type" keys, using
 * per-field adapters resolved from Moshi when this adapter is created. Reading collects values in
 * local slots and ignores unknown keys, then constructs the item and applies type over the
 * constructor's default. Writing emits all three keys.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoBodyImageTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoBodyImageText>() {

  /**
   * Indices 0, 1 and 2 here correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "image",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> =
      moshi.adapter<ImageDTO>(ImageDTO::class.java, emptySet(), "image")

  private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> =
      moshi.adapter<InfoBodyType>(InfoBodyType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InfoBodyImageText").append(')')
  }

  override fun fromJson(reader: JsonReader): InfoBodyImageText {
    var title: String? = null
    var image: ImageDTO? = null
    var type: InfoBodyType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Title accepts an explicit null or a missing key, and both give null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit null image fails here with unexpectedNull, while a missing key fails later
        // with missingProperty.
        1 -> image = imageDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image", "image", reader)
        2 -> type = infoBodyTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoBodyImageText(
        title = title,
        image = image ?: throw Util.missingProperty("image", "image", reader)
    ).apply {
            // If "type" was not in the JSON, the IMAGE_TEXT default from the constructor is kept.
            this.type = type ?: this.type
    }
  }

  override fun toJson(writer: JsonWriter, value: InfoBodyImageText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // A null title is passed to the nullable adapter rather than the key being left out.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value.image)
    writer.name("type")
    infoBodyTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
