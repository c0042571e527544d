/*
 * Serializes TimeSlotRequestDTO as a JSON object with cartId and timeSlotId, using a nullable and
 * a non-null String adapter from the same Moshi instance. fromJson fills a local for each
 * recognised name, ignores unknown keys and validates after the object closes. timeSlotId must be
 * present and non-null; cartId need not be. toJson writes cartId first, then timeSlotId.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSlotRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "timeSlotId")
    /**
     * Both adapters are for the String type; the split records which field may be null on the
     * Kotlin side.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeSlotId")

    override fun toString(): String =
        buildString(capacity = 40) {
            append("GeneratedJsonAdapter(")
            append("TimeSlotRequestDTO")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TimeSlotRequestDTO {
        var cartId: String? = null
        var timeSlotId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                // A JSON null for timeSlotId throws here with its path, whereas a null cartId in
                // the branch above is accepted.
                1 -> timeSlotId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeSlotId", "timeSlotId", reader)
            }
        }
        reader.endObject()

        return TimeSlotRequestDTO(
            cartId = cartId,
            timeSlotId = timeSlotId ?: throw Util.missingProperty("timeSlotId", "timeSlotId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, dto: TimeSlotRequestDTO?): Unit = writer.run {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("cartId")
        nullableStringAdapter.toJson(writer, dto.cartId)
        name("timeSlotId")
        stringAdapter.toJson(writer, dto.timeSlotId)
        endObject()
    }
}
