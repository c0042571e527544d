/*
 * Moshi adapter that maps a JSON object to a DistributionDateDTO and back, handing the date, the
 * text and the slot list to three adapters obtained from the Moshi instance. Reading loops over
 * the names and skips unknown ones. date and timeSlots must be present and non-null, while
 * infoText may be absent or null. Writing always emits the three names in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import java.time.LocalDate
import java.util.Objects

class DistributionDateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionDateDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "infoText",
        "timeSlots"
    )
    /**
     * Uses whatever LocalDate adapter the Moshi instance supplies, so the JSON form of the date
     * depends on that adapter.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoText")
    /**
     * The parameterized type List<TimeSlotDTO> lets Moshi build a list adapter that reads each
     * element with the TimeSlotDTO adapter.
     */
    private val listOfTimeSlotDTOAdapter: JsonAdapter<List<TimeSlotDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TimeSlotDTO::class.java),
            emptySet(), "timeSlots"
        )

    override fun fromJson(reader: JsonReader): DistributionDateDTO {
        reader.beginObject()
        var date: LocalDate? = null
        var infoText: String? = null
        var timeSlots: List<TimeSlotDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = localDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }
                // There is no null check here, so both a JSON null and an absent name leave
                // infoText null.
                1 -> infoText = nullableStringAdapter.fromJson(reader)
                2 -> {
                    timeSlots = listOfTimeSlotDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeSlots", "timeSlots", reader)
                }
            }
        }
        reader.endObject()

        // Absent required names throw here through Util.missingProperty, so the error appears only
        // once the object has been fully read.
        return DistributionDateDTO(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            infoText = infoText,
            timeSlots = timeSlots ?: throw Util.missingProperty("timeSlots", "timeSlots", reader)
        )
    }

    override fun toJson(writer: JsonWriter, distributionDateDTO: DistributionDateDTO?) {
        // A null DTO throws NullPointerException with this message.
        Objects.requireNonNull(distributionDateDTO, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, distributionDateDTO?.date)
        writer.name("infoText")
        nullableStringAdapter.toJson(writer, distributionDateDTO?.infoText)
        writer.name("timeSlots")
        listOfTimeSlotDTOAdapter.toJson(writer, distributionDateDTO?.timeSlots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DistributionDateDTO)"
}
