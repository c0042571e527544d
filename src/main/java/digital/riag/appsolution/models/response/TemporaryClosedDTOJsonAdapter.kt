/*
 * Maps TemporaryClosedDTO to a JSON object with two date keys, start and end. One LocalDate
 * adapter from the supplied Moshi serves both fields, so both use the same date format. Both keys
 * are required. A null value fails as soon as it is read, and an absent key fails after the object
 * closes.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class TemporaryClosedDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TemporaryClosedDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start",
        "end"
    )

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "start")

    /**
     * The capacity of 40 equals the length of the resulting text: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TemporaryClosedDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TemporaryClosedDTO {
        var start: LocalDate? = null
        var end: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    start = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                        "start", reader)
                }
                1 -> {
                    end = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                        "end", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing checks the order of start and end, so an end date earlier than start is accepted
        // as it is.
        return TemporaryClosedDTO(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: TemporaryClosedDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written start first and then end, whatever order they arrived in when
        // read.
        writer.beginObject()
        writer.name("start")
        localDateAdapter.toJson(writer, dto.start)
        writer.name("end")
        localDateAdapter.toJson(writer, dto.end)
        writer.endObject()
    }
}
