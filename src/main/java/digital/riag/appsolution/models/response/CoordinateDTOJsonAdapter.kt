/*
 * Converts CoordinateDTO to and from a JSON object with numeric fields x and y, using one Double
 * adapter for both. Reading stores each matched value in a nullable local and builds the DTO only
 * after the object is closed. Writing emits x, then y.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinateDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoordinateDTO>() {
    /**
     * selectName returns the position in this list, so 0 means x and 1 means y; reordering it
     * changes which branch below handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "x")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CoordinateDTO").append(')') 
        }

    
    override fun fromJson(reader: JsonReader): CoordinateDTO {
        var x: Double? = null
        var y: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    x = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x",
                        reader)
                1 ->
                    y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader lands on the next key;
                    // unknown keys such as "z" are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction fails with a
        // missing-property error instead of defaulting to 0.0.
        return CoordinateDTO(
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader)
        )
    }

    
    override fun toJson(writer: JsonWriter, value_: CoordinateDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        doubleAdapter.toJson(writer, value_.x)
        writer.name("y")
        doubleAdapter.toJson(writer, value_.y)
        writer.endObject()
    }
}
