/*
 * Converts ArticlePriceDTO to and from a JSON object using child adapters that are fetched once
 * from the supplied Moshi instance when the adapter is built. fromJson matches each key against
 * options and stores its value in a local variable, then builds the DTO at the end. Only type and
 * currency must be present and non-null. toJson writes all eleven keys in a fixed order through
 * the same child adapters.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class ArticlePriceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlePriceDTO>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "base",
        "crossed", "discountPercent", "type", "currency", "validityStart", "validityEnd",
        "depositFee", "crateDepositFee", "promotionText")

    /**
     * One Int adapter is shared by amount, crossed and discountPercent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by base and promotionText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "base")

    /**
     * Typed non-null, so fromJson turns a JSON null for type into an error instead of storing it;
     * currencyAdapter below works the same way.
     */
    private val priceTypeAdapter: JsonAdapter<PriceType> = moshi.adapter(PriceType::class.java, emptySet(),
        "type")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
        "currency")

    /**
     * Shared by validityStart and validityEnd.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
        emptySet(), "validityStart")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "depositFee")

    private val nullableCrateDepositFeeAdapter: JsonAdapter<CrateDepositFee?> =
        moshi.adapter(CrateDepositFee::class.java, emptySet(), "crateDepositFee")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArticlePriceDTO").append(')')
    }

    /**
     * Keys that are missing leave their optional properties null. A duplicate key overwrites the
     * value read earlier, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ArticlePriceDTO {
        var amount: Int? = null
        var base: String? = null
        var crossed: Int? = null
        var discountPercent: Int? = null
        var type: PriceType? = null
        var currency: Currency? = null
        var validityStart: LocalDate? = null
        var validityEnd: LocalDate? = null
        var depositFee: Double? = null
        var crateDepositFee: CrateDepositFee? = null
        var promotionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and value are skipped so that the reader
            // continues at the next key.
            when (reader.selectName(options)) {
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> base = nullableStringAdapter.fromJson(reader)
                2 -> crossed = nullableIntAdapter.fromJson(reader)
                3 -> discountPercent = nullableIntAdapter.fromJson(reader)
                // An explicit null fails here while reading; a key that is absent altogether is
                // only detected after the loop.
                4 -> type = priceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                6 -> validityStart = nullableLocalDateAdapter.fromJson(reader)
                7 -> validityEnd = nullableLocalDateAdapter.fromJson(reader)
                8 -> depositFee = nullableDoubleAdapter.fromJson(reader)
                9 -> crateDepositFee = nullableCrateDepositFeeAdapter.fromJson(reader)
                10 -> promotionText = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, {"amount":5,"currency":...} with no type key passes the loop but throws
        // here for type before currency is checked.
        return ArticlePriceDTO(amount, base, crossed, discountPercent,
            type ?: throw Util.missingProperty("type", "type", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            validityStart, validityEnd, depositFee, crateDepositFee, promotionText)
    }

    /**
     * Whether the null optional fields appear in the output depends on the writer's serializeNulls
     * setting, since the child adapters write them as null values.
     */
    override fun toJson(writer: JsonWriter, value: ArticlePriceDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("base")
        nullableStringAdapter.toJson(writer, value.base)
        writer.name("crossed")
        nullableIntAdapter.toJson(writer, value.crossed)
        writer.name("discountPercent")
        nullableIntAdapter.toJson(writer, value.discountPercent)
        writer.name("type")
        priceTypeAdapter.toJson(writer, value.type)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("validityStart")
        nullableLocalDateAdapter.toJson(writer, value.validityStart)
        writer.name("validityEnd")
        nullableLocalDateAdapter.toJson(writer, value.validityEnd)
        writer.name("depositFee")
        nullableDoubleAdapter.toJson(writer, value.depositFee)
        writer.name("crateDepositFee")
        nullableCrateDepositFeeAdapter.toJson(writer, value.crateDepositFee)
        writer.name("promotionText")
        nullableStringAdapter.toJson(writer, value.promotionText)
        writer.endObject()
    }
}
