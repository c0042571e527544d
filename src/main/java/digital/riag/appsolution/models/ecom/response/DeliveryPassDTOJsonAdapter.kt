/*
 * Moshi adapter that reads a JSON object with a start date and an end date into a DeliveryPassDTO
 * and writes one back. Reading walks the object once, gives each known name to one shared nullable
 * Date adapter, and records in a bit mask which names appeared. If both appeared, the primary
 * constructor is called. Otherwise a synthetic constructor, looked up once by reflection and then
 * cached, receives the mask so that the absent dates take their Kotlin defaults.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor
import java.util.Date
import java.util.Objects

/**
 * Custom JsonAdapter for DeliveryPassDTO.
 */
class DeliveryPassDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryPassDTO>() {
    /**
     * Cached synthetic constructor, used when default values have to be filled in
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryPassDTO>? = null

    /**
     * The names that identify the fields of the JSON data
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryPassStartDate",
        "deliveryPassEndDate"
    )

    /**
     * Adapter to transform JSON Data to a nullable Date
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java, emptySet(),
            "deliveryPassStartDate"
        )

    /**
     * Produces "GeneratedJsonAdapter(DeliveryPassDTO)", the label used when this adapter is
     * printed.
     */
    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("DeliveryPassDTO").append(')')
        return stringBuilder.toString()
    }

    /**
     * Gets triggered when READING the JSON Data to call from the response
     */
    override fun fromJson(reader: JsonReader): DeliveryPassDTO {
        var deliveryPassStartDate: Date? = null
        var deliveryPassEndDate: Date? = null
        // Every bit starts set, and reading a field clears its bit (bit 0 for the start date, bit
        // 1 for the end date), so a bit that is still set marks a name that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name within options, so the order of names there
            // must match these branches; -1 means an unknown name, whose name and value are both
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the DTO receives null rather
                    // than its default.
                    deliveryPassStartDate =
                        nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    deliveryPassEndDate =
                        nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both names were read; with only the start
        // date present the mask stays -2 and the end date falls back to its default.
        if (mask0 == -4) {
            return DeliveryPassDTO(
                deliveryPassStartDate = deliveryPassStartDate,
                deliveryPassEndDate = deliveryPassEndDate
            )
        }
        val constructorRef = this.constructorRef
            ?: (DeliveryPassDTO::class.java
                .getDeclaredConstructor(
                    Date::class.java,
                    Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })


        // The mask is passed after the two dates, followed by null for the marker parameter.
        return constructorRef.newInstance(
            deliveryPassStartDate,
            deliveryPassEndDate,
            mask0,
            null
        )
    }

    /**
     * Used to write into the JSON Data
     *
     * Write the DTO into the JSON
     */
    override fun toJson(writer: JsonWriter, dto: DeliveryPassDTO?) {
        // A null dto throws NullPointerException with this message.
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deliveryPassStartDate")
        nullableDateAdapter.toJson(writer, dto!!.deliveryPassStartDate)
        writer.name("deliveryPassEndDate")
        nullableDateAdapter.toJson(writer, dto!!.deliveryPassEndDate)
        writer.endObject()
    }
}
