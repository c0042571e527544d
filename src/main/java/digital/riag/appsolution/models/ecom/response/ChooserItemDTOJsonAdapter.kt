/*
 * Reads and writes ChooserItemDTO for Moshi, with one string adapter shared by both fields.
 * fromJson matches names against a two-entry option table, skips unknown names, and requires both
 * key and value. toJson always writes key, then value.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChooserItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChooserItemDTO>() {
  /**
   * Index 0 is key and index 1 is value in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChooserItemDTO").append(')') }

  override fun fromJson(reader: JsonReader): ChooserItemDTO {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("key", "key", reader)
        // A JSON null for value throws unexpectedNull, which reports the local name value__
        // alongside the JSON name value.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // Example: {"key":"a"} reaches this point with value_ still null and throws missingProperty.
    return ChooserItemDTO(
        key = key ?: throw com.squareup.moshi.internal.Util.missingProperty("key", "key", reader),
        value = value_ ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChooserItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
