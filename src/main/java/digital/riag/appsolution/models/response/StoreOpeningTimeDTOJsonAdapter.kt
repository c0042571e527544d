/*
 * Maps a JSON object with dayOfWeek, opens and closes to StoreOpeningTimeDTO and back, all three
 * as required non-null strings. fromJson accepts keys in any order and skips unknown ones, failing
 * on an explicit null or on a key left out; toJson writes the three names in fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreOpeningTimeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StoreOpeningTimeDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "opens", "closes")

  /**
   * One String adapter serves all three properties, since each is a plain non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dayOfWeek")

  /**
   * Capacity 41: 21 prefix characters, 19 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoreOpeningTimeDTO").append(')') }

  public override fun fromJson(reader: JsonReader): StoreOpeningTimeDTO {
    var dayOfWeek: String? = null
    var opens: String? = null
    var closes: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfWeek",
            "dayOfWeek", reader)
        1 -> opens = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opens", "opens",
            reader)
        2 -> closes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closes",
            "closes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only dayOfWeek and opens passes the loop and then fails here because closes
    // is still null.
    return StoreOpeningTimeDTO(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        opens = opens ?: throw Util.missingProperty("opens", "opens", reader),
        closes = closes ?: throw Util.missingProperty("closes", "closes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreOpeningTimeDTO?) {
    // Null is rejected; use nullSafe() on this adapter to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, value.dayOfWeek)
    writer.name("opens")
    stringAdapter.toJson(writer, value.opens)
    writer.name("closes")
    stringAdapter.toJson(writer, value.closes)
    writer.endObject()
  }
}
