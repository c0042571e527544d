/*
 * Moshi adapter that reads and writes Discount objects, in which the description and the amount
 * are both required. Unknown names are skipped. An explicit null for either field fails at once,
 * while a field still absent at the end of the object fails when the Discount is built.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

import java.util.Objects

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "amount"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): Discount {
        var description: String? = null
        var amount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index into options: 0 is the description, 1 is the amount, and -1 is any other name,
            // which is skipped together with its value; a repeated name overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        // Util.unexpectedNull builds a JsonDataException that names the field and
                        // the reader's current path.
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Absent fields are reported here by Util.missingProperty only after the whole object has
        // been read; for example, {"amount": 2.5} fails on description.
        return Discount(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, discount: Discount?) {
        // A null Discount throws NullPointerException, so callers that need null output must wrap
        // this adapter with nullSafe().
        Objects.requireNonNull(discount, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, discount?.description)
        writer.name("amount")
        doubleAdapter.toJson(writer, discount?.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Discount)"
}
