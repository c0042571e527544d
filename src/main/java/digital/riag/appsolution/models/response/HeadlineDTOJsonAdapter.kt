/*
 * Converts HeadlineDTO to and from a JSON object whose three keys are all required, using one
 * Moshi delegate adapter per field type. Decoding gathers values into local nullables in any key
 * order and skips unknown keys. It builds the DTO only after endObject, so a missing key is
 * detected once the whole object has been read.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadlineDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadlineDTO>() {
  /**
   * Positions here are the indices selectName returns, so the numbered branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "headlineType",
      "textAlignment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val headlineTypeAdapter: JsonAdapter<HeadlineType> =
      moshi.adapter(HeadlineType::class.java, emptySet(), "headlineType")

  private val textAlignmentAdapter: JsonAdapter<TextAlignment> =
      moshi.adapter(TextAlignment::class.java, emptySet(), "textAlignment")

  /**
   * The capacity 33 is exactly the length of GeneratedJsonAdapter(HeadlineDTO): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HeadlineDTO").append(')') }

  public override fun fromJson(reader: JsonReader): HeadlineDTO {
    var headline: String? = null
    var headlineType: HeadlineType? = null
    var textAlignment: TextAlignment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails immediately via unexpectedNull, while a repeated key
        // simply overwrites the earlier value.
        0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
            "headline", reader)
        1 -> headlineType = headlineTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headlineType", "headlineType", reader)
        2 -> textAlignment = textAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "textAlignment", "textAlignment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty here rather
    // than falling back to a default.
    return HeadlineDTO(
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        headlineType = headlineType ?: throw Util.missingProperty("headlineType", "headlineType",
            reader),
        textAlignment = textAlignment ?: throw Util.missingProperty("textAlignment", "textAlignment",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HeadlineDTO?) {
    // Refuses null instead of writing JSON null; callers needing that wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("headlineType")
    headlineTypeAdapter.toJson(writer, value_.headlineType)
    writer.name("textAlignment")
    textAlignmentAdapter.toJson(writer, value_.textAlignment)
    writer.endObject()
  }
}
