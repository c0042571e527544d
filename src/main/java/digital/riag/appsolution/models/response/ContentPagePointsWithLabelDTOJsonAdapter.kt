/*
 * Converts ContentPagePointsWithLabelDTO to and from a JSON object with two string fields,
 * "points" and "text". fromJson matches each name against the options table, where index 0 is
 * "points" and 1 is "text", and stores the value in a nullable local. It skips unknown names and
 * builds the DTO only after the object is closed. An explicit JSON null or a missing field
 * therefore raises a Moshi error naming that field. toJson writes both fields in a fixed order
 * through one shared String adapter, and it refuses a null value instead of writing JSON null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentPagePointsWithLabelDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentPagePointsWithLabelDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points", "text")

  /**
   * The adapter is looked up once here and reused for both fields, because both are non-null
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "points")

  override fun fromJson(reader: JsonReader): ContentPagePointsWithLabelDTO {
    var points: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentPagePointsWithLabelDTO(
        points = points ?: throw Util.missingProperty("points", "points", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentPagePointsWithLabelDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    stringAdapter.toJson(writer, value_.points)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for the prefix, 29 for the class
   * name and 1 for the parenthesis, which gives 51.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ContentPagePointsWithLabelDTO").append(')') }
}
