/*
 * Reads and writes InfoBodyImageHorizontalList as a JSON object with "images" and "type" keys,
 * passing the list and the enum to adapters resolved from Moshi at construction. Unknown keys are
 * skipped, and images is required and may not be null. Type is applied after the object is built,
 * over the constructor's default.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoBodyImageHorizontalListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoBodyImageHorizontalList>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "images",
      "type")

  /**
   * The list adapter is requested for the parameterized type MutableList<ImageDTO>, so each
   * element goes through Moshi's ImageDTO adapter.
   */
  private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
      moshi.adapter<List<ImageDTO>>(Types.newParameterizedType(MutableList::class.java, ImageDTO::class.java),
      emptySet(), "images")

  private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> =
      moshi.adapter<InfoBodyType>(InfoBodyType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InfoBodyImageHorizontalList").append(')')
  }

  override fun fromJson(reader: JsonReader): InfoBodyImageHorizontalList {
    var images: List<ImageDTO>? = null
    var type: InfoBodyType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = listOfImageDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("images", "images", reader)
        1 -> type = infoBodyTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoBodyImageHorizontalList(
        images = images ?: throw Util.missingProperty("images", "images", reader)
    ).apply {
            // A type read from the JSON overwrites the IMAGE_HORIZONTAL_LIST default set by the
            // constructor; if the key is absent, the default stays.
            this.type = type ?: this.type
    }
  }

  override fun toJson(writer: JsonWriter, value: InfoBodyImageHorizontalList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfImageDTOAdapter.toJson(writer, value.images)
    writer.name("type")
    // Writes the current type, which may differ from the default after a read.
    infoBodyTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
