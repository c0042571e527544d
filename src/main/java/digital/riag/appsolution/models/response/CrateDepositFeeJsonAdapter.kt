/*
 * Maps CrateDepositFee to a JSON object with a numeric amount and an integer factor. fromJson
 * walks the object's keys, fills a nullable local for each matched key, skips the rest, and then
 * constructs the fee after endObject. toJson writes amount, then factor, and rejects a null value
 * instead of writing JSON null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CrateDepositFeeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CrateDepositFee>() {
    /**
     * The position in this list gives the selectName result: amount is 0 and factor is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "factor")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * Because factor is read through the Int adapter, a fractional value such as 1.5 fails instead
     * of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "factor")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CrateDepositFee").append(')') }

    
    override fun fromJson(reader: JsonReader): CrateDepositFee {
        var amount: Double? = null
        var factor: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                1 ->
                    factor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("factor",
                            "factor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CrateDepositFee(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            factor = factor ?: throw Util.missingProperty("factor", "factor", reader)
        )
    }

    
    /**
     * A null fee throws here, so callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CrateDepositFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("factor")
        intAdapter.toJson(writer, value_.factor)
        writer.endObject()
    }
}
