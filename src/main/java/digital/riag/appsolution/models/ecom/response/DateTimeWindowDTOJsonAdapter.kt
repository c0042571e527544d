package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l
import java.time.LocalDate

/**
 * Moshi adapter for DateTimeWindowDTO; date and timeSlot are both required and non-null.
 */
class DateTimeWindowDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateTimeWindowDTO>() {
    private val options: f.a = f.a.a("date", "timeSlot")

    /**
     * Moshi has no built-in LocalDate support, so this lookup fails at creation unless a LocalDate
     * adapter was added to the Moshi instance.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.f(
        LocalDate::class.java, emptySet(),
        "date"
    )

    private val timeSlotDTOAdapter: JsonAdapter<TimeSlotDTO> = moshi.f(
        TimeSlotDTO::class.java, emptySet(),
        "timeSlot"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DateTimeWindowDTO").append(')')
    }

    override fun fromJson(reader: f): DateTimeWindowDTO {
        var date: LocalDate? = null
        var timeSlot: TimeSlotDTO? = null
        reader.c()
        while (reader.o()) {
            when (reader.m0(options)) {
                -1 -> {
                    reader.t0()
                    reader.v0()
                }

                // An explicit null for date or timeSlot fails at once; an absent key fails after
                // the object is closed.
                0 -> date = localDateAdapter.fromJson(reader)
                    ?: throw a.x("date", "date", reader)
                1 -> timeSlot = timeSlotDTOAdapter.fromJson(reader)
                    ?: throw a.x("timeSlot", "timeSlot", reader)
            }
        }
        reader.h()
        return DateTimeWindowDTO(
            date = date ?: throw a.o("date", "date", reader),
            timeSlot = timeSlot ?: throw a.o("timeSlot", "timeSlot", reader)
        )
    }

    override fun toJson(writer: l, dto: DateTimeWindowDTO?) {
        // Null values are rejected; use nullSafe for nullable output.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.D("date")
        localDateAdapter.toJson(writer, dto.date)
        writer.D("timeSlot")
        timeSlotDTOAdapter.toJson(writer, dto.timeSlot)
        writer.r()
    }
}
