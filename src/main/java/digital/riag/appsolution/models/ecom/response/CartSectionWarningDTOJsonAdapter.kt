/*
 * Reads and writes a CartSectionWarningDTO as a JSON object with the keys "text",
 * "backgroundColor" and "barColor". The Moshi instance supplies two string adapters. The nullable
 * one accepts null for the first two fields, and the non-null one handles barColor. fromJson
 * collects the values in any key order and builds the DTO after the object ends. toJson writes the
 * three keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

class CartSectionWarningDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartSectionWarningDTO>() {

    /**
     * Positions 0, 1 and 2 correspond to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor",
            "barColor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "barColor")

    override fun toString(): String = "GeneratedJsonAdapter(${"CartSectionWarningDTO"})"

    override fun fromJson(reader: JsonReader): CartSectionWarningDTO {
        var text: String? = null
        var backgroundColor: String? = null
        var barColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                // barColor is the only required field, so an explicit null throws here, while a
                // missing or null text or backgroundColor simply stays null.
                2 -> barColor = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("barColor",
                        "barColor", reader)
                -1 -> {
                    // Unrecognised keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartSectionWarningDTO(
                text = text,
                backgroundColor = backgroundColor,
                barColor = barColor ?: throw JsonFieldErrors.missingProperty("barColor", "barColor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartSectionWarningDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("barColor")
        stringAdapter.toJson(writer, value.barColor)
        writer.endObject()
    }
}
