/*
 * Converts GiftCardDTO to and from a JSON object with the two string keys id and text, using one
 * Moshi String adapter for both values. toJson writes both keys in a fixed order and rejects a
 * null DTO. fromJson accepts the keys in any order, skips unknown keys with their values, and
 * builds the DTO only after the object has been closed.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonFieldErrors

internal class GiftCardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toJson(writer: JsonWriter, value_: GiftCardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GiftCardDTO {
    reader.beginObject()
    var id: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for id, 1 for text), or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails here as an unexpected null, while an absent key is only
          // reported after the whole object has been read.
          id = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("id", "id", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with its name, and a repeated key keeps its last value.
    var result = GiftCardDTO(id = id ?: throw JsonFieldErrors.missingProperty("id", "id", reader),
        text = text ?: throw JsonFieldErrors.missingProperty("text", "text", reader))
    return result
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("GiftCardDTO").append(')')
   }
}
