/*
 * Converts a DiscountCollectorVoucherDTO to and from a JSON object with five members. Reading puts
 * each recognised member into a nullable local and skips all other members. The DTO is built only
 * after the closing brace, and by then every member except barcode must have been seen. Writing
 * emits all five names in a fixed order through the same delegate adapters that reading uses.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class DiscountCollectorVoucherDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCollectorVoucherDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "barcode",
            "description",
            "legalText",
            "validUntil")

    /**
     * One String adapter serves title, description and legalText, and all delegates are resolved
     * once, when this adapter is constructed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
            emptySet(), "barcode")

    /**
     * Moshi has no built-in adapter for LocalDateTime, so the Moshi instance passed in must
     * already have one registered or this lookup fails.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "validUntil")


    override fun fromJson(reader: JsonReader): DiscountCollectorVoucherDTO {
        reader.beginObject()

        var title: String? = null
        var barcode: ImageDTO? = null
        var description: String? = null
        var legalText: String? = null
        var validUntil: LocalDateTime? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // name, and a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for title fails here at once, while an absent title
                    // fails only after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // An absent barcode and an explicit null both leave this null, and the two
                    // cases cannot be told apart afterwards.
                    barcode = nullableImageDTOAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    legalText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalText", "legalText", reader)
                }
                4 -> {
                    validUntil = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validUntil", "validUntil", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so input lacking both title and validUntil
        // reports title as missing.
        return DiscountCollectorVoucherDTO(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                barcode = barcode,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                legalText = legalText ?: throw Util.missingProperty("legalText", "legalText", reader),
                validUntil = validUntil ?: throw Util.missingProperty("validUntil", "validUntil", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountCollectorVoucherDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("barcode")
        // A null barcode goes to the writer as a null value, and the writer's serializeNulls
        // setting decides whether the name appears in the output.
        nullableImageDTOAdapter.toJson(writer, value_.barcode)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("legalText")
        stringAdapter.toJson(writer, value_.legalText)
        writer.name("validUntil")
        localDateTimeAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscountCollectorVoucherDTO)"
    }
}
