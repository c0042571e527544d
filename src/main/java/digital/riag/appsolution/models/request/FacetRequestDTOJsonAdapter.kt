/*
 * Serializes FacetRequestDTO as {"key": string, "terms": [strings]} and parses it back. A String
 * adapter handles key, and a List<String> adapter handles terms; both come from the Moshi instance
 * passed in. Parsing accepts extra keys and any key order, but throws when key or terms is null or
 * absent. Writing always emits key before terms.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacetRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FacetRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "terms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Building List<String> as a parameterized type gives Moshi the element type it needs to read
   * each term as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "terms")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("FacetRequestDTO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FacetRequestDTO {
    var key: String? = null
    var terms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An empty array is accepted and yields an empty terms list; only a JSON null for terms
        // fails here.
        1 -> terms = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested arrays or objects whole, so the next loop pass starts at a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the input lacks "key" or "terms", the exception names the first missing one in this
    // order.
    return FacetRequestDTO(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: FacetRequestDTO?) {
    dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, dto.key)
    writer.name("terms")
    listOfStringAdapter.toJson(writer, dto.terms)
    writer.endObject()
  }
}
