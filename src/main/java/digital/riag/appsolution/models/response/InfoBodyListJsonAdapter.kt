/*
 * Serializes InfoBodyList as a JSON object holding an "items" string array and a "type" enum, with
 * both field adapters resolved from Moshi up front. fromJson requires items and skips unrecognized
 * keys. It sets type on the finished object only when the JSON carries one.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoBodyListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoBodyList>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "items",
      "type")

  /**
   * Requested as the parameterized type MutableList<String>, so each array element is read and
   * written as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "items")

  private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> =
      moshi.adapter<InfoBodyType>(InfoBodyType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InfoBodyList").append(')')
  }

  override fun fromJson(reader: JsonReader): InfoBodyList {
    var items: List<String>? = null
    var type: InfoBodyType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"items": null} throws unexpectedNull here, whereas {} gets through the
        // loop and fails the missingProperty check after endObject.
        0 -> items = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        // An explicit null type is rejected rather than falling back to the default.
        1 -> type = infoBodyTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoBodyList(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    ).apply {
            // Without a "type" key, the LIST default from the constructor remains.
            this.type = type ?: this.type
    }
  }

  override fun toJson(writer: JsonWriter, value: InfoBodyList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfStringAdapter.toJson(writer, value.items)
    writer.name("type")
    infoBodyTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
