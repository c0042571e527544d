/*
 * Converts DiscountDTO to and from a JSON object keyed description and amount, handing each value
 * to a String or Double adapter taken from Moshi at construction. Keys may arrive in any order,
 * and unknown keys are ignored. The object is built only after its closing brace.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountDTO>() {
    /**
     * The index order is used by fromJson: selectName returns 0 for description, 1 for amount and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val doubleAdapter: JsonAdapter<Double>

    init {
        // Asks Moshi for the primitive double class rather than the boxed Double.
        doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiscountDTO?,
    ) {
        // A null DiscountDTO is refused here; callers that may pass null need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DiscountDTO {
        // Nullable holders record which keys have appeared; if a key occurs twice, the later value
        // wins.
        var description: String? = null
        var amount: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw unexpectedNull("description", "description", reader)
                    }
                }

                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw unexpectedNull("amount", "amount", reader)
                    }
                }

                -1 -> {
                    // Both the name and the value must be skipped so that the reader stops at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so {"amount": 2.5} is read fully and
        // then fails because description is missing.
        return DiscountDTO(
            description =
                description ?: throw missingProperty(
                    "description",
                    "description",
                    reader
                ),
            amount = amount ?: throw missingProperty("amount", "amount", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(DiscountDTO)"
}
