/*
 * Reads and writes ValidateCoordinatesDTO as a JSON object with required numeric keys lat and lng.
 * One primitive double adapter serves both. Reading gathers each value into a nullable local and
 * builds the DTO only after the object is closed.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonFieldErrors

class ValidateCoordinatesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCoordinatesDTO>() {

    /**
     * The option order fixes selectName's results: 0 for lat, 1 for lng and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * This same instance reads and writes both lat and lng.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    /**
     * The capacity 44 equals the result's length: 21 prefix characters, 22 for the type name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ValidateCoordinatesDTO").append(')') }

    override fun fromJson(reader: JsonReader): ValidateCoordinatesDTO {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    @Suppress("CascadeIf")
                    lat = doubleAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("lat", "lat", reader)
                }

                1 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("lng", "lng", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"lat":47.1} sets lat, leaves lng null and throws missingProperty for lng;
        // key order in the input does not matter.
        return ValidateCoordinatesDTO(
                lat = lat ?: throw JsonFieldErrors.missingProperty("lat", "lat", reader),
                lng = lng ?: throw JsonFieldErrors.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateCoordinatesDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
