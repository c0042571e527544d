/*
 * Maps AvailabilityInfo to and from a JSON object with a message string and a type value. The type
 * is read and written through the adapter Moshi supplies for AvailabilityType, so the accepted
 * spellings of the type come from that adapter. Both keys are required on input, unknown keys are
 * skipped, and output lists message, then type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailabilityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Obtained from Moshi, so any adapter registered for AvailabilityType is the one used here.
     */
    private val availabilityTypeAdapter: JsonAdapter<AvailabilityType> = moshi.adapter(AvailabilityType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): AvailabilityInfo {
        reader.beginObject()
        var availabilityType: AvailabilityType? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null message fails at once; an absent one fails at construction below.
                0 -> message = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                // A JSON null for type throws here; an absent type throws at construction below.
                1 -> availabilityType = this.availabilityTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return AvailabilityInfo(
            message ?: throw Util.missingProperty("message", "message", reader),
            availabilityType ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityInfo?) {
        // A null input is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("type")
        this.availabilityTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(AvailabilityInfo)")
        return sb.toString()
    }
}
