/*
 * Maps CoordinatesDTO to and from a JSON object whose longitude key is "lng", not "long". Options
 * index 0 reads "lat" and index 1 reads "lng" into nullable locals, while any other name is
 * skipped together with its value. After the object closes, a field that never appeared raises a
 * missing-property error, and a JSON null raises an unexpected-null error right away. toJson
 * writes "lat" and then "lng", and it throws for a null DTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoordinatesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * The lookup happens once, and the adapter is shared by both coordinate fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): CoordinatesDTO {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoordinatesDTO(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoordinatesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 14 + 1 = 36, the exact length of the built string.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CoordinatesDTO").append(')') }
}
