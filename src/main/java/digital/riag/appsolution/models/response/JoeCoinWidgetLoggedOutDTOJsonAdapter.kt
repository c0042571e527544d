/*
 * Converts the logged-out coin widget item to and from JSON via Moshi and passes the single link
 * field to a nullable LinkDTO adapter. fromJson skips unknown keys and turns a missing link into
 * null, so an empty object {} yields a DTO whose link is null. toJson always writes the link name
 * and throws on a null DTO unless the adapter is wrapped with nullSafe.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoeCoinWidgetLoggedOutDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoeCoinWidgetLoggedOutDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter<LinkDTO?>(LinkDTO::class.java, emptySet(), "link")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("JoeCoinWidgetLoggedOutDTO").append(')') }

  override fun fromJson(reader: JsonReader): JoeCoinWidgetLoggedOutDTO {
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If link appears more than once, the later value replaces the earlier one.
        0 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JoeCoinWidgetLoggedOutDTO(
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, dto: JoeCoinWidgetLoggedOutDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, dto.link)
    writer.endObject()
  }
}
