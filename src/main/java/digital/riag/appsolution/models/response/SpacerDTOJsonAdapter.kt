/*
 * Reads and writes SpacerDTO as a JSON object with one required integer, height, using Moshi's Int
 * adapter. Unknown keys are skipped, and an explicit null and an absent height raise different
 * errors.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SpacerDTO].
 */
class SpacerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpacerDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    override fun fromJson(reader: JsonReader): SpacerDTO {
        reader.beginObject()

        var height: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With "height": null this throws unexpectedNull; with no height key the loop
                // finishes and missingProperty throws below.
                0 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SpacerDTO(
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    /**
     * Null is rejected before anything is written; callers needing nulls must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SpacerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("height")
        intAdapter.toJson(writer, value.height)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("SpacerDTO")
            .append(')')
            .toString()
    }
}
