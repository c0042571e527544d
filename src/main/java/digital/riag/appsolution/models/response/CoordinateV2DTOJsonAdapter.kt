/*
 * Reads and writes CoordinateV2DTO as a JSON object with the numeric keys "lat" and "long".
 * fromJson collects the values into nullable locals as it scans names, ignores any other name, and
 * checks for missing fields only after endObject. Both fields are required, so an explicit null or
 * an absent key raises an error that names the key. toJson always emits "lat" before "long", and
 * it rejects a null value unless the adapter is wrapped with nullSafe.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinateV2DTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoordinateV2DTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  /**
   * One Double adapter serves both coordinates, because each is a non-null number.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): CoordinateV2DTO {
    var lat: Double? = null
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoordinateV2DTO(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        long = long ?: throw Util.missingProperty("long", "long", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoordinateV2DTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value_.long)
    writer.endObject()
  }

  /**
   * The capacity is 21 prefix characters, plus 15 for "CoordinateV2DTO", plus 1 for the closing
   * parenthesis, which is 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CoordinateV2DTO").append(')') }
}
