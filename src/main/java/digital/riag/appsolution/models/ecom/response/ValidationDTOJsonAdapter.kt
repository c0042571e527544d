/*
 * Converts ValidationDTO to and from a JSON object with the required string keys "regex" and
 * "error", sharing one string adapter for both. Reading accepts the keys in any order and skips
 * unknown ones. Writing emits regex and then error.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regex",
      "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regex")

  /**
   * The capacity 35 equals the length of "GeneratedJsonAdapter(ValidationDTO)", which is 21 + 13 +
   * 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidationDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidationDTO {
    var regex: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws immediately rather than being treated as absent.
        0 -> regex = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("regex", "regex", reader)
        1 -> error = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only here, after the whole object is consumed, so the key order in
    // the input does not matter.
    reader.endObject()
    return ValidationDTO(
        regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidationDTO?) {
    // A null value is rejected here, so callers must wrap the adapter with nullSafe() to write a
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regex")
    stringAdapter.toJson(writer, value_.regex)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
