/*
 * Converts CodeVoucherInputDTO to and from a JSON object whose only recognised key is title, which
 * must be present and non-null. Any other keys are skipped on read and never written.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeVoucherInputDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CodeVoucherInputDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): CodeVoucherInputDTO {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull immediately. A repeated title keeps the last
        // value read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If title is still null here, the key never appeared, and missingProperty is thrown. For
    // example, {"other":1} fails.
    return CodeVoucherInputDTO(
      title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CodeVoucherInputDTO?) {
    if (value_ == null) {
      throw NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.endObject()
    }

  /**
   * 41 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CodeVoucherInputDTO").append(')')
  }
}
