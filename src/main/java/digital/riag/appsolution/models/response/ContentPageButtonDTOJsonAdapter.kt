/*
 * Converts ContentPageButtonDTO to and from JSON with Moshi. text and style are required, and link
 * may be missing or null. fromJson collects values into nullable locals while it scans the object
 * and checks for absent values only after endObject, so the key order in the input does not
 * matter.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentPageButtonDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentPageButtonDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "style", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val buttonStyleAdapter: JsonAdapter<ButtonStyle> =
      moshi.adapter(ButtonStyle::class.java, emptySet(), "style")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter(LinkDTO::class.java, emptySet(), "link")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContentPageButtonDTO").append(')')
  }

  /**
   * Example: {"text":"Go"} parses text, reaches the end of the object and throws for the missing
   * style, while {"text":null} throws at once from the null check instead.
   */
  override fun fromJson(reader: JsonReader): ContentPageButtonDTO {
    var text: String? = null
    var style: ButtonStyle? = null
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails immediately here. This differs from an
        // absent key, which fails only when the object is built.
        0 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        1 -> style = buttonStyleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("style", "style", reader)
        2 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested objects included, so
          // extra input fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentPageButtonDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentPageButtonDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("style")
    buttonStyleAdapter.toJson(writer, value_.style)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
