/*
 * Reads and writes DiscountDTO as a JSON object with percent, coins and voucher. fromJson gathers
 * recognised members into nullable locals, skips any other name along with its value, and builds
 * the DTO after endObject. percent and coins are required, while voucher may be absent or null.
 * toJson writes the three members in that order and hands voucher to the nested voucher adapter.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DiscountDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "percent",
            "coins",
            "voucher"
    )

    /**
     * One Int adapter serves both percent and coins, and it rejects a JSON number that is not a
     * whole value within Int range.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "percent")

    /**
     * The adapter Moshi supplies for DiscountCollectorVoucherDTO reads and writes the voucher, so
     * it enforces the voucher's own required fields.
     */
    private val nullableDiscountCollectorVoucherDTOAdapter: JsonAdapter<DiscountCollectorVoucherDTO?> =
            moshi.adapter(DiscountCollectorVoucherDTO::class.java, emptySet(), "voucher")

    override fun fromJson(reader: JsonReader): DiscountDTO {
        reader.beginObject()

        var percent: Int? = null
        var coins: Int? = null
        var voucher: DiscountCollectorVoucherDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null percent fails here at once, while a missing percent fails
                    // only when the DTO is built below.
                    percent = intAdapter.fromJson(reader)
                           ?: throw Util.unexpectedNull("percent", "percent", reader)
                }
                1 -> {
                    coins = intAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("coins", "coins", reader)
                }
                2 -> {
                    voucher = nullableDiscountCollectorVoucherDTOAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"percent":10,"coins":0} yields percent 10, coins 0 and a null voucher, and
        // dropping coins throws for coins.
        return DiscountDTO(
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
                coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
                voucher = voucher
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.name("coins")
        intAdapter.toJson(writer, value_.coins)
        writer.name("voucher")
        nullableDiscountCollectorVoucherDTOAdapter.toJson(writer, value_.voucher)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscountDTO)"
    }
}
