package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l
import com.squareup.moshi.o

import java.time.LocalDate
import java.util.Objects

class DistributionDateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionDateDTO>() {
    private val options: f.a = f.a.a(
        "date",
        "infoText",
        "timeSlots"
    )
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.f(LocalDate::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.f(String::class.java, emptySet(), "infoText")
    private val listOfTimeSlotDTOAdapter: JsonAdapter<List<TimeSlotDTO>?> =
        moshi.f(
            o.j(List::class.java, TimeSlotDTO::class.java),
            emptySet(), "timeSlots"
        )

    override fun fromJson(reader: f): DistributionDateDTO {
        reader.c()
        var date: LocalDate? = null
        var infoText: String? = null
        var timeSlots: List<TimeSlotDTO>? = null

        while (reader.o()) {
            // Indices follow options: 0 date, 1 infoText, 2 timeSlots.
            when (reader.m0(options)) {
                -1 -> {
                    // Unrecognised names are skipped together with their values.
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    // A null date in the JSON is rejected at once instead of being stored.
                    date = localDateAdapter.fromJson(reader)
                        ?: throw a.x("date", "date", reader)
                }
                // infoText accepts null and absence alike, both leaving it null.
                1 -> infoText = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // The list adapter returns null for JSON null, which is rejected here; an
                    // empty list is accepted.
                    timeSlots = listOfTimeSlotDTOAdapter.fromJson(reader)
                        ?: throw a.x("timeSlots", "timeSlots", reader)
                }
            }
        }
        reader.h()

        // Required fields that never appeared throw a missing-property error here.
        return DistributionDateDTO(
            date = date ?: throw a.o("date", "date", reader),
            infoText = infoText,
            timeSlots = timeSlots ?: throw a.o("timeSlots", "timeSlots", reader)
        )
    }

    override fun toJson(writer: l, distributionDateDTO: DistributionDateDTO?) {
        // A null DTO fails fast, so the safe calls below always see a value.
        Objects.requireNonNull(distributionDateDTO, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.D("date")
        localDateAdapter.toJson(writer, distributionDateDTO?.date)
        writer.D("infoText")
        nullableStringAdapter.toJson(writer, distributionDateDTO?.infoText)
        writer.D("timeSlots")
        listOfTimeSlotDTOAdapter.toJson(writer, distributionDateDTO?.timeSlots)
        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DistributionDateDTO)"
}
