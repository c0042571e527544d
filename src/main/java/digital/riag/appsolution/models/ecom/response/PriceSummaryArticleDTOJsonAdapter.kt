/*
 * Converts between PriceSummaryArticleDTO and a JSON object with three required string fields:
 * amount, name and price. fromJson reads the object's keys in any order, matching each against a
 * prebuilt options table and decoding its value with one shared String adapter. It builds the DTO
 * only after the object is closed, so a missing or null field raises an error. toJson writes the
 * three fields in a fixed order. The options table and string adapter are created once per adapter
 * instance and reused on every call.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

internal class PriceSummaryArticleDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceSummaryArticleDTO>() {
    /**
     * The index of each name here (0 amount, 1 name, 2 price) must match the branches in fromJson,
     * so reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "name", "price")

    /**
     * The one String adapter serves all three fields, and the "amount" argument only names a field
     * for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): PriceSummaryArticleDTO {
        var amount: String? = null
        var name: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. If a key repeats, the last value read wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails later in the
                // missingProperty checks.
                0 ->
                    amount =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("amount", "amount", reader)
                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("name", "name", reader)
                2 ->
                    price =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("price", "price", reader)
                -1 -> {
                    // The name and the value are both consumed so the reader stays aligned on the
                    // next key, and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceSummaryArticleDTO(
            amount = amount ?: throw JsonFieldErrors.missingProperty("amount", "amount", reader),
            name = name ?: throw JsonFieldErrors.missingProperty("name", "name", reader),
            price = price ?: throw JsonFieldErrors.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceSummaryArticleDTO?) {
        if (value_ == null) {
            // Null is refused here. Writing a JSON null needs the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PriceSummaryArticleDTO").append(')')
    }
}
