/*
 * Converts ContentPageTextDTO to and from a JSON object with a single required text key, using a
 * String adapter taken from Moshi.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentPageTextDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentPageTextDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Capacity 40 matches the built string: 21 prefix characters, 18 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContentPageTextDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ContentPageTextDTO {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, an absent text throws after endObject, and extra keys are
        // skipped. Example: {"text":"Hi","x":1} yields text Hi.
        0 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentPageTextDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentPageTextDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
