/*
 * Reads and writes ValidationDTO as a JSON object with the required string keys "regex" and
 * "error". Unknown keys are skipped, and null or missing values for either key are rejected.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ValidationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regex", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regex")

  public override fun fromJson(reader: JsonReader): ValidationDTO {
    var regex: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "regex" and 1 is "error", matching the order in options; changing that list
      // means renumbering these branches.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null value throws a JsonDataException naming the field instead of storing null.
        0 -> regex = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("regex", "regex", reader)
        1 -> error = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("error", "error", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key fails here; for example, {"regex":"\\d+"}
    // throws for the missing "error".
    return ValidationDTO(
        regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ValidationDTO?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("regex")
    this.stringAdapter.toJson(writer, value.regex)
    writer.name("error")
    this.stringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * 35 = 21 for the prefix, 13 for "ValidationDTO" and 1 for ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidationDTO").append(')') }
}
