/*
 * Maps DateTimeWindowDTO to and from a JSON object with the keys date and timeSlot. Both adapters
 * are looked up from the supplied Moshi instance when this adapter is created. fromJson skips
 * unknown keys and fails if either value is null or absent. toJson writes both keys.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

class DateTimeWindowDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateTimeWindowDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "timeSlot")

    /**
     * Because this lookup runs at construction, a Moshi instance that cannot supply a LocalDate
     * adapter fails here, before any parsing.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java, emptySet(),
        "date"
    )

    private val timeSlotDTOAdapter: JsonAdapter<TimeSlotDTO> = moshi.adapter(
        TimeSlotDTO::class.java, emptySet(),
        "timeSlot"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DateTimeWindowDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DateTimeWindowDTO {
        var date: LocalDate? = null
        var timeSlot: TimeSlotDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is date and index 1 is timeSlot, following the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails immediately here; an absent key fails only after the loop,
                // with missingProperty.
                0 -> date = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> timeSlot = timeSlotDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeSlot", "timeSlot", reader)
            }
        }
        reader.endObject()
        return DateTimeWindowDTO(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            timeSlot = timeSlot ?: throw Util.missingProperty("timeSlot", "timeSlot", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: DateTimeWindowDTO?) {
        // Null is refused; nullable values need the nullSafe() wrapper.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, dto.date)
        writer.name("timeSlot")
        timeSlotDTOAdapter.toJson(writer, dto.timeSlot)
        writer.endObject()
    }
}
