/*
 * Reads and writes AggregateSavingsDTO as a JSON object with the string keys label and points.
 * fromJson collects both values while skipping unknown keys, then builds the DTO only if both were
 * seen. toJson writes them back in the same order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AggregateSavingsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AggregateSavingsDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "points")
    /**
     * One String adapter serves both label and points.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): AggregateSavingsDTO {
        reader.beginObject()
        var points: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields are required: an explicit null fails here, and an absent key fails
                // at construction below.
                0 -> label = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> points = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "points", reader)
            }
        }
        reader.endObject()
        // For example, {"label":"May","points":"120","extra":1} yields AggregateSavingsDTO("May",
        // "120"), with the extra key skipped.
        return AggregateSavingsDTO(
            label ?: throw Util.missingProperty("label", "label", reader),
            points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregateSavingsDTO?) {
        // A null input is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("points")
        this.stringAdapter.toJson(writer, value_.points)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(AggregateSavingsDTO)")
        return sb.toString()
    }
}
