/*
 * Reads and writes TimeSlotDTO as a JSON object with the string keys "id", "time" and "baseFee",
 * all through one shared Moshi string adapter. fromJson collects the values in any key order and
 * builds the object only after the closing brace. toJson writes the three keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotDTO>() {
  /**
   * The position of each key here is the index that selectName returns below, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "time",
      "baseFee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(TimeSlotDTO)", which is 21 + 11 +
   * 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TimeSlotDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): TimeSlotDTO {
    var id: String? = null
    var time: String? = null
    var baseFee: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null fails at once, while an
      // absent key fails only after endObject.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> time = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("time", "time", reader)
        2 -> baseFee = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("baseFee", "baseFee", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeSlotDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        baseFee = baseFee ?: throw Util.missingProperty("baseFee", "baseFee", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlotDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("baseFee")
    stringAdapter.toJson(writer, value_.baseFee)
    writer.endObject()
  }
}
