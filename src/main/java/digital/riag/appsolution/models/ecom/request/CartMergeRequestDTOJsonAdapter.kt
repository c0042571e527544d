/*
 * Reads and writes CartMergeRequestDTO as a JSON object whose only member is anonCartId. fromJson
 * keeps anonCartId when selectName matches it at index 0 and skips every other name together with
 * its value. A JSON null for anonCartId fails immediately, and its absence fails once the object
 * ends. toJson always writes the single member. The string adapter is obtained once from the Moshi
 * instance at construction.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code application/json} adapter for {@link CartMergeRequestDTO}.
 */
@Suppress("unused")
public class CartMergeRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartMergeRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("anonCartId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "anonCartId")

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CartMergeRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): CartMergeRequestDTO {
    var anonCartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> anonCartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonCartId",
            "anonCartId", reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartMergeRequestDTO(
      anonCartId = anonCartId ?: throw Util.missingProperty("anonCartId", "anonCartId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CartMergeRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anonCartId")
    stringAdapter.toJson(writer, value.anonCartId)
    writer.endObject()
  }
}
